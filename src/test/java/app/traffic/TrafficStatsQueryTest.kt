/*
 * Checks TrafficStatsQuery against hourly buckets published through FakeNetworkStats, and
 * InstalledAppsLoader against packages in the shadow package manager. setUp installs a new, empty
 * stats service before each test. query builds the query from the system NetworkStatsManager,
 * which then reads those buckets. Bucket starts are set relative to the start of today and
 * yesterday, so each expected sum follows from which starts fall in the range asked.
 */
package app.traffic

import android.Manifest
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrafficStatsQueryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L
    private val today = DateUtils.getTodayStartMillis()
    /**
     * The second entry of DateUtils.getDatesInRange serves as yesterday's start, the base for the
     * older buckets.
     */
    private val yesterday = DateUtils.getDatesInRange()[1]
    private lateinit var stats: FakeNetworkStats

    @Before
    fun setUp() {
        stats = FakeNetworkStats.install()
    }

    private fun query() = TrafficStatsQuery(context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager)

    /**
     * Compares all six byte fields at once, with each total expected to be the sum of its rx and
     * tx, so a failure shows every field.
     */
    private fun assertBytes(rx: Long, tx: Long, rxWifi: Long, txWifi: Long, bean: com.valsaria.liuliang.bean.TrafficBean) {
        assertEquals(listOf(rx, tx, rx + tx, rxWifi, txWifi, rxWifi + txWifi),
            listOf(bean.rxBytes, bean.txBytes, bean.totalData, bean.rxWifiBytes, bean.txWifiBytes, bean.totalWifiData))
    }

    @Test
    fun appDeviceAndDayTrafficComeFromTheStats() {
        // Uid 10001 has mobile 30/20 yesterday and 100/50 today, and uid 10002 has mobile 7/3
        // today. On WiFi, 10001 has 400/100 yesterday and 10002 has 1000/500 today.
        stats.addMobile(10001, yesterday + 2 * hour, 30, 20).addMobile(10001, today, 100, 50)
            .addMobile(10002, today + hour, 7, 3)
            .addWifi(10001, yesterday + 5 * hour, 400, 100).addWifi(10002, today + 2 * hour, 1000, 500)
        val query = query()
        val tomorrow = today + 24 * hour

        query.setUid(10001)
        // Range queries sum one uid's mobile buckets. From yesterday to tomorrow that gives
        // 30+100=130 rx and 20+50=70 tx; from today only 100/50 counts.
        assertBytes(130, 70, 0, 0, query.queryRangeTraffic(context, yesterday, tomorrow))
        assertBytes(100, 50, 0, 0, query.queryRangeTraffic(context, today, tomorrow))
        query.setUid(10002)
        assertBytes(7, 3, 0, 0, query.queryRangeTraffic(context, yesterday, tomorrow))

        // Device-wide mobile today is 100+7=107 rx and 50+3=53 tx. It covers both uids even though
        // setUid(10002) is still in effect.
        assertBytes(107, 53, 0, 0, query.queryMobileTraffic(context, today, tomorrow))
        // WiFi bytes fill both the plain fields (read by the WiFi page) and the WiFi fields.
        assertBytes(1400, 600, 1400, 600, query.queryWifiTraffic(context, yesterday, tomorrow))
        // A day query sums mobile and WiFi separately. Yesterday holds only 10001's buckets, and
        // today holds both uids'.
        assertBytes(30, 20, 400, 100, query.queryDayTraffic(context, yesterday))
        assertBytes(107, 53, 1000, 500, query.queryDayTraffic(context, today))
    }

    @Test
    fun noTrafficAndRefusedQueriesGiveZero() {
        val query = query()
        query.setUid(10001)
        assertBytes(0, 0, 0, 0, query.queryRangeTraffic(context, yesterday, today))
        assertBytes(0, 0, 0, 0, query.queryDayTraffic(context, today))

        stats.addMobile(10001, today, 100, 50).addWifi(10001, today, 100, 50)
        // Buckets are present but every query is refused, and each method still gives zeros
        // instead of throwing.
        stats.denied = true
        assertBytes(0, 0, 0, 0, query.queryRangeTraffic(context, today, today + 24 * hour))
        assertBytes(0, 0, 0, 0, query.queryMobileTraffic(context, today, today + 24 * hour))
        assertBytes(0, 0, 0, 0, query.queryDayTraffic(context, today))
    }

    @Test
    fun internetAppsAreListedOncePerUid() {
        val pm = shadowOf(context.packageManager)
        fun install(name: String, uid: Int, vararg permissions: String) = pm.installPackage(PackageInfo().apply {
            packageName = name
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().also {
                it.packageName = name
                it.uid = uid
                it.name = name
            }
        })
        install("com.example.browser", 10001, Manifest.permission.INTERNET)
        install("com.example.browser.plugin", 10001, Manifest.permission.INTERNET)
        install("com.example.player", 10002, Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK)
        install("com.example.notes", 10003, Manifest.permission.WAKE_LOCK)

        val apps = InstalledAppsLoader(context).getInternetApps()!!.filter { it.packname!!.startsWith("com.example") }

        // The plugin shares uid 10001 with the browser, installed first, and is dropped. Notes
        // lacks INTERNET. That leaves two apps, each with an icon and a non-empty name.
        assertEquals(listOf(10001L, 10002L), apps.map { it.uid })
        assertEquals(listOf("com.example.browser", "com.example.player"), apps.map { it.packname })
        assertEquals(true, apps.all { it.icon != null && !it.appname.isNullOrEmpty() })
    }
}
