/*
 * Empty subclass of the support-library FileProvider, adding no behaviour of its own.
 */
package com.pritania.plugs.ad.gdt;

import android.support.v4.content.FileProvider;

public class GdtFileProvider extends FileProvider {
}
