/*
 * Draws an on/off switch and passes each completed tap through performClick, which either flips
 * the state itself or asks the listener. Only setOpened and toggleSwitch change what is drawn.
 * Colours, shadow, aspect ratio and the starting state come from XML attributes. The touching flag
 * darkens the bar while a finger is down and is cleared on up or cancel.
 */
package com.zalbelia.flsunworld.view;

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
 * On/off switch: a rounded bar with a round knob. A tap asks the listener to turn it on or off,
 * and the listener decides by calling toggleSwitch; without a listener the tap flips it at once.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    /**
     * primaryColor and offColor fill the bar in the on and off states; the Dark variants replace
     * them while touching is true.
     */
    private final int primaryColor;
    private final int primaryColorDark;
    private final int offColor;
    private final int offColorDark;
    private final int barColor;
    private final boolean hasShadow;
    private final int shadowColor;
    /**
     * Height as a fraction of width, used by onMeasure: with the default 0.6, a 50dp-wide switch
     * is 30dp high.
     */
    private final float ratioAspect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private boolean touching;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        primaryColor = a.getColor(R.styleable.SwitchView_primaryColor, 0xFF0BC86B);
        primaryColorDark = a.getColor(R.styleable.SwitchView_primaryColorDark, 0xFF03AE8A);
        offColor = a.getColor(R.styleable.SwitchView_offColor, 0xFFD0D4D9);
        offColorDark = a.getColor(R.styleable.SwitchView_offColorDark, 0xFFB8C1CC);
        barColor = a.getColor(R.styleable.SwitchView_barColor, 0xFFFFFFFF);
        hasShadow = a.getBoolean(R.styleable.SwitchView_hasShadow, true);
        shadowColor = a.getColor(R.styleable.SwitchView_shadowColor, 0x33000000);
        ratioAspect = a.getFloat(R.styleable.SwitchView_ratioAspect, 0.6f);
        opened = a.getBoolean(R.styleable.SwitchView_isOpened, false);
        a.recycle();
        // Paint shadow layers on shapes draw only in software on older platform versions, so the
        // knob's shadow needs a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /** Moves the switch to the given state, as the answer to a toggleToOn/toggleToOff request. */
    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 50dp of width and derives the height through ratioAspect; resolveSize lets an
        // exact or smaller parent spec override either. At density 3 this gives 150 by 90 px.
        int width = resolveSize((int) (50 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        int height = resolveSize((int) (width * ratioAspect), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        // The shadow is cleared before the bar is drawn, so only the knob, drawn after
        // setShadowLayer, casts one.
        paint.clearShadowLayer();
        if (opened) {
            paint.setColor(touching ? primaryColorDark : primaryColor);
        } else {
            paint.setColor(touching ? offColorDark : offColor);
        }
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The knob sits inside the bar with an 8% margin. For h = 90, inset is 7.2 and radius
        // 37.8, so the centre is at left + 45 when off and right - 45 when on.
        float inset = h * 0.08f;
        float radius = h / 2 - inset;
        float cx = opened ? rect.right - inset - radius : rect.left + inset + radius;
        if (hasShadow) {
            paint.setShadowLayer(inset, 0, inset / 2, shadowColor);
        }
        paint.setColor(barColor);
        canvas.drawCircle(cx, rect.centerY(), radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so it neither shows the pressed look nor reacts.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touching = false;
                invalidate();
                // A release outside the view's bounds cancels the tap: the pressed look is removed
                // but no click happens.
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            // Moves and other actions are consumed so the view keeps receiving the gesture until
            // it ends.
            default:
                return true;
        }
    }

    /**
     * With a listener set, opened is not changed here; the old state stays drawn until the
     * listener answers.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }
}
