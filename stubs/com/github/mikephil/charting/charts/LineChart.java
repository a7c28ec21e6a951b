// Stand-in for MPAndroidChart's LineChart: a plain view keeping the data set, axes and viewport matrix, drawing the entries as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * Lays out a content rect from dp offsets and axis label widths, then draws entries mapped through
 * the viewport matrix. Unlike MPAndroidChart, where the chart is a ViewGroup, this stub is a plain
 * View. The legend and description are stored but never drawn. A drag moves the viewport only
 * sideways, with no vertical drag, fling, tap or double-tap zoom. Of the gesture listener's
 * callbacks only onChartTranslate is ever called, whereas MPAndroidChart also reports gesture
 * start and end, taps, flings and scaling.
 */
public class LineChart extends View implements LineDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private OnChartGestureListener gestureListener;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private boolean dragEnabled = true, drawGridBackground = true, drawBorders;
    /** Extra space around the content, in dp: left, top, right, bottom. */
    private final float[] extraOffsets = new float[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lastTouchX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** This stand-in has no pinch zoom: the zoom is set through the viewport matrix only. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** This stand-in has no pinch zoom: the zoom is set through the viewport matrix only. */
    public void setScaleYEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** In dp */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        calculateOffsets();
    }

    public void setExtraBottomOffset(float offset) {
        extraOffsets[3] = offset;
        calculateOffsets();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges and the content rect from the data. */
    public void notifyDataSetChanged() {
        float[] range = data != null ? data.getRange() : null;
        if (range != null) {
            xAxis.calculate(range[0], range[1]);
            axisLeft.calculate(range[2], range[3]);
            axisRight.calculate(range[2], range[3]);
        }
        calculateOffsets();
        invalidate();
    }

    private void calculateOffsets() {
        float left = extraOffsets[0] * density, right = extraOffsets[2] * density;
        float bottom = extraOffsets[3] * density;
        left += labelWidth(axisLeft);
        right += labelWidth(axisRight);
        if (xAxis.isEnabled() && xAxis.isDrawLabels()) bottom += xAxis.getTextSize() * density * 1.5f;
        RectF content = viewPortHandler.getContentRect();
        float oldWidth = content.width();
        float top = extraOffsets[1] * density;
        content.set(left, top, Math.max(left, getWidth() - right), Math.max(top, getHeight() - bottom));
        // A resize keeps the viewport at the same place relative to the content.
        Matrix matrix = viewPortHandler.getMatrixTouch();
        if (oldWidth > 0) matrix.postTranslate(viewPortHandler.getTransX() * (content.width() / oldWidth - 1), 0);
        viewPortHandler.refresh(matrix, this, false);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabels()) return 0;
        paint.setTextSize(axis.getTextSize() * density);
        float width = Math.max(paint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())),
                paint.measureText(axis.getFormattedLabel(axis.getAxisMaximum())));
        return width + 4 * density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    /** The pixel x of an x value, through the viewport matrix. */
    private float pixelX(float x) {
        RectF c = getContentRect();
        float rel = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * c.width();
        return c.left + rel * viewPortHandler.getScaleX() + viewPortHandler.getTransX();
    }

    /** The pixel y of a value on the left axis, through the viewport matrix. */
    private float pixelY(float y) {
        RectF c = getContentRect();
        float rel = (1 - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum())) * c.height();
        return c.top + rel * viewPortHandler.getScaleY() + viewPortHandler.getTransY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF c = getContentRect();
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawYAxis(canvas, axisLeft, false);
        drawYAxis(canvas, axisRight, true);
        drawXAxis(canvas);

        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = pixelX(entries.get(i).getX());
            pts[2 * i + 1] = pixelY(entries.get(i).getY());
        }
        float fillValue = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
        canvas.save();
        canvas.clipRect(c);
        set.draw(canvas, pts, pixelY(fillValue), paint, density);
        canvas.restore();

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(c, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        RectF c = getContentRect();
        float min = xAxis.getAxisMinimum(), max = xAxis.getAxisMaximum();
        float step = xAxis.labelStep((max - min) / viewPortHandler.getScaleX());
        for (long k = (long) Math.ceil(min / step); k * step <= max; k++) {
            float v = k * step, x = pixelX(v);
            if (x < c.left - 1 || x > c.right + 1) continue;
            if (xAxis.isDrawLabels()) {
                prepareText(xAxis, Paint.Align.CENTER);
                canvas.drawText(xAxis.getFormattedLabel(v), x, c.bottom + xAxis.getTextSize() * density * 1.2f, paint);
            }
            if (xAxis.isDrawGridLines()) drawLine(canvas, xAxis, x, c.top, x, c.bottom);
        }
        if (xAxis.isDrawAxisLine()) drawLine(canvas, null, c.left, c.bottom, c.right, c.bottom);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean right) {
        if (!axis.isEnabled()) return;
        RectF c = getContentRect();
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float step = axis.labelStep(max - min);
        for (long k = (long) Math.ceil(min / step); k * step <= max; k++) {
            float v = k * step;
            float y = pixelY((v - min) / (max - min) * (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) + axisLeft.getAxisMinimum());
            if (axis.isDrawLabels()) {
                prepareText(axis, right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = right ? c.right + 2 * density : c.left - 2 * density;
                canvas.drawText(axis.getFormattedLabel(v), x, y + axis.getTextSize() * density / 3, paint);
            }
            if (axis.isDrawGridLines()) drawLine(canvas, axis, c.left, y, c.right, y);
        }
        if (axis.isDrawAxisLine()) {
            float x = right ? c.right : c.left;
            drawLine(canvas, null, x, c.top, x, c.bottom);
        }
    }

    private void prepareText(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
    }

    /** A grid line of the axis (dashed as it says), or an axis line when grid is null. */
    private void drawLine(Canvas canvas, AxisBase grid, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        paint.setPathEffect(grid != null ? grid.getGridDashPathEffect() : null);
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }

    /** A one-finger drag moves the viewport sideways and tells the gesture listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !dragEnabled) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float before = viewPortHandler.getTransX();
                Matrix matrix = viewPortHandler.getMatrixTouch();
                matrix.postTranslate(event.getX() - lastTouchX, 0);
                lastTouchX = event.getX();
                viewPortHandler.refresh(matrix, this, true);
                if (gestureListener != null) gestureListener.onChartTranslate(event, viewPortHandler.getTransX() - before, 0);
                return true;
            default:
                return true;
        }
    }
}
