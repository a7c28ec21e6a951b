/*
 * Checks LBarChartView's drawing, dragging and tap animation under native graphics, so the drawn
 * bitmap has real pixels to read. chartWith builds a chart in a new activity and gives it one
 * label d0, d1, ... per value in red. It then measures and lays the chart out at exactly 600 by
 * 400, which gives its inner BarChart the sizes the pixel positions are computed from.
 */
package barchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartTest {

    private LBarChartView chartWith(List<Double> values) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LBarChartView chart = new LBarChartView(activity, null);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) labels.add("d" + i);
        chart.setDataWithColor(values, labels, Color.RED, false);
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        return chart;
    }

    @Test
    public void barsAreSizedAgainstTheMaxWithGradientAndAxisLabels() {
        LBarChartView chart = chartWith(Arrays.asList(10.0, 40.0, 20.0));
        // The largest value, 40, becomes the scale for both the outer view and its inner chart.
        assertEquals(40.0, chart.maxValue, 0);
        assertEquals(40.0, chart.chartView.maxValue, 0);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        BarChart bars = chart.chartView;
        // Each column is width/gridCount wide, and bar centres sit half a column in. The second
        // bar, value 40, is therefore one and a half columns from the chart's left.
        float column = bars.width / bars.gridCount;
        int x = (int) (bars.getLeft() + column + column / 2);
        // axisY is the baseline of the bars. plot is the height between the top and bottom
        // padding, which the tallest bar spans in full.
        int axisY = bars.getTop() + bars.height - bars.bottomPadding;
        int plot = bars.height - bars.topPadding - bars.bottomPadding;
        // the tallest bar reaches the top of the plot and fades from white at the axis to the end colour
        int nearTop = bitmap.getPixel(x, axisY - plot + 3);
        int nearAxis = bitmap.getPixel(x, axisY - 3);
        assertTrue(Color.red(nearTop) > 200 && Color.green(nearTop) < 60);
        assertTrue(Color.green(nearAxis) > 200);
        // the first bar is a quarter as tall: above it nothing is drawn
        int x0 = (int) (bars.getLeft() + column / 2);
        // Pixel (599, 5) is read as the background. Bar 0, at 10 of 40, is a quarter of plot tall,
        // so halfway up the plot matches the background while an eighth up does not.
        assertEquals(bitmap.getPixel(x0, axisY - plot / 2), bitmap.getPixel(599, 5));
        assertNotEquals(bitmap.getPixel(x0, axisY - plot / 8), bitmap.getPixel(599, 5));
    }

    @Test
    public void dragStopsAtBothEndsAndTellsTheListener() {
        List<Double> values = new ArrayList<>();
        for (int i = 0; i < 12; i++) values.add((double) i + 1);
        LBarChartView chart = chartWith(values);
        BarChart bars = chart.chartView;
        int[] calls = new int[2];
        chart.setDragListener(new DragListener() {
            @Override public void onStart() { calls[0]++; }
            @Override public void onEnd() { calls[1]++; }
        });
        BarChart.ScrollGestureListener drag = bars.new ScrollGestureListener();
        // Twenty drags of 100 pixels scroll toward the end. The scroll stops past contentWidth,
        // within one drag of it, and onEnd is reported once however many drags follow.
        for (int i = 0; i < 20; i++) drag.onScroll(null, null, 100, 0);
        assertEquals(1, calls[1]);
        assertTrue(bars.getScrollX() > bars.contentWidth);
        assertTrue(bars.getScrollX() <= bars.contentWidth + 100);
        // Twenty drags of 70 pixels back, 1400 pixels in all, bring the scroll to exactly 0
        // without going below it, and onStart is reported once.
        for (int i = 0; i < 20; i++) drag.onScroll(null, null, -70, 0);
        assertEquals(0, bars.getScrollX());
        assertEquals(1, calls[0]);
    }

    @Test
    public void tapReplaysTheAnimationOnlyWhenAllowed() {
        BarChart bars = chartWith(Arrays.asList(1.0, 2.0)).chartView;
        BarChart.ScrollGestureListener tap = bars.new ScrollGestureListener();
        // With click animation left off, a tap does not start the animator. After
        // setCanClickAnimation(true) it does, and one second of main-looper time carries
        // animationProgress to 1.
        tap.onSingleTapUp(null);
        assertFalse(bars.animator.isStarted());
        bars.setCanClickAnimation(true);
        tap.onSingleTapUp(null);
        assertTrue(bars.animator.isStarted());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1f, bars.animationProgress, 0.001f);
    }
}
