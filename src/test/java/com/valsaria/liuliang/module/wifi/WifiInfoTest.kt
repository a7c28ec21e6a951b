/*
 * Checks the WiFi page from the fourth home-grid entry on a shadowed WiFi connection named
 * Home-5G. RxJava's computation scheduler is swapped for a TestScheduler, so the page's
 * once-a-second refresh fires only when a test advances it. The second helper adds WiFi traffic to
 * FakeNetworkStats, ticks the clock by one second and idles the looper, so each call produces one
 * refresh. signal replaces the connection info to change the RSSI. A shadow method turns RSSI into
 * a level, so the shown level follows the signal.
 */
package com.valsaria.liuliang.module.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import app.traffic.FakeNetworkStats
import com.valsaria.liuliang.Screenshots
import com.valsaria.liuliang.module.speed.GridPage
import com.valsaria.liuliang.module.speed.openFromHomeGrid
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import java.util.concurrent.TimeUnit

/** WiFi info from the home grid's fourth entry, on a WiFi connection whose signal and traffic change. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = [WifiInfoTest.LevelFromRssi::class])
class WifiInfoTest {
    /** Robolectric's signal level ignores the RSSI; this one spreads -100..-55 dBm over the levels as the platform does. */
    @Implements(WifiManager::class)
    class LevelFromRssi : ShadowWifiManager() {
        companion object {
            @JvmStatic
            @Implementation(methodName = "calculateSignalLevel")
            fun levelFromRssi(rssi: Int, numLevels: Int) = (rssi + 100).coerceIn(0, 45) * (numLevels - 1) / 45
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This scheduler replaces RxJava's computation scheduler. Its time moves only through
     * advanceTimeBy.
     */
    private val clock = TestScheduler()
    private lateinit var stats: FakeNetworkStats

    @Before
    fun connectWifi() {
        // This is installed before any page opens, so the page's timer is created on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        stats = FakeNetworkStats.install()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The page starts on a weak −90 dBm signal, which reads as level 0.
        signal(-90)
    }

    /**
     * The reset restores the real schedulers for tests that run after this one.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    private fun signal(rssi: Int) {
        // A new WifiInfo is built each time and set as the connection info, so the page reads the
        // new RSSI on its next refresh.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home-5G")
        shadowOf(info).setRssi(rssi)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /** Traffic of the second that passes, then the timer's tick. */
    private fun second(rx: Long, tx: Long) {
        // Traffic for uid 10001 is stamped a millisecond before now, so it falls inside the
        // interval the tick reads.
        stats.addWifi(10001, System.currentTimeMillis() - 1, rx, tx)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(): GridPage<WifiInfoFragment> = openFromHomeGrid(3)

    /**
     * Order: signal level, used traffic, upload, download.
     */
    private fun shown(page: WifiInfoFragment) = page.binding.run {
        listOf(tvRssi, tvUseTraffic, tvUpload, tvDownload).map { it.text.toString() }
    }

    @Test
    fun showsNameAndEachSecondTheSignalAndTraffic() {
        val page = open().page
        assertEquals("Home-5G", page.binding.tvWifiName.text)

        second(rx = 2048, tx = 1024)
        // 2048 B received and 1024 B sent read as 2.00 KB down, 1.00 KB up and 3.00 KB used.
        assertEquals(listOf("0", "3.00 KB", "1.00 KB", "2.00 KB"), shown(page))
        signal(-50)
        second(rx = 1048576, tx = 0)
        // 1048576 B received with nothing sent reads as 1.00 MB down and 0 B up. The new −50 dBm
        // signal reads as level 4.
        assertEquals(listOf("4", "1.00 MB", "0 B", "1.00 MB"), shown(page))
        Screenshots.save(page.requireActivity(), "wifi")
    }

    @Test
    fun leavingStopsTheTimer() {
        val opened = open()
        second(rx = 100, tx = 0)
        val before = shown(opened.page)

        opened.page.binding.btnBack.performClick()
        // The page getter reads the host's fragments each time, so the page is captured while the
        // host still holds it.
        val page = opened.page
        opened.destroy()
        signal(-50)
        second(rx = 5000, tx = 5000)
        // New signal, new traffic and a tick after destruction change nothing on screen, so the
        // timer no longer fires.
        assertEquals(before, shown(page))
    }
}
