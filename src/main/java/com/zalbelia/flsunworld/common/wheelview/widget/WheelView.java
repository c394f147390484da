/*
 * Renders a scrollable column of items and turns touches into a selection. Drawing reads scrollY,
 * the pixel offset whose row under the middle line is the selected one; onTouchEvent moves scrollY
 * through scrollTo while dragging and, on release, starts the Scroller toward a target rounded to
 * a whole row. run is posted each animation frame to step the Scroller, and once it stops, run
 * settles currentPosition and tells the listener. itemHeight ties these together: the resting
 * scrollY, the measured height and every snap target derive from it, so text size changes go
 * through computeItemHeight.
 */
package com.zalbelia.flsunworld.common.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelview.annotation.CurtainCorner;
import com.zalbelia.flsunworld.common.wheelview.annotation.ItemTextAlign;
import com.zalbelia.flsunworld.common.wheelview.annotation.ScrollState;
import com.zalbelia.flsunworld.common.wheelview.contract.OnWheelChangedListener;
import com.zalbelia.flsunworld.common.wheelview.contract.TextProvider;
import com.zalbelia.flsunworld.common.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items: drag or fling it, and it stops with one item in the middle row, the
 * selected one. Items are shown through the {@link WheelFormatter}, else {@link TextProvider},
 * else toString. Styled by the R.styleable.WheelView attributes.
 */
public class WheelView extends View implements Runnable {
    /**
     * One Paint serves measuring and every drawing pass; each use sets the size, color, alignment
     * or typeface it needs first, since values left by the previous use would carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    /**
     * Obtained on the first handled touch event and recycled and nulled on ACTION_UP or
     * ACTION_CANCEL, so each gesture measures its own velocity.
     */
    private VelocityTracker velocityTracker;
    /**
     * Never null: setData replaces null with an empty list, and a list passed in is kept as given,
     * not copied.
     */
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private int visibleItemCount;
    private float textSize;
    private float selectedTextSize;
    private int textColor;
    private int selectedTextColor;
    private boolean selectedTextBold;
    private int itemSpace;
    private int textAlign;
    private String maxWidthText;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled;
    private int indicatorColor;
    private float indicatorSize;
    private boolean curtainEnabled;
    private int curtainColor;
    private int curtainCorner;
    private float curtainRadius;
    private boolean atmosphericEnabled;

    /**
     * Starts at 1 and computeItemHeight keeps it at least 1, so the divisions by itemHeight in
     * onDraw, snap and run cannot divide by zero.
     */
    private int itemHeight = 1;
    /** Scroll distance in pixels: item i is in the middle row when scrollY == i * itemHeight. */
    private int scrollY;
    /**
     * Index of the selected item; it changes only in setDefaultPosition and when run finishes a
     * scroll, so during a drag it still names the item selected before the gesture.
     */
    private int currentPosition;
    /**
     * Last finger Y, used for the per-move scroll delta; downTouchY stays at the ACTION_DOWN point
     * for the touch-slop test.
     */
    private float lastTouchY;
    private float downTouchY;
    /**
     * True once the finger has moved beyond touchSlop in this gesture; on release it chooses
     * between fling or snap and tap-to-select.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.WheelStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Each value falls back to the default shown when neither the XML nor the style from
        // defStyleAttr sets it; e.g. at scaledDensity 2 the text is 30px, and at density 2 the
        // item space is 40px.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, 0);
        visibleItemCount = a.getInt(R.styleable.WheelView_wheel_visibleItemCount, 5);
        textSize = a.getDimension(R.styleable.WheelView_wheel_itemTextSize, 15 * scaledDensity);
        selectedTextSize = a.getDimension(R.styleable.WheelView_wheel_itemTextSizeSelected, textSize);
        textColor = a.getColor(R.styleable.WheelView_wheel_itemTextColor, 0xFF888888);
        selectedTextColor = a.getColor(R.styleable.WheelView_wheel_itemTextColorSelected, 0xFF000000);
        selectedTextBold = a.getBoolean(R.styleable.WheelView_wheel_itemTextBoldSelected, false);
        itemSpace = a.getDimensionPixelSize(R.styleable.WheelView_wheel_itemSpace, (int) (20 * density));
        textAlign = a.getInt(R.styleable.WheelView_wheel_itemTextAlign, ItemTextAlign.CENTER);
        maxWidthText = a.getString(R.styleable.WheelView_wheel_maxWidthText);
        cyclicEnabled = a.getBoolean(R.styleable.WheelView_wheel_cyclicEnabled, false);
        indicatorEnabled = a.getBoolean(R.styleable.WheelView_wheel_indicatorEnabled, false);
        indicatorColor = a.getColor(R.styleable.WheelView_wheel_indicatorColor, 0xFFC9C9C9);
        indicatorSize = a.getDimension(R.styleable.WheelView_wheel_indicatorSize, density);
        curtainEnabled = a.getBoolean(R.styleable.WheelView_wheel_curtainEnabled, false);
        curtainColor = a.getColor(R.styleable.WheelView_wheel_curtainColor, 0x88FFFFFF);
        curtainCorner = a.getInt(R.styleable.WheelView_wheel_curtainCorner, CurtainCorner.NONE);
        curtainRadius = a.getDimension(R.styleable.WheelView_wheel_curtainRadius, 0);
        atmosphericEnabled = a.getBoolean(R.styleable.WheelView_wheel_atmosphericEnabled, false);
        a.recycle();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // Must follow the attribute reads, since the item height depends on both text sizes and
        // itemSpace.
        computeItemHeight();
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /** Items shown in the layout editor preview. */
    protected List<?> generatePreviewData() {
        List<String> preview = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            preview.add("Item " + i);
        }
        return preview;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // A running scroll is stopped, then the old selection is kept if still in range and
        // otherwise clamped, e.g. position 7 with 3 items becomes 2, and any position with an
        // empty list becomes 0; layout is redone because the width depends on the item texts.
        scroller.forceFinished(true);
        setDefaultPosition(Math.min(currentPosition, Math.max(this.data.size() - 1, 0)));
        requestLayout();
    }

    /** Selects the item equal to the value, if there is one. */
    public void setDefaultValue(Object value) {
        // indexOf compares with equals and takes the first match; a value not in the list leaves
        // the selection unchanged.
        int position = data.indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        // With an empty list min(position, -1) is then raised to 0. scrollY jumps straight to the
        // row, with no animation and no onWheelSelected call.
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollY = currentPosition * itemHeight;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null when there is no data. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        // The cast is unchecked, so a wrong T only fails with ClassCastException where the caller
        // uses the result.
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        // Layout is redone because formatted texts can change the measured width.
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    /** Text size of the items in pixels. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // computeItemHeight also re-derives scrollY, so the current item stays centred at the new
        // size.
        computeItemHeight();
    }

    /** Text size of the selected item in pixels. */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        computeItemHeight();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public String formatItem(Object item) {
        // A formatter wins over TextProvider, and String.valueOf turns a null item into "null".
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    private void computeItemHeight() {
        // Every row uses the larger of the two sizes, so a selected item never overflows its row;
        // e.g. ascent -28 and descent 7 with itemSpace 40 give 35 + 40 = 75px.
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        itemHeight = Math.max(1, (int) (metrics.descent - metrics.ascent) + itemSpace);
        // scrollY is re-derived from currentPosition so the selected item stays in the middle row;
        // a partial drag offset is dropped.
        scrollY = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        // Width comes from maxWidthText when set, otherwise from the widest formatted item at the
        // larger text size, so it does not change as the selection moves.
        float textWidth = 0;
        if (maxWidthText != null) {
            textWidth = paint.measureText(maxWidthText);
        } else {
            for (Object item : data) {
                textWidth = Math.max(textWidth, paint.measureText(formatItem(item)));
            }
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        // E.g. 75px rows and 5 visible items ask for 375px plus padding; resolveSize then honours
        // an exact or at-most spec from the parent.
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centre of the content area; top and bottom bound the middle row, where curtain and
        // indicator lines are drawn even with no data.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (curtainEnabled) {
            drawCurtain(canvas, new RectF(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom));
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            paint.setStrokeWidth(indicatorSize);
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, paint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, paint);
        }
        if (data.isEmpty()) {
            return;
        }
        float x;
        if (textAlign == ItemTextAlign.LEFT) {
            paint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (textAlign == ItemTextAlign.RIGHT) {
            paint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        // Nearest item to the middle line, e.g. scrollY 160 with 75px rows gives round(2.13) = 2.
        // half adds one row past each edge so rows sliding in are drawn: with 5 visible, half is 3
        // and rows -1 to 5 are visited.
        int centerIndex = Math.round((float) scrollY / itemHeight);
        int half = visibleItemCount / 2 + 1;
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            // Without cycling, indices past either end are skipped; with cycling, floorMod wraps
            // them, e.g. row -1 of 4 items draws item 3.
            if (!cyclicEnabled && (i < 0 || i >= data.size())) {
                continue;
            }
            // Continuing the example, row 3 lies 225 - 160 = 65px below centre, more than half of
            // 75, so it is drawn unselected.
            float itemCenterY = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(itemCenterY - centerY);
            boolean selected = distance < itemHeight / 2f;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (atmosphericEnabled) {
                // Alpha falls linearly with distance to a floor of 40; row 3 above gives 255 * (1
                // - 65 / 225), about 181. It is set after setColor, which resets alpha from the
                // color.
                paint.setAlpha(Math.max(40, (int) (255 * (1 - distance / (half * itemHeight)))));
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            String text = formatItem(data.get(Math.floorMod(i, data.size())));
            // Subtracting half of ascent + descent (ascent is negative) puts the glyphs' vertical
            // middle on itemCenterY.
            canvas.drawText(text, x, itemCenterY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    private void drawCurtain(Canvas canvas, RectF rect) {
        // The radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // as Path.addRoundRect expects; NONE or any other value gives square corners.
        float r = curtainRadius;
        float[] radii;
        switch (curtainCorner) {
            case CurtainCorner.ALL:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
            case CurtainCorner.TOP:
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case CurtainCorner.BOTTOM:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            case CurtainCorner.LEFT:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case CurtainCorner.RIGHT:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            default:
                radii = new float[8];
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        paint.setColor(curtainColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or empty wheels leave the event to View; otherwise every event is consumed by
        // returning true.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Parents are asked not to intercept so a scrolling container cannot take the
                // vertical drag, and a running fling stops so the finger holds the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastTouchY = downTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until the finger leaves the touch slop, so a tap is not turned
                // into a drag.
                if (!dragging && Math.abs(event.getY() - downTouchY) > touchSlop) {
                    dragging = true;
                    notifyScrollState(ScrollState.DRAGGING);
                }
                if (dragging) {
                    // Finger movement up raises scrollY: moving from 300 to 280 scrolls 20px
                    // toward later items.
                    scrollTo(scrollY + (int) (lastTouchY - event.getY()));
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at maximumVelocity, must be read before the
                // tracker is recycled.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minimumVelocity) {
                    // The sign is flipped because a downward finger velocity must lower scrollY;
                    // the fling end is then moved to the nearest row so it stops on an item.
                    scroller.fling(0, scrollY, 0, -velocity, 0, 0, minScrollY(), maxScrollY());
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    // A slow drag snaps to the nearest row; a tap scrolls by its offset from the
                    // view centre, e.g. 150px below centre with 75px rows moves two items down.
                    int target = dragging ? snap(scrollY)
                            : snap(scrollY + (int) (event.getY() - getHeight() / 2f));
                    scroller.startScroll(0, scrollY, 0, target - scrollY);
                }
                dragging = false;
                // SCROLLING is reported even for a zero-length scroll; the posted run then reports
                // IDLE.
                notifyScrollState(ScrollState.SCROLLING);
                postOnAnimation(this);
                break;
        }
        return true;
    }

    private int minScrollY() {
        // Half the int range leaves headroom so adding a drag delta to a clamped scrollY cannot
        // overflow; run folds scrollY back into one lap when a scroll ends.
        return cyclicEnabled ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScrollY() {
        // Offset of the last item; it would be negative for an empty list, but touches and run
        // return early then.
        return cyclicEnabled ? Integer.MAX_VALUE / 2 : (data.size() - 1) * itemHeight;
    }

    private int snap(int y) {
        // Rounds to the nearest row, then clamps: with 75px rows, 110 becomes 75 and 113 becomes
        // 150.
        return Math.max(minScrollY(), Math.min(maxScrollY(), Math.round((float) y / itemHeight) * itemHeight));
    }

    private void scrollTo(int y) {
        // Every intermediate offset, from drags and Scroller frames, reaches onWheelScrolled.
        scrollY = Math.max(minScrollY(), Math.min(maxScrollY(), y));
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, scrollY);
        }
        invalidate();
    }

    @Override
    public void run() {
        if (itemHeight <= 0 || data.isEmpty()) {
            return;
        }
        // While the Scroller still moves, one frame is applied and run is reposted for the next.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postOnAnimation(this);
            return;
        }
        // The settled row wraps into the list; with cycling scrollY is rebased onto it, e.g. 4
        // items, 75px rows and scrollY -75 give item 3 and scrollY 225, which draws the same.
        int position = Math.floorMod(Math.round((float) scrollY / itemHeight), data.size());
        if (cyclicEnabled) {
            scrollY = position * itemHeight;
        }
        // IDLE and onWheelLoopFinished follow every finished scroll; onWheelSelected only when the
        // item changed.
        notifyScrollState(ScrollState.IDLE);
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelLoopFinished(this);
        }
    }

    private void notifyScrollState(int state) {
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending frames are dropped so run stops reposting after detach.
        removeCallbacks(this);
    }
}
