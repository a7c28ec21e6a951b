/*
 * Installs two apps with usage access granted and lets UsePages.useToday record today's use. It
 * then opens the sixth home-grid entry and checks the duration page's total, app rows and per-hour
 * chart against values rebuilt from the returned start times. A second test opens the page with no
 * use recorded.
 */
package com.valsaria.liuliang.module.duration

import app.traffic.FakeNetworkStats
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.times.UsePages
import com.valsaria.liuliang.module.times.UsePages.HOUR
import com.valsaria.liuliang.module.times.UsePages.install
import com.valsaria.liuliang.module.times.UsePages.page
import com.valsaria.liuliang.module.times.UsePages.rows
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Use duration (home grid entry 6): today's total, the per-hour line chart in minutes, the apps by time. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class TimeDurationScreenTest {

    @Before
    fun setUp() {
        FakeNetworkStats.install()
        UsePages.usageAccess(true)
        install("com.a", "App A", 10001)
        install("com.b", "App B", 10002)
    }

    @Test
    fun showsTodaysTotalTimePerHourMinutesAndApps() {
        val today = DateUtils.getTodayStartMillis()
        val starts = UsePages.useToday()
        // half is half the gap between the first two starts, in millis. The test expects App A to
        // total four such spans and App B three.
        val half = (starts[1] - starts[0]) / 2
        val activity = UsePages.openGridEntry(5)
        val page = page<TimeDurationFragment>(activity)

        // Converts n spans to whole seconds; for example, with half at 600,000 ms, seconds(7) is
        // 4,200.
        val seconds = { n: Int -> n * half / 1000 }
        assertEquals(DateUtils.formatDuration(seconds(7)), page.binding.tvTotalTime.text.toString())
        assertEquals(
            listOf("App A ${DateUtils.formatDuration(seconds(4))}", "App B ${DateUtils.formatDuration(seconds(3))}"),
            rows(page.binding.rvDuration)
        )
        // Adds half to the hour bucket of each start, found as (start - today) / HOUR, then turns
        // millis into whole minutes by truncating.
        val minutes = MutableList(24) { 0L }.apply { starts.forEach { this[((it - today) / HOUR).toInt()] += half } }
            .map { (it / 1000 / 60).toFloat() }
        assertEquals(minutes, page.binding.chartView.data.dataSet.entries.map { it.y })
        // The left axis tops out at the busiest hour's minute value.
        assertEquals(minutes.max(), page.binding.chartView.axisLeft.axisMaximum)
        // The chart opens at its right end, and so does its scroll block.
        assertEquals(1f, page.binding.subScroll.progress)
        Screenshots.save(activity, "duration")
    }

    @Test
    fun anEmptyDayShowsNoTime() {
        val page = page<TimeDurationFragment>(UsePages.openGridEntry(5))

        // An empty day reads 0秒, yet the chart still has 24 hourly points, all of them zero.
        assertEquals("0秒", page.binding.tvTotalTime.text.toString())
        assertEquals(List(24) { 0f }, page.binding.chartView.data.dataSet.entries.map { it.y })
        assertEquals(0, page.binding.rvDuration.adapter!!.itemCount)
    }
}
