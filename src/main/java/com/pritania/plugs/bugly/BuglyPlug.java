/*
 * Holds a lazily created singleton that starts the Bugly SDK with the application context and the
 * ID read from ConfigManager.
 */
package com.pritania.plugs.bugly;

import android.content.Context;

import com.pritania.common.ConfigManager;
import com.tencent.bugly.Bugly;

public class BuglyPlug {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile BuglyPlug _instance;

    public static BuglyPlug getInstance() {
        if (_instance == null) {
            synchronized (BuglyPlug.class) {
                if (_instance == null) {
                    _instance = new BuglyPlug();
                }
            }
        }
        return _instance;
    }

    public void init(Context context) {
        Bugly.init(context.getApplicationContext(), ConfigManager.getInstance().getBugly(), false);

    }
}
