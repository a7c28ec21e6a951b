/*
 * Feeds fixed mobile-traffic buckets for two apps into a fake network-stats source, then opens the
 * data board from the home screen. Each period page is checked against figures that the test
 * recomputes from the same buckets. setUp installs the fake and the two apps before every test,
 * and openBoard clicks through to a page and settles it. bytes, perRange and apps derive the
 * expected chart values, totals and list rows, so the assertions hold on whatever day the tests
 * run.
 */
package com.valsaria.liuliang.module.databoard

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.traffic.DataFormatter.formatBytes
import app.traffic.DataFormatter.toMegabytes
import app.traffic.FakeNetworkStats
import com.valsaria.liuliang.R
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.times.UsePages
import com.valsaria.liuliang.module.times.UsePages.page
import com.valsaria.liuliang.module.times.UsePages.rows
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** The data board (bottom bar's middle tab): year, month, week and day pages behind its radio buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class DataBoardScreensTest {

    /**
     * One traffic record: the app's uid, the start of its time bucket in epoch millis, and its
     * received and sent bytes.
     */
    private class Bucket(val uid: Int, val start: Long, val rx: Long, val tx: Long)

    private val today = DateUtils.getTodayStartMillis()
    /** Mobile use of two apps: today, on the month's first day and in January. */
    private val buckets = listOf(
        Bucket(10001, today, 3_000_000, 1_000_000), Bucket(10002, today, 1_000_000, 0),
        Bucket(10001, DateUtils.getMonthStartMillis(), 2_000_000, 0),
        Bucket(10002, DateUtils.getYearStartMillis(), 5_000_000, 0), Bucket(10001, DateUtils.getYearStartMillis(), 1_000_000, 0)
    )
    private lateinit var stats: FakeNetworkStats

    /**
     * Sums rx plus tx of the buckets whose start lies in [from, to). When uid is given, only that
     * app's buckets count, and a null uid matches every bucket. Example: on a day that is neither
     * a month nor a year start, bytes(today, Long.MAX_VALUE) is 4,000,000 + 1,000,000 = 5,000,000.
     */
    private fun bytes(from: Long, to: Long, uid: Int? = null) =
        buckets.filter { it.start in from until to && (uid ?: it.uid) == it.uid }.sumOf { it.rx + it.tx }

    /**
     * Expected chart values: one megabyte figure for each [start, end) pair, converted with
     * DataFormatter.toMegabytes.
     */
    private fun perRange(ranges: List<List<Long>>) = ranges.map { toMegabytes(bytes(it[0], it[1])) }

    /** The list rows: apps with traffic since [from], largest first. */
    private fun apps(from: Long) = listOf(10001 to "App A", 10002 to "App B")
        .map { (uid, name) -> name to bytes(from, Long.MAX_VALUE, uid) }.filter { it.second > 0 }
        .sortedByDescending { it.second }.map { "${it.first} ${formatBytes(it.second)}" }

    @Before
    fun setUp() {
        // The buckets go into the fake before any page opens, so the pages find them when they
        // load.
        stats = FakeNetworkStats.install()
        buckets.forEach { stats.addMobile(it.uid, it.start, it.rx, it.tx) }
        UsePages.usageAccess(true)
        // Uids 10001 and 10002 match the buckets, so the rows can name App A and App B.
        UsePages.install("com.a", "App A", 10001)
        UsePages.install("com.b", "App B", 10002)
    }

    /** Home, then the data board tab, then the radio button [tab] (the year page shows first). */
    private fun openBoard(tab: Int? = null): FragmentActivity {
        val home = UsePages.startHome()
        home.requireViewById<View>(R.id.btn_data_board).performClick()
        // Settling after each click lets the tab switch and its loads finish before the next click
        // or assertion reads the page.
        UsePages.settle(home)
        tab?.let { home.requireViewById<View>(it).performClick() }
        UsePages.settle(home)
        return home
    }

    @Test
    fun yearPageShowsMonthsAndOneRowPerAppWithTheYearsBytes() {
        val home = openBoard()
        val page = page<DataStatisticsYearFragment>(home)
        val total = bytes(DateUtils.getYearStartMillis(), Long.MAX_VALUE)

        assertEquals(perRange(DateUtils.getMonthRanges()), page.binding.chartView.dataValues)
        assertEquals(formatBytes(total), page.binding.tvTotalTimes.text.toString())
        // The average divides the year total by getCurrentMonth(). Every bucket lies in this year,
        // so the total is always 13,000,000 bytes; if getCurrentMonth() returns 3, the average is
        // 4,333,333 bytes.
        assertEquals(formatBytes(total / DateUtils.getCurrentMonth()), page.binding.tvAverage.text.toString())
        // App A has 4M + 2M + 1M = 7,000,000 bytes and App B has 1M + 5M = 6,000,000, so App A's
        // row comes first.
        assertEquals(apps(DateUtils.getYearStartMillis()), rows(page.binding.rvDataApp))
        Screenshots.save(home, "board_year")
    }

    @Test
    fun monthPageDrawsDaysOnTheLineChart() {
        val home = openBoard(R.id.rb_month)
        val page = page<DataStatisticsMonthFragment>(home)
        val total = bytes(DateUtils.getMonthStartMillis(), Long.MAX_VALUE)

        // The line chart is expected to hold each day's megabytes truncated to a whole number, so
        // the expected values go through toInt before becoming floats.
        assertEquals(
            perRange(DateUtils.getDayRangesOfMonth()).map { it.toInt().toFloat() },
            page.binding.chartView.data.dataSet.entries.map { it.y }
        )
        assertEquals(1f, page.binding.subScroll.progress)
        assertEquals(formatBytes(total), page.binding.tvTotalTimes.text.toString())
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // The month average divides by today's day of the month. Outside January the total is
        // 7,000,000 bytes, so on the 10th the average is 700,000.
        assertEquals(formatBytes(total / day), page.binding.tvAverage.text.toString())
        assertEquals(apps(DateUtils.getMonthStartMillis()), rows(page.binding.rvDataApp))
        Screenshots.save(home, "board_month")
    }

    @Test
    fun weekPageShowsWeekdays() {
        val home = openBoard(R.id.rb_week)
        val page = page<DataStatisticsWeekFragment>(home)
        val days = DateUtils.getWeekDayRanges()
        val total = bytes(days[0][0], Long.MAX_VALUE)

        assertEquals(perRange(days), page.binding.chartView.dataValues)
        assertEquals(formatBytes(total), page.binding.tvTotalTimes.text.toString())
        // The week average always divides by seven, whatever the weekday.
        assertEquals(formatBytes(total / 7), page.binding.tvAverage.text.toString())
        assertEquals(apps(days[0][0]), rows(page.binding.rvDataApp))
        Screenshots.save(home, "board_week")
    }

    @Test
    fun dayPageShowsHours() {
        val home = openBoard(R.id.rb_day)
        val page = page<DataStatisticsDayFragment>(home)

        assertEquals(perRange(DateUtils.getHourlyRanges()), page.binding.chartView.dataValues)
        assertEquals(formatBytes(bytes(today, Long.MAX_VALUE)), page.binding.tvTotalTimes.text.toString())
        assertEquals(apps(today), rows(page.binding.rvDataApp))
        Screenshots.save(home, "board_day")
    }

    @Test
    fun withoutUsageAccessThePagesShowTotalAndListButNoChart() {
        UsePages.usageAccess(false)
        val home = openBoard()
        val year = page<DataStatisticsYearFragment>(home)
        assertTrue(year.binding.chartView.dataValues.isEmpty())
        assertEquals(formatBytes(bytes(DateUtils.getYearStartMillis(), Long.MAX_VALUE)), year.binding.tvTotalTimes.text.toString())
        assertEquals(apps(DateUtils.getYearStartMillis()), rows(year.binding.rvDataApp))

        home.requireViewById<View>(R.id.rb_month).performClick()
        UsePages.settle(home)
        val month = page<DataStatisticsMonthFragment>(home)
        // The month page's line chart has no data object at all, unlike the year chart, which has
        // an empty value list.
        assertNull(month.binding.chartView.data)
        assertEquals(apps(DateUtils.getMonthStartMillis()), rows(month.binding.rvDataApp))
    }
}
