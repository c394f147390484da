/*
 * Draws a 270-degree white arc inside the largest centred square. While the view is shown it
 * redraws every 40 ms and moves the start angle 12 degrees each frame, so one turn takes 30
 * frames, about 1.2 s.
 */
package com.zalbelia.flsunworld.common.video.moe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a white arc that turns while the view is shown.
 */
public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mStartAngle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        mPaint.setStrokeWidth(stroke);
        // The arc's box is inset by the stroke width on each side. For example, a 120 by 120 view
        // gets a 10 px stroke, and the box runs from 10 to 110 on both axes.
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        canvas.drawArc(left, top, left + size - 2 * stroke, top + size - 2 * stroke, mStartAngle, 270, false, mPaint);
        if (isShown()) {
            mStartAngle = (mStartAngle + 12) % 360;
            postInvalidateDelayed(40);
        }
    }
}
