package com.cyvivio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round countdown: a filled circle with a text in its centre and an arc that sweeps once around
 * it in {@link #COUNT_DOWN_TIME_IN_MILLIS}. The rpb_* XML attributes are not read (their ids in
 * R cannot be given by aapt), so every look is the default below.
 */
public class RoundProgressBar extends View {
    /**
     * H5Activity counts 30 seconds down in the centre text while the arc sweeps.
     */
    private static final long COUNT_DOWN_TIME_IN_MILLIS = 30 * 1000;
    /**
     * In drawArc, 0 degrees is 3 o'clock and angles run clockwise, so -90 starts the arc at 12
     * o'clock.
     */
    private static final float SWEEP_START_ANGLE = -90;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWrapperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final float mStrokeWidth;

    // Written from H5Activity's Timer thread, read in onDraw.
    private volatile String mCenterText = "";
    /**
     * Runs from 0 to 360 and is written only by the animator's update listener. stop() leaves it
     * at its last value, so a stopped arc stays where it was.
     */
    private float mSweepAngle;
    private ValueAnimator mAnimator;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The stroke is 3dp wide: 9px at density 3.
        mStrokeWidth = 3 * density;
        mCenterPaint.setColor(Color.parseColor("#99000000"));
        mWrapperPaint.setStyle(Paint.Style.STROKE);
        mWrapperPaint.setStrokeWidth(mStrokeWidth);
        mWrapperPaint.setColor(Color.parseColor("#D6D6D6"));
        mSweepPaint.setStyle(Paint.Style.STROKE);
        mSweepPaint.setStrokeWidth(mStrokeWidth);
        mSweepPaint.setStrokeCap(Paint.Cap.ROUND);
        mSweepPaint.setColor(Color.parseColor("#EA3929"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Sweeps the arc from empty to full; it stays full at the end until {@link #stop()}.
     */
    public void start() {
        // Cancels any running sweep first, so a second start() restarts from 0 and two animators
        // never write mSweepAngle at once.
        stop();
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration(COUNT_DOWN_TIME_IN_MILLIS);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mSweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * May be called from any thread.
     */
    public void setCenterText(String text) {
        mCenterText = text;
        // postInvalidate, not invalidate, because this may run off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Takes half the stroke off so the ring stays inside the view. For example, a 100px-wide
        // view with a 9px stroke gives a radius of 50 - 4.5 = 45.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mStrokeWidth / 2f;
        canvas.drawCircle(cx, cy, radius, mCenterPaint);
        canvas.drawCircle(cx, cy, radius, mWrapperPaint);
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mArcRect, SWEEP_START_ANGLE, mSweepAngle, false, mSweepPaint);
        String text = mCenterText;
        // A null text draws no text; the circle and arc are still drawn.
        if (text != null) {
            // Ascent is negative, so this centres the glyphs on cy. For example, ascent -13 and
            // descent 3 give a baseline of cy + 5.
            float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(text, cx, baseline, mTextPaint);
        }
    }
}
