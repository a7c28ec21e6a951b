/*
 * Checks NetworkUtil against a shadowed ConnectivityManager and WifiManager. The network type
 * follows the transport of the active network and turns to none once the default network is
 * inactive, and the WiFi name is read without the quotes that WifiInfo puts around it.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each call replaces the active network's capabilities with ones that carry only the given
     * transport.
     */
    private fun useTransport(transport: Int) = shadowOf(connectivity).setNetworkCapabilities(
        connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
    )

    @Test
    fun netTypeFollowsTheActiveNetwork() {
        useTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(NetworkUtil.NET_MOBILE, NetworkUtil.getNetType(app))
        assertFalse(NetworkUtil.isWifiConnected(app))

        useTransport(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(NetworkUtil.NET_WIFI, NetworkUtil.getNetType(app))
        assertTrue(NetworkUtil.isWifiConnected(app))

        // The WiFi capabilities are still set, but an inactive default network turns the type to
        // none and WiFi to disconnected.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        assertEquals(NetworkUtil.NET_NONE, NetworkUtil.getNetType(app))
        assertFalse(NetworkUtil.isWifiConnected(app))
    }

    @Test
    fun wifiNameLosesItsQuotes() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home-5G")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        // The shadow returns the SSID in quotes, as the platform does, so the stripping below is
        // actually exercised.
        assertEquals("\"Home-5G\"", info.ssid)
        assertEquals("Home-5G", NetworkUtil.getWifiSsid(app))
    }
}
