// Stand-in for the speed-test library's Ping (name as the app calls it): times TCP connections to a host.
package pk.farimarwat.speedtest

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.roundToInt

class d_2 private constructor(private val host: String, private val listener: c_2?) {

    /** Builder; [url] is a host name, "host:port" or a URL (port 80 when none is given). */
    class a_2(private val url: String) {
        private var listener: c_2? = null

        /** setListener */
        fun f(listener: c_2) = apply { this.listener = listener }

        /** build */
        fun a() = d_2(url, listener)
    }

    /** PingListener; times are in milliseconds. */
    interface c_2 {
        /** onStarted */
        fun a()

        /** onFinished, with the jitter: the mean change between round trips */
        fun b(jitter: Int)

        /** onInstantRtt: one round trip */
        fun c(instantRtt: Double)

        /** onAvgRtt */
        fun d(avgRtt: Double)

        fun onError(error: String)
    }

    /**
     * start: connects [COUNT] times on a background thread, reporting each round trip, then the
     * average and the jitter. The system property [PING_HOST_PROPERTY], when set, replaces the host.
     */
    fun k() {
        thread(isDaemon = true, name = "ping") { run() }
    }

    private fun run() {
        listener?.a()
        val rtts = try {
            val target = System.getProperty(PING_HOST_PROPERTY) ?: host
            val uri = URI(if ("://" in target) target else "tcp://$target")
            val address = InetSocketAddress(uri.host ?: target, if (uri.port > 0) uri.port else 80)
            List(COUNT) {
                val begin = System.nanoTime()
                Socket().use { it.connect(address, 3000) }
                ((System.nanoTime() - begin) / 1e6).also { rtt -> listener?.c(rtt) }
            }
        } catch (e: Exception) {
            listener?.onError(e.message ?: e.toString())
            return
        }
        listener?.d(rtts.average())
        listener?.b(rtts.zipWithNext { x, y -> abs(y - x) }.average().roundToInt())
    }

    companion object {
        const val PING_HOST_PROPERTY = "speedtest.ping.host"
        const val COUNT = 4
    }
}
