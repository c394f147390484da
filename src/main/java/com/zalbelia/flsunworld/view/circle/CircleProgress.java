/*
 * Draws an optional filled inner disc, a full background ring, a progress arc and a centred
 * percentage, all recomputed from the view size on every onDraw. Appearance is fixed by XML
 * attributes; only maxProgress and progress change afterwards, and each setter invalidates the
 * view. percent() is the one place where progress becomes a clamped 0–100 value, and both the arc
 * and the text use it.
 */
package com.zalbelia.flsunworld.view.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalbelia.flsunworld.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Ring that fills with progress out of maxProgress and shows the percentage in its middle.
 * The progress takes any number, so callers may pass an Int or a Float.
 */
public class CircleProgress extends View {
    /**
     * Not final because setMaxProgress can change it; a zero or negative value makes every
     * percentage 0.
     */
    private float maxProgress;
    private float progress;
    private final int ringColor;
    private final int ringProgressColor;
    private final int neiYuanColor;
    private final float ringWidth;
    private final float ringRadius;
    private final int textColor;
    private final float textSize;
    private final boolean showPercentText;
    private final boolean decimal;
    private final int decimalPointLength;
    private final float startAngle;
    private final boolean clockwise;
    private final boolean round;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        maxProgress = a.getFloat(R.styleable.CircleProgress_maxProgress, 100f);
        progress = a.getFloat(R.styleable.CircleProgress_progress, 0f);
        ringColor = a.getColor(R.styleable.CircleProgress_ringColor, 0xFFD0D4D9);
        ringProgressColor = a.getColor(R.styleable.CircleProgress_ringProgressColor, 0xFF0BC86B);
        neiYuanColor = a.getColor(R.styleable.CircleProgress_neiYuanColor, 0x00000000);
        ringWidth = a.getDimension(R.styleable.CircleProgress_ringWidth, 4 * density);
        // Zero means the ring fits the view; a positive value is still capped by that fit in
        // onDraw.
        ringRadius = a.getDimension(R.styleable.CircleProgress_ringRadius, 0f);
        textColor = a.getColor(R.styleable.CircleProgress_textColor, 0xFF1E252E);
        textSize = a.getDimension(R.styleable.CircleProgress_textSize, 12 * density);
        showPercentText = a.getBoolean(R.styleable.CircleProgress_isShowPercentText, true);
        decimal = a.getBoolean(R.styleable.CircleProgress_isDecimal, false);
        decimalPointLength = a.getInt(R.styleable.CircleProgress_decimalPointLength, 1);
        startAngle = a.getFloat(R.styleable.CircleProgress_startAngle, -90f);
        clockwise = a.getBoolean(R.styleable.CircleProgress_isClockwise, true);
        round = a.getBoolean(R.styleable.CircleProgress_isRound, true);
        a.recycle();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public Number getProgress() {
        return progress;
    }

    /**
     * Stores a float whatever Number type is passed, and null resets progress to 0; getProgress
     * therefore returns a Float even after an Int was set.
     */
    public void setProgress(Number progress) {
        this.progress = progress == null ? 0f : progress.floatValue();
        invalidate();
    }

    /**
     * Clamps the result to 0–100 and guards the division. Progress 30 of max 200 gives 15,
     * progress 250 of 200 gives 100, and max 0 gives 0.
     */
    private float percent() {
        return maxProgress <= 0 ? 0f : Math.max(0f, Math.min(100f, progress * 100f / maxProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller padded side minus half the stroke, so the stroke stays inside. A 100x80
        // view with no padding and a 4px ring gives a radius of 38.
        float fit = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - ringWidth / 2;
        float radius = ringRadius > 0 ? Math.min(ringRadius, fit) : fit;
        // A colour of exactly 0, the transparent default, skips the disc.
        if (neiYuanColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(neiYuanColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(round ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(ringColor);
        canvas.drawCircle(cx, cy, radius, paint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A negative sweep draws counter-clockwise from startAngle, whose default of -90 is the
        // top of the circle.
        float sweep = 360f * percent() / 100f;
        paint.setColor(ringProgressColor);
        canvas.drawArc(oval, startAngle, clockwise ? sweep : -sweep, false, paint);
        if (showPercentText) {
            // With decimals the percent is truncated, not rounded, to decimalPointLength places,
            // so 33.339 at length 1 shows 33.3. Otherwise the int cast also truncates, so 99.9
            // shows 99.
            String text = decimal
                    ? new BigDecimal(percent()).setScale(decimalPointLength, RoundingMode.DOWN).toPlainString()
                    : String.valueOf((int) percent());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the text vertically on
            // cy.
            canvas.drawText(text + "%", cx, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
