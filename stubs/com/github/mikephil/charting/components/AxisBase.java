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

    /** setAxisMaximum */
    public void b0(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void d0(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** setLabelCount(count, force) */
    public void p0(int count, boolean force) {
        labelCount = count;
    }

    /** setDrawAxisLine */
    public void f0(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setDrawGridLines */
    public void g0(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawLabels */
    public void h0(boolean enabled) {
        drawLabels = enabled;
    }

    /** setDrawLimitLinesBehindData */
    public void i0(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    /** setGranularity: the smallest step between two labels */
    public void j0(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** setGranularityEnabled */
    public void k0(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** enableGridDashedLine */
    public void r(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** setValueFormatter */
    public void s0(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** getAxisMinimum */
    public float w() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Takes the data range for each end the app has not fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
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
        return valueFormatter != null ? valueFormatter.b(value, this) : defaultFormat.format(value);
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
