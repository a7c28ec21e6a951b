package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

/**
 * The current network: its type, whether it is WiFi, and the WiFi name.
 */
object NetworkUtil {

    const val NET_NONE = -1
    const val NET_WIFI = 1
    const val NET_MOBILE = 2

    /** [NET_NONE] without a network, [NET_WIFI] on WiFi, [NET_MOBILE] on mobile data. */
    @JvmStatic
    fun getNetType(context: Context): Int {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network and no capabilities for it both count as NET_NONE.
        val network = connectivity.activeNetwork ?: return NET_NONE
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return NET_NONE
        return when {
            // WiFi is tested first, so a network that reports both transports counts as WiFi.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NET_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NET_MOBILE
            else -> NET_NONE
        }
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean = getNetType(context) == NET_WIFI

    /** The connected WiFi's name, without the quotes the system puts around it. */
    @JvmStatic
    fun getWifiSsid(context: Context): String {
        // Uses the application context so the WiFi service does not hold on to an activity.
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Without connection info the result is an empty string. Quotes are removed only when both
        // ends carry one.
        @Suppress("DEPRECATION")
        return wifi.connectionInfo?.ssid.orEmpty().removeSurrounding("\"")
    }
}
