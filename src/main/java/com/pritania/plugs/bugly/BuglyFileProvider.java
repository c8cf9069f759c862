/*
 * Subclasses the support-library FileProvider unchanged, giving a distinct provider class.
 */
package com.pritania.plugs.bugly;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
