/*
 * Starts the home tab activity on a fake traffic source and shadowed system services, then checks
 * the head fragment's summary, weekly chart, app-usage list, permission dialog and grid
 * navigation. Usage access is granted before each test, and the reward-ad switches are reset after
 * it. settle waits for the view model's launched loads and then drains the main looper. startHome
 * and resume both call settle, so assertions see loaded values. Each test seeds MMKV, network
 * stats, usage events or connectivity first and only then starts home.
 */
package com.valsaria.liuliang.module.home

import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.traffic.DataFormatter
import app.traffic.FakeNetworkStats
import com.ahzy.base.page.FragmentHostActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.reward.RewardAdHelper
import com.tencent.mmkv.MMKV
import com.valsaria.liuliang.R
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.dialog.CommonForceDialog
import com.valsaria.liuliang.module.duration.TimeDurationFragment
import com.valsaria.liuliang.module.flowset.FlowSetFragment
import com.valsaria.liuliang.module.history.DataUseHistoryFragment
import com.valsaria.liuliang.module.speed.NetworkSpeedFragment
import com.valsaria.liuliang.module.times.TimesFragment
import com.valsaria.liuliang.module.wifi.WifiInfoFragment
import date.util.DateUtils
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class HomePageTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed when the test object is created, so the tests can add buckets before starting
     * home.
     */
    private val stats = FakeNetworkStats.install()
    private val today = DateUtils.getTodayStartMillis()
    private lateinit var controller: ActivityController<HomeTabActivity>

    @Before
    fun grantUsageAccess() = access(AppOpsManager.MODE_ALLOWED)

    @After
    fun adsOff() {
        AdOptionUtil.setAdEnabled("ad_lljz_jilishipin", false)
        RewardAdHelper.nextAd = null
    }

    private fun access(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /** Texts of the toasts shown so far (ToastUtils puts its text in a view of its own). */
    private fun toasts() = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /** Lets the page's loads finish, then delivers what they posted. */
    private fun settle(page: HomeHeadTabFragment) {
        runBlocking { page.getViewModel().viewModelScope.coroutineContext.job.children.toList().joinAll() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startHome(): HomeHeadTabFragment {
        controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeHeadTabFragment>().single()
        settle(page)
        return page
    }

    private fun resume(page: HomeHeadTabFragment) {
        // Pausing and then resuming makes home run its resume work again, which here reloads the
        // data.
        controller.pause().resume()
        settle(page)
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun withoutUsageAccessTheDialogOpensSettingsAndTheNextResumeClosesItAndLoads() {
        access(AppOpsManager.MODE_IGNORED)
        stats.addMobile(10001, today, 700, 300)
        val page = startHome()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CommonForceDialog>().single()
        val texts = (dialog.binding.root as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
        }
        dialog.dialog!!.onBackPressed()
        // The dialog stays open after back, so it can only be left through its settings button.
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(listOf("提示", "查看流量使用情况，需要打开使用情况访问权限", "去设置"), texts)
        // Without access, the today figure stays at 0 B even though 1000 bytes are stored.
        assertEquals("0 B", page.binding.tvToday.text.toString())

        (dialog.binding.root as android.view.ViewGroup).getChildAt(2).performClick()
        // The third text view, 去设置, opens the usage access settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        access(AppOpsManager.MODE_ALLOWED)
        resume(page)
        assertTrue(page.childFragmentManager.fragments.none { it is CommonForceDialog })
        // 700 + 300 = 1000 bytes, loaded on the resume that follows the grant.
        assertEquals("1000 B", page.binding.tvToday.text.toString())
    }

    @Test
    fun withoutSimCardAToastAndTheWeeklyChartStaysAsItIs() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        stats.addMobile(10001, today, 700, 300)
        val page = startHome()
        assertTrue("对不起，请正常插入SIM卡片" in toasts())
        // The weekly chart gets no values without a SIM, yet today's total still loads.
        assertTrue(page.binding.chartView.dataValues.isNullOrEmpty())
        assertEquals("1000 B", page.binding.tvToday.text.toString())
    }

    @Test
    fun summaryShowsTodayMonthRemainingAndRingAndWarnsOncePerLoad() {
        val mmkv = MMKV.defaultMMKV()!!
        mmkv.encode("traffic_residue_byte", 1L shl 30)
        mmkv.encode("traffic_warning_day_byte", 100L shl 20)
        mmkv.encode("traffic_warning_month_byte", 300L shl 20)
        mmkv.encode("traffic_warning_year_byte", 900L shl 20)
        // 200 MB today and 200 MB at the month's start (the same day on the 1st): 400 MB this month and year.
        stats.addMobile(10001, today, 150L shl 20, 50L shl 20).addMobile(10002, DateUtils.getMonthStartMillis(), 200L shl 20, 0)
        // When today is the month's first day, both buckets fall on today, so today shows 400 MB
        // instead of 200 MB.
        val todayBytes = if (today == DateUtils.getMonthStartMillis()) 400L shl 20 else 200L shl 20

        val page = startHome()
        Screenshots.save(controller.get(), "home")
        with(page.binding) {
            assertEquals(DataFormatter.formatBytes(todayBytes), tvToday.text.toString())
            assertEquals("400.00 MB", tvMonth.text.toString())
            // Remaining is the 1 GB residue minus the 400 MB used: 1024 - 400 = 624 MB.
            assertEquals("624.00 MB", tvResidue.text.toString())
            assertEquals("总流量1.00 GB", tvTotalTraffic.text.toString())
            assertEquals("300.00 MB", tvYj.text.toString())
            // 133 matches the 400 MB used over the 300 MB month warning as a whole percent (400 /
            // 300 = 1.33).
            assertEquals(133f, pgBar.progress)
        }
        val warnings = listOf("日流量超出预警", "月流量超出预警")
        // At least 200 MB today exceeds the 100 MB day warning, and 400 MB exceeds the 300 MB
        // month warning but not the 900 MB year warning, so exactly two warnings show.
        assertEquals(warnings, toasts().filter { it.endsWith("超出预警") })

        // Over the residue remaining shows 0; the next resume loads again and warns once per warning, not twice.
        mmkv.encode("traffic_residue_byte", 100L shl 20)
        resume(page)
        // 400 MB used against a 100 MB residue shows 0 B rather than a negative size.
        assertEquals("0 B", page.binding.tvResidue.text.toString())
        assertEquals(warnings + warnings, toasts().filter { it.endsWith("超出预警") })
    }

    @Test
    fun weeklyChartShowsThisWeeksMobileMegabytesMondayToSunday() {
        val week = DateUtils.getWeekDayRanges()
        // Monday's mobile traffic is 3 + 1 = 4 MB, and Sunday's is 1 shl 19 bytes = 0.5 MB.
        stats.addMobile(10001, week[0][0], 3L shl 20, 1L shl 20).addMobile(10002, week[6][0], 1L shl 19, 0)
            .addWifi(10001, week[0][0], 9L shl 20, 0)
        val page = startHome()
        val chart = page.binding.chartView
        // The 9 MB Wi-Fi bucket on Monday is left out, so only mobile traffic counts. Days without
        // buckets read 0.0.
        assertEquals(listOf(4.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.5), chart.dataValues)
        assertEquals(listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"), chart.chartView.descriptions)
        assertEquals(android.graphics.Color.parseColor("#19B71E"), chart.chartView.endColor)
    }

    @Test
    fun appListShowsTodaysAppsByUsageTimeAndAGoneAppByItsPackageName() {
        val readerIcon = android.graphics.drawable.ColorDrawable(android.graphics.Color.BLUE)
        // The icon is registered before the package is installed, and the test later checks that
        // the row shows this same drawable instance.
        shadowOf(app.packageManager).setApplicationIcon("com.example.reader", readerIcon)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.reader"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.reader"; nonLocalizedLabel = "Reader" }
        })
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // seconds after midnight, so that the events are in the past at any time of day
        usage.addEvent("com.example.reader", today + 100, Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.reader", today + 3_100, Event.ACTIVITY_PAUSED)
        // com.example.gone is never installed, so its row falls back to the package name and the
        // launcher icon.
        usage.addEvent("com.example.gone", today + 4_000, Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.gone", today + 5_000, Event.ACTIVITY_PAUSED)
        val page = startHome()
        val list = page.binding.rvTrafficApp
        fun text(row: Int, id: Int) = list.row(row).requireViewById<TextView>(id).text.toString()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Reader", "3秒"), listOf(text(0, R.id.tv_name), text(0, R.id.tv_duration)))
        assertEquals(listOf("com.example.gone", "1秒"), listOf(text(1, R.id.tv_name), text(1, R.id.tv_duration)))
        // Reader's bar shows its share of the total time: 3 s out of 4 s is 75.
        assertEquals(75, list.row(0).requireViewById<android.widget.ProgressBar>(R.id.pb_times).progress)
        assertEquals(readerIcon, list.row(0).requireViewById<android.widget.ImageView>(R.id.iv_logo).drawable)
        assertEquals(R.drawable.ic_launcher,
            shadowOf(list.row(1).requireViewById<android.widget.ImageView>(R.id.iv_logo).drawable).createdFromResId)
    }

    @Test
    fun appListShowsAnAppUsedUnderASecondWithAnEmptyShare() {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.gone", today + 100, Event.ACTIVITY_RESUMED)
        // 500 ms of use reads as 0秒 with 0 progress, yet the app still gets a row.
        usage.addEvent("com.example.gone", today + 600, Event.ACTIVITY_PAUSED)
        val list = startHome().binding.rvTrafficApp
        assertEquals("0秒", list.row(0).requireViewById<TextView>(R.id.tv_duration).text.toString())
        assertEquals(0, list.row(0).requireViewById<android.widget.ProgressBar>(R.id.pb_times).progress)
    }

    @Test
    fun gridOpensTheSixPagesAndWifiInfoOnlyOnWifiAndSetBehindTheRewardAd() {
        val page = startHome()
        val home = controller.get()
        // nextStartedActivity removes the intent it returns, so each call sees only what the
        // latest click started, or null.
        fun opened() = shadowOf(home).nextStartedActivity?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)
        val grid = page.binding.rvSet
        val pages = listOf(FlowSetFragment::class, NetworkSpeedFragment::class, DataUseHistoryFragment::class,
            null, TimesFragment::class, TimeDurationFragment::class)
        pages.forEachIndexed { i, cls ->
            grid.row(i).performClick()
            assertEquals(cls?.java?.name, opened())
        }
        assertEquals("当前网络不是WIFI", toasts().last())

        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network Wi-Fi capabilities, so the same entry now opens
        // WifiInfoFragment.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        grid.row(3).performClick()
        assertEquals(WifiInfoFragment::class.java.name, opened())

        page.binding.tvSetDesc.performClick()
        // With the reward-ad option off, the settings link opens the flow settings page directly.
        assertEquals(FlowSetFragment::class.java.name, opened())
        AdOptionUtil.setAdEnabled("ad_lljz_jilishipin", true)
        page.binding.tvSetDesc.performClick()
        // With the option on, a click opens nothing when no ad result is set, and nothing when the
        // ad is closed early. Only an ad watched to the end opens the page.
        assertNull(opened())
        RewardAdHelper.nextAd = RewardAdHelper.Viewing.CLOSED_EARLY
        page.binding.tvSetDesc.performClick()
        assertFalse(opened() != null)
        RewardAdHelper.nextAd = RewardAdHelper.Viewing.WATCHED_TO_END
        page.binding.tvSetDesc.performClick()
        assertEquals(FlowSetFragment::class.java.name, opened())
    }
}
