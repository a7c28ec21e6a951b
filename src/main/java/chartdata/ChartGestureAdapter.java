package chartdata;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Chart gesture listener that ignores every gesture until a subclass overrides the callbacks it
 * needs: onChartTranslate when a drag moves the chart, onChartScale when a gesture zooms it.
 */
public abstract class ChartGestureAdapter implements OnChartGestureListener {

    /**
     * Only these two callbacks get empty defaults; subclasses still implement the listener's other
     * callbacks.
     */
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }
}
