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
    /**
     * MPAndroidChart defaults to RIGHT_TOP, a value missing from this stub's enum.
     */
    protected LimitLabelPosition labelPosition = LimitLabelPosition.LEFT_TOP;
    protected DashPathEffect dashPathEffect;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    /** In dp */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
