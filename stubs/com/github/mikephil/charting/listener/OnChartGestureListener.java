// Stand-in for MPAndroidChart's OnChartGestureListener: told when a gesture moves or zooms the chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    /** onChartTranslate: a drag moved the viewport by dX, dY pixels. */
    void d(MotionEvent me, float dX, float dY);

    /** onChartScale: a gesture zoomed the viewport by scaleX, scaleY. */
    void f(MotionEvent me, float scaleX, float scaleY);
}
