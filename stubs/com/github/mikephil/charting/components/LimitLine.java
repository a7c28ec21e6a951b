// Stand-in for MPAndroidChart's LimitLine: a labelled horizontal line at a value, with its line and label style.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, RIGHT_BOTTOM }

    protected final float limit;
    protected final String label;
    protected int lineColor = Color.RED;
    protected float lineWidth = 2f;
    protected LimitLabelPosition labelPosition = LimitLabelPosition.LEFT_TOP;
    protected DashPathEffect dashPathEffect;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** setLabelPosition */
    public void x(LimitLabelPosition position) {
        labelPosition = position;
    }

    /** setLineColor */
    public void y(int color) {
        lineColor = color;
    }

    /** setLineWidth, in dp */
    public void z(float width) {
        lineWidth = width;
    }

    /** enableDashedLine */
    public void n(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
