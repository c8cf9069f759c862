/*
 * Base for the app's centred dialogs. onCreate applies the dialog style. onStart runs once the
 * dialog window exists and makes that window transparent, centres it, and sizes it to 85% of the
 * screen width with the content's height.
 */
package com.pritania.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pritania.R;

/**
 * The app's pop-up frame: a transparent window, centred, 85% of the screen wide, as high as its
 * content.
 */
public class CenterDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() must be non-null here; it is, because onStart runs after the dialog has been
        // created.
        Window window = getDialog().getWindow();
        // Gives the window a transparent background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 1080 px wide screen gives (int)(1080 × 0.85) = 918 px; the cast drops any
        // fraction.
        params.width = (int) (metrics.widthPixels * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
