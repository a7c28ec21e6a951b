// Stand-in for MPAndroidChart's XAxis: the horizontal axis, drawn below the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * The library has more positions than BOTTOM.
     */
    public enum XAxisPosition { BOTTOM }

    protected XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
