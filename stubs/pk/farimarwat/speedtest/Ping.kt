// Stand-in for the speed-test library's Ping: times TCP connections to a host.
package pk.farimarwat.speedtest

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.roundToInt

class Ping private constructor(private val host: String, private val listener: PingListener?) {

    /** [url] is a host name, "host:port" or a URL (port 80 when none is given). */
    class Builder(private val url: String) {
        private var listener: PingListener? = null

        fun setListener(listener: PingListener) = apply { this.listener = listener }

        fun build() = Ping(url, listener)
    }

    /** Times are in milliseconds. */
    interface PingListener {
        fun onStarted()

        /** With the jitter: the mean change between round trips */
        fun onFinished(jitter: Int)

        /** One round trip */
        fun onInstantRtt(instantRtt: Double)

        fun onAvgRtt(avgRtt: Double)

        fun onError(error: String)
    }

    /**
     * Connects [COUNT] times on a background thread, reporting each round trip, then the
     * average and the jitter. The system property [PING_HOST_PROPERTY], when set, replaces the host.
     */
    fun start() {
        thread(isDaemon = true, name = "ping") { run() }
    }

    private fun run() {
        listener?.onStarted()
        val rtts = try {
            val target = System.getProperty(PING_HOST_PROPERTY) ?: host
            val uri = URI(if ("://" in target) target else "tcp://$target")
            val address = InetSocketAddress(uri.host ?: target, if (uri.port > 0) uri.port else 80)
            List(COUNT) {
                val begin = System.nanoTime()
                Socket().use { it.connect(address, 3000) }
                ((System.nanoTime() - begin) / 1e6).also { rtt -> listener?.onInstantRtt(rtt) }
            }
        } catch (e: Exception) {
            listener?.onError(e.message ?: e.toString())
            return
        }
        listener?.onAvgRtt(rtts.average())
        listener?.onFinished(rtts.zipWithNext { x, y -> abs(y - x) }.average().roundToInt())
    }

    companion object {
        const val PING_HOST_PROPERTY = "speedtest.ping.host"
        const val COUNT = 4
    }
}
