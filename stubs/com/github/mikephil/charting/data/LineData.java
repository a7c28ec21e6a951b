// Stand-in for MPAndroidChart's LineData: the data set a line chart shows, with its value range.
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }

    /** {xMin, xMax, yMin, yMax} of the entries, or null when there are none. */
    public float[] getRange() {
        float[] range = null;
        for (Entry e : dataSet.getEntries()) {
            if (range == null) {
                range = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
            } else {
                range[0] = Math.min(range[0], e.getX());
                range[1] = Math.max(range[1], e.getX());
                range[2] = Math.min(range[2], e.getY());
                range[3] = Math.max(range[3], e.getY());
            }
        }
        return range;
    }
}
