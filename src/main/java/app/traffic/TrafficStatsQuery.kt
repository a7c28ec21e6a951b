package app.traffic

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.RemoteException
import android.telephony.TelephonyManager
import com.valsaria.liuliang.bean.TrafficBean
import java.util.Calendar

/**
 * Reads traffic from NetworkStatsManager: one app's mobile bytes, the device's mobile or WiFi bytes
 * in a time range, and one day's mobile and WiFi totals. Where the system refuses a query (no usage
 * access) it counts as no traffic.
 */
class TrafficStatsQuery(private val networkStatsManager: NetworkStatsManager) {

    /**
     * The uid stays 0 until setUid is called, and queryRangeTraffic then reads uid 0.
     */
    private var uid = 0

    /** Selects the app (its uid) that [queryRangeTraffic] reads. */
    fun setUid(uid: Int) {
        this.uid = uid
    }

    /** Mobile bytes of the app chosen by [setUid] between [start] and [end]. */
    fun queryRangeTraffic(context: Context, start: Long, end: Long): TrafficBean {
        var rx = 0L
        var tx = 0L
        try {
            // This reads mobile data only; the app's WiFi traffic is not queried here.
            val stats = networkStatsManager.queryDetailsForUid(
                ConnectivityManager.TYPE_MOBILE, subscriberId(context), start, end, uid
            )
            // One Bucket is reused, and getNextBucket overwrites it each step, so each step's
            // bytes are added before the next read.
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                rx += bucket.rxBytes
                tx += bucket.txBytes
            }
            stats.close()
        } catch (e: SecurityException) {
        } catch (e: RemoteException) {
        }
        return TrafficBean().apply { setMobile(rx, tx) }
    }

    /** The device's mobile bytes between [startTime] and [endTime]. */
    fun queryMobileTraffic(context: Context, startTime: Long, endTime: Long): TrafficBean {
        val (rx, tx) = deviceBytes(ConnectivityManager.TYPE_MOBILE, subscriberId(context), startTime, endTime)
        return TrafficBean().apply { setMobile(rx, tx) }
    }

    /** The device's WiFi bytes between [start] and [end], in both the plain and the WiFi fields. */
    fun queryWifiTraffic(context: Context, start: Long, end: Long): TrafficBean {
        val (rx, tx) = deviceBytes(ConnectivityManager.TYPE_WIFI, "", start, end)
        return TrafficBean().apply {
            setMobile(rx, tx)
            setWifi(rx, tx)
        }
    }

    /** Mobile and WiFi bytes of the day starting at [day]. */
    fun queryDayTraffic(context: Context, day: Long): TrafficBean {
        // Calendar adds one calendar day, so on a daylight-saving change the range is 23 or 25
        // hours, not a fixed 86,400,000 ms.
        val end = Calendar.getInstance().apply {
            timeInMillis = day
            add(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        val (rx, tx) = deviceBytes(ConnectivityManager.TYPE_MOBILE, subscriberId(context), day, end)
        val (wifiRx, wifiTx) = deviceBytes(ConnectivityManager.TYPE_WIFI, "", day, end)
        return TrafficBean().apply {
            setMobile(rx, tx)
            setWifi(wifiRx, wifiTx)
        }
    }

    private fun deviceBytes(networkType: Int, subscriberId: String?, start: Long, end: Long): Pair<Long, Long> =
        try {
            val bucket = networkStatsManager.querySummaryForDevice(networkType, subscriberId, start, end)
            // A null bucket counts as zero bytes.
            Pair(bucket?.rxBytes ?: 0L, bucket?.txBytes ?: 0L)
        } catch (e: SecurityException) {
            Pair(0L, 0L)
        } catch (e: RemoteException) {
            Pair(0L, 0L)
        }

    /**
     * From Android 10 a null subscriber id matches every SIM's mobile data (and apps may no longer
     * read the id); before, the query needs the SIM's own id.
     */
    private fun subscriberId(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId
        } catch (e: SecurityException) {
            // A refused read falls back to null, the same value used from Android 10 on.
            null
        }
    }

    private fun TrafficBean.setMobile(rx: Long, tx: Long) {
        rxBytes = rx
        txBytes = tx
        // The total is rx + tx; for example, 300 bytes in and 200 out give 500.
        totalData = rx + tx
    }

    private fun TrafficBean.setWifi(rx: Long, tx: Long) {
        rxWifiBytes = rx
        txWifiBytes = tx
        totalWifiData = rx + tx
    }
}
