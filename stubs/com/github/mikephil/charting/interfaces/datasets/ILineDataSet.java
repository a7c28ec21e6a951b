// Stand-in for MPAndroidChart's ILineDataSet: a line data set as handed to a fill formatter.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
