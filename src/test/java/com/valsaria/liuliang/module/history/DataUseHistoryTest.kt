/*
 * Stores mobile and Wi-Fi traffic for days 0, 1 and 3 of DateUtils.getDatesInRange(), then opens
 * the history page from the home grid's third entry. It checks that each date gets one row with
 * that day's mobile and Wi-Fi totals, and that back finishes the host activity.
 */
package com.valsaria.liuliang.module.history

import android.os.Looper
import android.widget.TextView
import app.traffic.FakeNetworkStats
import com.valsaria.liuliang.R
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.speed.openFromHomeGrid
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The use history from the home grid's third entry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class DataUseHistoryTest {

    @Test
    fun oneRowPerDayWithItsMobileAndWifiTotals_anEmptyDayReadsZero() {
        val days = DateUtils.getDatesInRange()
        val stats = FakeNetworkStats.install()
        // Day 0: mobile is 1024 + 1024 = 2048 bytes, shown as 2.00 KB, and Wi-Fi is 512 bytes.
        stats.addMobile(10001, days[0] + 3_600_000, 1024, 1024).addWifi(10001, days[0], 512, 0)
        // Day 1: mobile is 300 + 200 = 500 bytes, and Wi-Fi is 3 × 1,048,576 bytes, shown as 3.00
        // MB.
        stats.addMobile(10002, days[1] + 7_200_000, 300, 200).addWifi(10002, days[1] + 7_200_000, 3 * 1048576L, 0)
        // Day 3's Wi-Fi bucket starts 23 hours into the day and still counts toward that day's
        // row.
        stats.addMobile(10001, days[3], 100, 0).addWifi(10001, days[3] + 82_800_000, 0, 2048)

        val opened = openFromHomeGrid<DataUseHistoryFragment>(2)
        val list = opened.page.binding.rvHistory
        // The list has 30 rows, and row i is for days[i].
        assertEquals(30, list.adapter!!.itemCount)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.let { v ->
            listOf(R.id.tv_date, R.id.tv_mo, R.id.tv_wifi).map { v.requireViewById<TextView>(it).text.toString() }
        }
        assertEquals(listOf(DateUtils.formatDate(days[0]), "2.00 KB", "512 B"), row(0))
        assertEquals(listOf(DateUtils.formatDate(days[1]), "500 B", "3.00 MB"), row(1))
        // Day 2 has no buckets, so both columns read 0 B.
        assertEquals(listOf(DateUtils.formatDate(days[2]), "0 B", "0 B"), row(2))
        assertEquals(listOf(DateUtils.formatDate(days[3]), "100 B", "2.00 KB"), row(3))
        Screenshots.save(opened.host.get(), "history")

        opened.page.binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.host.get().isFinishing)
    }
}
