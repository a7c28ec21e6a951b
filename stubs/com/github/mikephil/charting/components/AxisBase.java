// Stand-in for MPAndroidChart's AxisBase: an axis's range, label count and step, lines and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected float axisMinimum, axisMaximum;
    protected boolean customMinimum, customMaximum;
    protected int labelCount = 6;
    protected boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;
    protected boolean drawLimitLinesBehindData;
    protected boolean granularityEnabled;
    protected float granularity = 1f;
    protected DashPathEffect gridDashPathEffect;
    protected IAxisValueFormatter valueFormatter;
    private final DecimalFormat defaultFormat = new DecimalFormat("#.#");

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /**
     * Here force is ignored and any count is kept; MPAndroidChart clamps the count to 2–25 and,
     * with force, draws exactly that many labels.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    /** The smallest step between two labels */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Takes the data range for each end the app has not fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
        // Equal ends only raise the maximum by 1 here; MPAndroidChart also lowers the minimum by
        // 1, and its YAxis first pads the range by a top and bottom percentage.
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
    }

    /** The step between labels when visibleRange of the axis is shown: 1, 2 or 5 times a power of ten. */
    public float labelStep(float visibleRange) {
        float raw = visibleRange / Math.max(1, labelCount - 1);
        if (raw <= 0) return 1f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float r = raw / magnitude;
        float step = (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
        return granularityEnabled ? Math.max(step, granularity) : step;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : defaultFormat.format(value);
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
