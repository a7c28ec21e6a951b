/*
 * Checks the launch-count pages opened from the fifth home-grid entry against usage events placed
 * in the shadowed UsageStatsManager. Before each test, two apps are installed and five uses are
 * placed on another day of this week, one of them by a package that is not installed. The week and
 * day tests add seven uses today through useToday. They then compare each chart's per-bucket
 * values, the totals and the app rows with counts that follow from those events. The empty-day
 * test adds nothing today, so the day page must show zeros.
 */
package com.valsaria.liuliang.module.times

import app.traffic.FakeNetworkStats
import com.valsaria.liuliang.R
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.times.UsePages.HOUR
import com.valsaria.liuliang.module.times.UsePages.MINUTE
import com.valsaria.liuliang.module.times.UsePages.install
import com.valsaria.liuliang.module.times.UsePages.page
import com.valsaria.liuliang.module.times.UsePages.rows
import com.valsaria.liuliang.module.times.UsePages.use
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Launch times (home grid entry 5): the week page first, the day page behind the radio button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class TimesScreensTest {

    /**
     * Each entry is the start of one day of the current week, so week[i] is that day's midnight.
     */
    private val week = DateUtils.getWeekDayRanges().map { it[0] }
    /**
     * Today's start matches one of these entries, so this index picks today's slot in the week
     * chart.
     */
    private val todayIndex = week.indexOf(DateUtils.getTodayStartMillis())
    /** Another day of this week. */
    private val otherIndex = if (todayIndex == 0) 1 else 0

    @Before
    fun setUp() {
        // The fake network stats are installed so the pages have statistics to read.
        FakeNetworkStats.install()
        // Usage access is granted, so the pages load usage statistics.
        UsePages.usageAccess(true)
        install("com.a", "App A", 10001)
        install("com.b", "App B", 10002)
        // Another day: com.a and com.b twice each, and an app since uninstalled once.
        var at = week[otherIndex] + 10 * HOUR
        for ((pkg, minutes) in listOf("com.gone" to 20, "com.a" to 40, "com.b" to 2, "com.a" to 10, "com.b" to 2)) {
            use(pkg, at, minutes * MINUTE)
            at += minutes * MINUTE
        }
    }

    @Test
    fun weekPageCountsLaunchesPerWeekdayAndListsTheWeeksAppsWithAnUninstalledOneByPackage() {
        UsePages.useToday()
        val activity = UsePages.openGridEntry(4)
        val page = page<TimesStatisticsWeekFragment>(activity)

        // Today holds the seven uses from useToday and the other day holds the five from setUp, so
        // the total is 12.
        val perDay = MutableList(7) { 0.0 }.apply { this[todayIndex] = 7.0; this[otherIndex] = 5.0 }
        assertEquals(perDay, page.binding.chartView.dataValues)
        assertEquals("12次", page.binding.tvTotalTimes.text.toString())
        assertEquals("1次", page.binding.tvAverageTimes.text.toString())
        // App A is 4 launches today plus 2 on the other day, 6 in all. App B is 3 plus 2, 5 in
        // all. com.gone is not installed, so it shows by its package name.
        assertEquals(listOf("App A 6次", "com.gone 1次", "App B 5次"), rows(page.binding.rvTimes))
        Screenshots.save(activity, "times_week")
    }

    @Test
    fun dayPageCountsTodaysLaunchesPerHour() {
        val today = DateUtils.getTodayStartMillis()
        val starts = UsePages.useToday()
        val activity = UsePages.openGridEntry(4)
        // The day radio button swaps in the day page, and settle waits for its load.
        activity.requireViewById<android.view.View>(R.id.rb_day).performClick()
        UsePages.settle(activity)
        val page = page<TimesStatisticsDayFragment>(activity)

        // Each start falls into hour (start − midnight) / HOUR. With the full 10-minute step, the
        // starts at 0–50 minutes land in hour 0 and the one at 60 minutes lands in hour 1.
        val perHour = MutableList(24) { 0.0 }.apply { starts.forEach { this[((it - today) / HOUR).toInt()]++ } }
        assertEquals(perHour, page.binding.chartView.dataValues)
        assertEquals("7", page.binding.tvTotalTimes.text.toString())
        // Only today's uses count: com.a at even steps 4 times, com.b at odd steps 3 times.
        assertEquals(listOf("App A 4次", "App B 3次"), rows(page.binding.rvTimes))
        Screenshots.save(activity, "times_day")
    }

    @Test
    fun anEmptyDayShowsNoLaunches() {
        val activity = UsePages.openGridEntry(4)
        activity.requireViewById<android.view.View>(R.id.rb_day).performClick()
        UsePages.settle(activity)
        val page = page<TimesStatisticsDayFragment>(activity)

        assertEquals(List(24) { 0.0 }, page.binding.chartView.dataValues)
        assertEquals("0", page.binding.tvTotalTimes.text.toString())
        assertEquals(0, page.binding.rvTimes.adapter!!.itemCount)
    }
}
