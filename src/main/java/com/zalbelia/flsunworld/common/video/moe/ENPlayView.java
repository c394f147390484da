/*
 * Draws a ring plus either a play triangle or two pause bars, all sized from the smaller side of
 * the view and centred in it. setPlaying switches the shape and redraws only when the state
 * actually changes.
 */
package com.zalbelia.flsunworld.common.video.moe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round start button: a white ring with a play triangle, or two pause bars while playing.
 */
public class ENPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setPlaying(boolean playing) {
        if (mPlaying != playing) {
            mPlaying = playing;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(size / 16f);
        // The radius is reduced by the stroke width so the stroke stays inside the view. For
        // example, size 160 gives a stroke of 10 and a radius of 70, so the outer edge sits at 75.
        canvas.drawCircle(cx, cy, size / 2f - size / 16f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // unit is an eighth of size. With size 160, each pause bar is 20 wide and 60 tall, and the
        // triangle spans 50 across.
        float unit = size / 8f;
        if (mPlaying) {
            canvas.drawRect(cx - 1.5f * unit, cy - 1.5f * unit, cx - 0.5f * unit, cy + 1.5f * unit, mPaint);
            canvas.drawRect(cx + 0.5f * unit, cy - 1.5f * unit, cx + 1.5f * unit, cy + 1.5f * unit, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - unit, cy - 1.5f * unit);
            mPath.lineTo(cx + 1.5f * unit, cy);
            mPath.lineTo(cx - unit, cy + 1.5f * unit);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
