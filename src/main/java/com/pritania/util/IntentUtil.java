package com.pritania.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

    /**
     * The launch intent of the installed app, or its market page when it is not installed.
     */
    public static Intent getIntentByPackageName(Context context, String packageName) {
        // Null when the package isn't installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // This needs an app store to handle market: links. With none, starting the intent
            // throws ActivityNotFoundException.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        return intent;
    }
}
