package com.valsaria.liuliang.widget.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Scroll bar under a zoomed chart: the block is as wide as the visible part of the chart
 * (track width / scale) and sits at progress (0 = left end, 1 = right end). Dragging the block
 * reports the new progress through OnScrollListener.
 */
public class ScrollBlockView extends View {

    public interface OnScrollListener {
        void onScroll(float rate);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 1f;
    private float scale = 1f;
    private float downX;
    private float downProgress;
    private OnScrollListener onScrollListener;

    public ScrollBlockView(Context context) {
        this(context, null);
    }

    public ScrollBlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        blockPaint.setColor(Color.parseColor("#5C8BFF"));
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Moves the block to progress (clamped to 0..1) and sizes it for a chart zoomed by scale.
     */
    public void setProgress(float progress, float scale) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        this.scale = Math.max(1f, scale);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private float blockWidth() {
        return getWidth() / scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float left = progress * (getWidth() - blockWidth());
        rect.set(left, 0, left + blockWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, blockPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float free = getWidth() - blockWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downProgress = progress;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (free <= 0) {
                    return true;
                }
                progress = Math.max(0f, Math.min(1f, downProgress + (event.getX() - downX) / free));
                invalidate();
                if (onScrollListener != null) {
                    onScrollListener.onScroll(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
