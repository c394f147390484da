// Replacement for com.king.view.viewfinderview.ViewfinderView (library not served), the scan screen overlay.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the camera preview. Style 0 dims everything outside a centred square frame and runs
 * the laser inside it; style 1 runs the laser over the whole view (the whole frame is scanned).
 */
public class ViewfinderView extends View {

    /**
     * Only the line laser exists in this stub; the library's enum also has other laser styles.
     */
    public enum LaserStyle { LINE }

    private static final long FRAME_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewfinderStyle;
    private LaserStyle laserStyle = LaserStyle.LINE;
    private int laserY;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored in this stub, so colours and sizes stay fixed, unlike the
     * library, which reads its styled attributes here.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewfinderStyle(int viewfinderStyle) {
        this.viewfinderStyle = viewfinderStyle;
        invalidate();
    }

    public void setLaserStyle(LaserStyle laserStyle) {
        this.laserStyle = laserStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int left = 0;
        int top = 0;
        int right = width;
        int bottom = height;
        if (viewfinderStyle == 0) {
            int size = Math.min(width, height) * 5 / 8;
            left = (width - size) / 2;
            top = (height - size) / 2;
            right = left + size;
            bottom = top + size;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, width, top, paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, width, bottom, paint);
            canvas.drawRect(0, bottom, width, height, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (laserStyle == LaserStyle.LINE && bottom > top) {
            if (laserY < top || laserY >= bottom) {
                laserY = top;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1FB3E2);
            canvas.drawRect(left, laserY, right, laserY + 4, paint);
            laserY += Math.max(2, (bottom - top) / 100);
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
