/*
 * Caps the RecyclerView's size by rewriting the measure specs before the normal measure pass. A
 * missing or zero limit attribute leaves that dimension unchanged.
 */
package com.zalbelia.flsunworld.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;

/**
 * RecyclerView that grows with its items up to limit_maxHeight / limit_maxWidth and scrolls beyond.
 */
public class MaxLimitRecyclerView extends RecyclerView {
    private final int maxHeight;
    private final int maxWidth;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxLimitRecyclerView_limit_maxHeight, 0);
        maxWidth = a.getDimensionPixelSize(R.styleable.MaxLimitRecyclerView_limit_maxWidth, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Width and height are limited independently, each against its own attribute.
        super.onMeasure(limit(widthSpec, maxWidth), limit(heightSpec, maxHeight));
    }

    /**
     * Turns the parent's spec into AT_MOST max when it is unbounded or larger than max, so content
     * smaller than max still wraps. Example: with max 300px, a parent EXACTLY 500px becomes
     * AT_MOST 300, while a parent AT_MOST 200 is kept.
     */
    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }
}
