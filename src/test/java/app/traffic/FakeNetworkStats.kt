package app.traffic

import android.content.Context
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkStats
import android.net.NetworkStatsHistory
import android.net.NetworkTemplate
import android.os.SystemClock
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/**
 * Test stand-in for the system's network-stats service, which Robolectric does not publish (without
 * it `getSystemService(NETWORK_STATS_SERVICE)` is null). [install] publishes it, so the real
 * NetworkStatsManager reads the buckets a test adds. A bucket is one hour long and counts for a
 * query when its start lies in the query's [start, end).
 */
class FakeNetworkStats private constructor() {

    /**
     * matchRule holds a NetworkTemplate match constant; start uses the same millisecond clock as
     * the query bounds.
     */
    private class Bucket(val matchRule: Int, val uid: Int, val start: Long, val rx: Long, val tx: Long)

    private val buckets = mutableListOf<Bucket>()

    /** True: every query is refused, as the system does without usage access. */
    var denied = false

    fun addMobile(uid: Int, start: Long, rx: Long, tx: Long) = apply {
        buckets += Bucket(NetworkTemplate.MATCH_MOBILE, uid, start, rx, tx)
    }

    fun addWifi(uid: Int, start: Long, rx: Long, tx: Long) = apply {
        buckets += Bucket(NetworkTemplate.MATCH_WIFI, uid, start, rx, tx)
    }

    /**
     * Refuses with SecurityException while denied. A null uid means every app. Results are sorted
     * by start so history entries are added in time order.
     */
    private fun select(template: NetworkTemplate, start: Long, end: Long, uid: Int? = null): List<Bucket> {
        if (denied) throw SecurityException("no usage access")
        return buckets.filter {
            it.matchRule == template.matchRule && it.start >= start && it.start < end && (uid == null || it.uid == uid)
        }.sortedBy { it.start }
    }

    /** The service; its methods are reached by name through Robolectric's delegating proxy. */
    inner class Service {
        /**
         * flags and the calling package are ignored; each call returns a new session proxy.
         */
        fun openSessionForUsageStats(flags: Int, callingPackage: String?): INetworkStatsSession =
            ReflectionHelpers.createDelegatingProxy(INetworkStatsSession::class.java, Session())
    }

    inner class Session {
        fun getDeviceSummaryForNetwork(template: NetworkTemplate, start: Long, end: Long): NetworkStats {
            // The device summary ignores uid: every matching bucket becomes one all-interface,
            // all-uid entry, with packet counts zero.
            var stats = NetworkStats(SystemClock.elapsedRealtime(), 1)
            for (b in select(template, start, end)) {
                stats = stats.addEntry(
                    NetworkStats.Entry(
                        NetworkStats.IFACE_ALL, NetworkStats.UID_ALL, NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE,
                        NetworkStats.METERED_ALL, NetworkStats.ROAMING_ALL, NetworkStats.DEFAULT_NETWORK_ALL,
                        b.rx, 0, b.tx, 0, 0
                    )
                )
            }
            return stats
        }

        fun getHistoryIntervalForUid(
            template: NetworkTemplate, uid: Int, set: Int, tag: Int, fields: Int, start: Long, end: Long
        ): NetworkStatsHistory {
            // Buckets are one hour long with room for 10 to start; each bucket becomes one
            // hour-long entry at its start.
            val history = NetworkStatsHistory.Builder(HOUR, 10)
            for (b in select(template, start, end, uid)) {
                history.addEntry(NetworkStatsHistory.Entry(b.start, HOUR, b.rx, 0, b.tx, 0, 0))
            }
            return history.build()
        }

        /**
         * Does nothing; it exists so a close call through the proxy finds a method.
         */
        fun close() {}
    }

    companion object {
        private const val HOUR = 3_600_000L

        /** Publishes a fresh, empty service; call before the code under test asks for the manager. */
        @JvmStatic
        fun install(): FakeNetworkStats = FakeNetworkStats().also {
            ShadowServiceManager.addBinderService(
                Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java,
                ReflectionHelpers.createDelegatingProxy(INetworkStatsService::class.java, it.Service())
            )
        }
    }
}
