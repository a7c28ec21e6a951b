// Stand-in for MPAndroidChart's OnChartGestureListener: told when a gesture moves or zooms the chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * The library's interface declares more callbacks.
 */
public interface OnChartGestureListener {
    /** A drag moved the viewport by dX, dY pixels. */
    void onChartTranslate(MotionEvent me, float dX, float dY);

    /** A gesture zoomed the viewport by scaleX, scaleY. */
    void onChartScale(MotionEvent me, float scaleX, float scaleY);
}
