/*
 * Robolectric tests of the bar chart's drag paging and drawing. A chart of ten values, measured at
 * 720 by 400, is dragged with synthetic touch sequences and drawn onto a canvas that only records
 * rectangles. The shared view starts with the first six values visible, and every window assertion
 * assumes that size.
 */
package app.barchart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BarChartViewTest {
    private val view = BarChartView(RuntimeEnvironment.getApplication()).apply {
        values.addAll((1..10).map { it.toDouble() })
        labels.addAll((1..10).map { "d$it" })
        visibleValues = values.subList(0, showNum)
        visibleLabels = labels.subList(0, showNum)
        measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
    }

    private var time = 0L

    /**
     * Each drag is one down, move and up gesture sharing a down time, with event times 20 ms
     * apart; the extra 1000 ms keeps consecutive drags well apart in time.
     */
    private fun drag(fromX: Float, toX: Float) {
        val down = time
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            time += 20
            val event = MotionEvent.obtain(down, time, action, x, 200f, 0)
            view.onTouchEvent(event)
            event.recycle()
        }
        time += 1000
    }

    /**
     * The six expected visible values starting at from: window(2) is 2.0 through 7.0.
     */
    private fun window(from: Int) = (from..from + 5).map { it.toDouble() }

    @Test
    fun dragMovesTheWindowOneBarAtATimeBetweenFirstAndLast() {
        drag(600f, 400f)
        // A 200 px leftward drag advances the window by exactly one bar.
        assertEquals(1, view.startIndex)
        assertEquals(window(2), view.visibleValues)
        assertEquals("d2", view.visibleLabels[0])

        // Five more leftward drags would reach index 6, but the window stops at 4, where it shows
        // the last six of the ten values.
        repeat(5) { drag(600f, 400f) }
        assertEquals(4, view.startIndex)
        assertEquals(window(5), view.visibleValues)

        drag(400f, 600f)
        assertEquals(3, view.startIndex)
        assertEquals(window(4), view.visibleValues)

        // Five rightward drags from 3 stop at 0 rather than going negative.
        repeat(5) { drag(400f, 600f) }
        assertEquals(0, view.startIndex)
        assertEquals(window(1), view.visibleValues)
    }

    @Test
    fun drawsTheVisibleBarsScaledToTheTopLabel() {
        view.animationProgress = 1f
        val bars = mutableListOf<RectF>()
        view.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                bars += RectF(left, top, right, bottom)
            }
        })

        assertEquals(6, bars.size)
        // chartHeight is -4/5 of the height; the top label stands for 1.05 x the largest value.
        assertEquals(-320f / 1.05f, bars[5].top, 0.5f)
        // Value 3 is half of value 6, so its bar reaches half as high: about -152.4 against
        // -304.8.
        assertEquals(bars[5].top / 2, bars[2].top, 0.5f)
        // Bars stand on y = 0, so a taller bar has a more negative top.
        assertEquals(0f, bars[0].bottom, 0f)
        // The pitch between bar left edges is twice a bar's width, so each gap equals one bar.
        assertEquals(bars[1].left - bars[0].left, 2 * bars[0].width(), 0.5f)
    }

    @Test
    fun drawsOnlyTheAxesBeforeAnyWindowIsShown() {
        val fresh = BarChartView(RuntimeEnvironment.getApplication()).apply {
            values.addAll(view.values)
            measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        }
        // Only drawRect is counted, so this check concerns bars alone; with visibleValues never
        // set the view draws none.
        var bars = 0
        fresh.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                bars++
            }
        })
        assertEquals(0, bars)
    }
}
