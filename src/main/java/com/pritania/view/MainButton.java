/*
 * Builds a bottom tab in code as a vertical, centred LinearLayout. It holds a 22dp oval icon with
 * a 12sp label 3dp below it. The icon is a plain GradientDrawable shape rather than an image, so
 * setChecked recolours icon and label with one colour. setType only chooses the label text, and
 * every new button starts unchecked.
 */
package com.pritania.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritania.R;
import com.pritania.activity.MainActivity;
import com.pritania.util.DpAndPx;

/**
 * A bottom tab of MainActivity: an icon over its label, in colorPrimary when checked, grey
 * otherwise.
 */
public class MainButton extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvLabel;
    /**
     * Kept as a field so setChecked can change the oval's fill after it has been set on ivIcon.
     */
    private GradientDrawable icon;

    public MainButton(Context context) {
        this(context, null);
    }

    public MainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        ivIcon = new ImageView(context);
        ivIcon.setImageDrawable(icon);
        // dip2px turns 22dp into pixels for the current density; the icon is square.
        int size = DpAndPx.dip2px(context, 22);
        addView(ivIcon, new LayoutParams(size, size));

        tvLabel = new TextView(context);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DpAndPx.dip2px(context, 3);
        addView(tvLabel, params);

        // Needs icon and tvLabel already built, so it must stay after both addView calls.
        setChecked(false);
    }

    /**
     * type is one of MainActivity's FRAGMENT_PIC (1), FRAGMENT_VIDEO (2), FRAGMENT_DOWNLOAD (3),
     * FRAGMENT_MINE (4).
     */
    public void setType(int type) {
        // Any other value matches no case and leaves the label unchanged, which is empty for a new
        // button.
        switch (type) {
            case MainActivity.FRAGMENT_PIC:
                tvLabel.setText("攻略");
                break;
            case MainActivity.FRAGMENT_VIDEO:
                tvLabel.setText("抽奖");
                break;
            case MainActivity.FRAGMENT_DOWNLOAD:
                tvLabel.setText("下载");
                break;
            case MainActivity.FRAGMENT_MINE:
                tvLabel.setText("我的");
                break;
        }
    }

    public void setChecked(boolean checked) {
        // One colour resource is picked per state and used for both the oval and the text.
        int color = ContextCompat.getColor(getContext(), checked ? R.color.colorPrimary : R.color.text_gray);
        icon.setColor(color);
        tvLabel.setTextColor(color);
    }
}
