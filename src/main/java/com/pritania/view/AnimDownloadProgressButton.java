package com.pritania.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A download button: its text in the centre and, while downloading, the progress filled in
 * from the left behind the text.
 */
public class AnimDownloadProgressButton extends TextView {
    /**
     * Only DOWNLOADING draws the fill. NORMAL and INSTALLING show the text alone.
     */
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;
    public static final int INSTALLING = 2;

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = NORMAL;
    /**
     * 0 to 100.
     */
    private float mProgress;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is a translucent black, so the filled part shows as a darker band over the
        // background.
        mProgressPaint.setColor(Color.parseColor("#33000000"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // invalidate makes the fill appear or disappear at once; setState changes no text that
        // would trigger a redraw.
        mState = state;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /**
     * Shows e.g. "下载中 45%" with 45% of the button filled.
     */
    public void setProgressText(String text, float progress) {
        // The label drops the fraction, but the fill does not: 45.7 shows "45%" yet fills 45.7% of
        // the width.
        mProgress = progress;
        setText(text + (int) progress + "%");
    }

    /**
     * The text is drawn with a paint of its own, so a text scale set on the TextView
     * (DownloadActivity sets 60) does not stretch it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mState == DOWNLOADING) {
            // The fill is drawn before the text so the text stays on top. Progress 50 on a 300 px
            // button fills 150 px.
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mProgressPaint);
        }
        CharSequence text = getText();
        // Size and colour are taken from the TextView on every draw, so setTextSize and
        // setTextColor on the button still work.
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        // ascent is negative, so this sets the glyph centre on the middle line. With height 100,
        // ascent -30 and descent 8, the baseline is 50 + 11 = 61.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, mTextPaint);
    }
}
