package chartdata;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Chart gesture listener that ignores every gesture until a subclass overrides the callbacks it
 * needs: d when a drag moves the chart, f when a gesture zooms it.
 */
public abstract class ChartGestureAdapter implements OnChartGestureListener {

    @Override
    public void d(MotionEvent me, float dX, float dY) {
    }

    @Override
    public void f(MotionEvent me, float scaleX, float scaleY) {
    }
}
