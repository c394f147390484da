/*
 * Draws a value picker as a thin track, a thicker filled track up to the thumb, a round thumb and,
 * if showSign is set, a rounded sign above the thumb holding the value text plus its unit. Every
 * write to progress goes through clamp, which keeps the value in [min, max] and rounds it to a
 * whole number unless the float type is set. Value and position map linearly between left() and
 * right(). thumbX turns progress into an x for drawing and for the down-test, and seekTo turns a
 * touch x back into progress. Listener calls come from drags (fromUser true) and from setProgress
 * (fromUser false).
 */
package com.zalbelia.flsunworld.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalbelia.flsunworld.R;

/**
 * Horizontal seek bar between min and max with a sign above the thumb that shows the value and
 * its unit. Changes are reported to an {@link OnProgressChangedListener}; fromUser is true only
 * for drags.
 */
public class SignSeekBar extends View {

    public interface OnProgressChangedListener {
        /**
         * Called with the clamped value after each seek during a drag, with fromUser true, and
         * after each setProgress call, with fromUser false; progress is the float rounded to the
         * nearest int.
         */
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        /**
         * Called once when a drag ends with ACTION_UP or ACTION_CANCEL, just before
         * getProgressOnFinally.
         */
        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        /**
         * Called last after a drag ends (fromUser true) and after setProgress (fromUser false),
         * but not after each move.
         */
        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Sets several values at once; build() applies them to the bar. */
    public class ConfigBuilder {
        /**
         * The builder starts from the bar's values at the moment getConfigBuilder creates it, so
         * any field left unset keeps the bar's current value.
         */
        private float min = SignSeekBar.this.min;
        private float max = SignSeekBar.this.max;
        private float progress = SignSeekBar.this.progress;
        private String unit = SignSeekBar.this.unit;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Writes min and max before clamping progress, so the clamp uses the new range. A max
         * below min is raised to min: min 10 and max 5 give a zero span, and thumbX then puts the
         * thumb at left(). A null unit becomes empty. No listener is called here.
         */
        public ConfigBuilder build() {
            SignSeekBar.this.min = min;
            SignSeekBar.this.max = Math.max(min, max);
            SignSeekBar.this.unit = unit == null ? "" : unit;
            SignSeekBar.this.progress = clamp(progress);
            requestLayout();
            invalidate();
            return this;
        }
    }

    /**
     * The range and current value; progress stays within [min, max] because every assignment to it
     * goes through clamp.
     */
    private float min;
    private float max;
    private float progress;
    private String unit = "";
    private final boolean floatType;
    private final boolean showSign;
    private final boolean touchToSeek;
    private final int trackSize;
    private final int secondTrackSize;
    private final int thumbRadius;
    private final int thumbRadiusOnDragging;
    private final int trackColor;
    private final int secondTrackColor;
    private final int thumbColor;
    private final int unusableColor;
    private final int signColor;
    private final int signTextColor;
    private final int signTextSize;
    /**
     * Screen density, used by dp to turn density-independent sizes into pixels.
     */
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * True from an accepted ACTION_DOWN until the following UP or CANCEL; while it is true the
     * thumb is drawn at thumbRadiusOnDragging.
     */
    private boolean dragging;
    private OnProgressChangedListener listener;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignSeekBar, defStyleAttr, 0);
        min = a.getFloat(R.styleable.SignSeekBar_ssb_min, 0f);
        // max is raised to min when the attribute is smaller, so the span max - min is never
        // negative.
        max = Math.max(min, a.getFloat(R.styleable.SignSeekBar_ssb_max, 100f));
        // floatType must be read before progress is clamped. clamp rounds unless floatType is
        // true, and this final field still reads false before its assignment, so a start value
        // such as 2.5 would otherwise become a whole number.
        floatType = a.getBoolean(R.styleable.SignSeekBar_ssb_is_float_type, false);
        progress = clamp(a.getFloat(R.styleable.SignSeekBar_ssb_progress, min));
        trackSize = a.getDimensionPixelSize(R.styleable.SignSeekBar_ssb_track_size, dp(2));
        // The default sizes build on each other: at density 2 the track is 4 px, the filled track
        // 8, the thumb radius 12 and the dragging radius 24.
        secondTrackSize = a.getDimensionPixelSize(R.styleable.SignSeekBar_ssb_second_track_size, trackSize + dp(2));
        thumbRadius = a.getDimensionPixelSize(R.styleable.SignSeekBar_ssb_thumb_radius, secondTrackSize + dp(2));
        thumbRadiusOnDragging = a.getDimensionPixelSize(R.styleable.SignSeekBar_ssb_thumb_radius_on_dragging, thumbRadius * 2);
        trackColor = a.getColor(R.styleable.SignSeekBar_ssb_track_color, 0xFFD0D4D9);
        secondTrackColor = a.getColor(R.styleable.SignSeekBar_ssb_second_track_color, 0xFF0BC86B);
        thumbColor = a.getColor(R.styleable.SignSeekBar_ssb_thumb_color, secondTrackColor);
        unusableColor = a.getColor(R.styleable.SignSeekBar_ssb_unusable_color, 0xFFB8C1CC);
        showSign = a.getBoolean(R.styleable.SignSeekBar_ssb_show_sign, true);
        signColor = a.getColor(R.styleable.SignSeekBar_ssb_sign_color, secondTrackColor);
        signTextColor = a.getColor(R.styleable.SignSeekBar_ssb_sign_text_color, 0xFFFFFFFF);
        signTextSize = a.getDimensionPixelSize(R.styleable.SignSeekBar_ssb_sign_text_size, dp(12));
        touchToSeek = a.getBoolean(R.styleable.SignSeekBar_ssb_touch_to_seek, true);
        a.recycle();
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Limits value to [min, max], then rounds it to the nearest whole number unless floatType is
     * set. With a range of 0 to 100, 42.6 gives 43.0 and 150 gives 100.0; with floatType, 42.6
     * stays 42.6.
     */
    private float clamp(float value) {
        float v = Math.max(min, Math.min(max, value));
        return floatType ? v : Math.round(v);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.75, dp(2) is (int)(5.5 + 0.5) = 6.
        return (int) (value * density + 0.5f);
    }

    private int signHeight() {
        // The height reserved above the track for the sign: the text size plus dp(10), or 0 when
        // the sign is hidden.
        return showSign ? signTextSize + dp(10) : 0;
    }

    private float left() {
        // Both track ends are inset by the dragging radius, so the enlarged thumb fits inside the
        // padding at either end.
        return getPaddingLeft() + thumbRadiusOnDragging;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadiusOnDragging;
    }

    private float thumbX() {
        float span = max - min;
        // Linear map from value to x. With min 0, max 100, left 24 and right 424, progress 25
        // gives 24 + 0.25 * 400 = 124. A zero span puts the thumb at left() rather than dividing
        // by zero.
        return left() + (span == 0 ? 0 : (progress - min) / span * (right() - left()));
    }

    private String valueText() {
        // Float values show one decimal: 3.14 gives Math.round(31.4) = 31, then 3.1. Otherwise the
        // rounded int is shown.
        String value = floatType ? String.valueOf(Math.round(progress * 10) / 10f) : String.valueOf(getProgress());
        return value + unit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the sign plus a full dragging thumb, so the enlarged thumb is not cut
        // off. The width asks for dp(180) unless the spec fixes it.
        int height = getPaddingTop() + getPaddingBottom() + thumbRadiusOnDragging * 2 + signHeight();
        setMeasuredDimension(resolveSize(dp(180), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track's centre line lies below the sign, one dragging radius down from it.
        float cy = getPaddingTop() + signHeight() + thumbRadiusOnDragging;
        float x = thumbX();
        boolean enabled = isEnabled();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackColor);
        paint.setStrokeWidth(trackSize);
        // The unfilled part runs from the thumb to right() and the filled part from left() to the
        // thumb. The thumb circle is drawn afterwards at x and covers the round caps where the two
        // lines meet.
        canvas.drawLine(x, cy, right(), cy, paint);
        // A disabled bar draws the filled part, the thumb and the sign in unusableColor, which is
        // why setEnabled has to redraw.
        paint.setColor(enabled ? secondTrackColor : unusableColor);
        paint.setStrokeWidth(secondTrackSize);
        canvas.drawLine(left(), cy, x, cy, paint);
        paint.setColor(enabled ? thumbColor : unusableColor);
        canvas.drawCircle(x, cy, dragging ? thumbRadiusOnDragging : thumbRadius, paint);
        if (showSign) {
            String text = valueText();
            paint.setTextSize(signTextSize);
            // The sign is the text width plus dp(6) on each side, centred on the thumb x. It is
            // not limited to the view's width.
            float half = paint.measureText(text) / 2 + dp(6);
            float bottom = getPaddingTop() + signHeight() - dp(2);
            rect.set(x - half, getPaddingTop(), x + half, bottom);
            paint.setColor(enabled ? signColor : unusableColor);
            canvas.drawRoundRect(rect, dp(4), dp(4), paint);
            paint.setColor(signTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Centres the text vertically: ascent is negative, so centerY - (ascent + descent) / 2
            // is the baseline that puts the middle of the glyph box on the middle of the
            // rectangle.
            canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touch at all.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With touchToSeek, any down starts a drag and jumps the thumb to the finger.
                // Otherwise the down must land within the dragging radius of the thumb, measured
                // horizontally. Returning false below means this view gets no further events of
                // that gesture.
                dragging = touchToSeek || Math.abs(event.getX() - thumbX()) <= thumbRadiusOnDragging;
                if (!dragging) {
                    return false;
                }
                // Keeps parents, such as a scrolling container, from taking over the gesture until
                // it is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    seekTo(event.getX());
                }
                // Moves are consumed even when no drag is under way.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Redraws so the thumb shrinks back to thumbRadius.
                    invalidate();
                    if (listener != null) {
                        listener.getProgressOnActionUp(this, getProgress(), progress);
                        listener.getProgressOnFinally(this, getProgress(), progress, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = right() - left();
        // The touch x is clamped to the track before the ratio is taken. With left 24 and right
        // 424, x 224 gives 0.5, and so progress 50 on a 0 to 100 range; x 500 gives 1, and so 100.
        // A width of zero or less, when the view is narrower than its padding plus two dragging
        // radii, gives ratio 0 and thus min.
        float ratio = width <= 0 ? 0 : (Math.max(left(), Math.min(right(), x)) - left()) / width;
        progress = clamp(min + ratio * (max - min));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, true);
        }
    }
}
