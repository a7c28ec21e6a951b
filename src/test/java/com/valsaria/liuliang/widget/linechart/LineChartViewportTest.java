package com.valsaria.liuliang.widget.linechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The viewport calls LineChartHelper and DurationChart make on the chart stand-in, with their zoom of 6. */
@RunWith(RobolectricTestRunner.class)
public class LineChartViewportTest {
    private LineChart chart;
    private float width;

    @Before
    public void setUp() {
        chart = new LineChart(RuntimeEnvironment.getApplication());
        chart.V(20, 0, 20, 0);
        chart.setExtraBottomOffset(20f);
        chart.getXAxis().d0(0);
        chart.getXAxis().b0(29);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 30; i++) entries.add(new Entry(i, i));
        chart.setData(new LineData(new LineDataSet(entries, null)));
        chart.layout(0, 0, 400, 300);
        width = chart.getContentRect().width();
        assertTrue(width > 0);
    }

    /** applyZoom / resetMatrix: translate to the right end, then pre-scale. */
    private Matrix zoomTo(float progress) {
        Matrix matrix = chart.getViewPortHandler().r();
        matrix.setTranslate(-width * 5 * progress, 0);
        matrix.preScale(6, 1);
        return chart.getViewPortHandler().S(matrix, chart, true);
    }

    @Test
    public void matrixCalls_zoomAndScrollTheViewport() {
        zoomTo(1);
        assertEquals(6f, chart.getViewPortHandler().w(), 1e-4f);
        assertEquals(-width * 5, chart.getViewPortHandler().z(), 1e-3f);
        // The last day sits at the right edge, the first five sixths are off to the left.
        assertEquals(chart.getContentRect().right, chart.pixelX(29), 0.01f);
        assertTrue(chart.pixelX(24) < chart.getContentRect().left + 1);

        // The scroll listener moves to a rate; onScaleChanged reads it back as -transX / (width * 5).
        zoomTo(0.5f);
        assertEquals(0.5f, -chart.getViewPortHandler().z() / (width * 5), 1e-4f);

        // Past either end the viewport is held at the content's edge.
        zoomTo(-0.2f);
        assertEquals(0f, chart.getViewPortHandler().z(), 1e-4f);
        zoomTo(2);
        assertEquals(-width * 5, chart.getViewPortHandler().z(), 1e-3f);
    }

    @Test
    public void drag_movesTheViewportAndTellsTheGestureListener() {
        zoomTo(1);
        List<Float> moves = new ArrayList<>();
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void d(MotionEvent me, float dX, float dY) {
                moves.add(dX);
            }

            @Override
            public void f(MotionEvent me, float scaleX, float scaleY) {
            }
        });
        touch(MotionEvent.ACTION_DOWN, 200);
        touch(MotionEvent.ACTION_MOVE, 260);
        assertEquals(-width * 5 + 60, chart.getViewPortHandler().z(), 1e-3f);
        // A drag past the left end stops there and reports the distance actually moved.
        touch(MotionEvent.ACTION_MOVE, 260 + width * 10);
        assertEquals(0f, chart.getViewPortHandler().z(), 1e-4f);
        assertEquals(2, moves.size());
        assertEquals(60f, moves.get(0), 1e-3f);
        assertEquals(width * 5 - 60, moves.get(1), 1e-2f);

        chart.setDragEnabled(false);
        touch(MotionEvent.ACTION_MOVE, 0);
        assertEquals(0f, chart.getViewPortHandler().z(), 1e-4f);
        assertEquals(2, moves.size());
    }

    private void touch(int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 100, 0);
        chart.dispatchTouchEvent(event);
        event.recycle();
    }
}
