// Shared core of the speed-test replacement (TestDownloader, TestUploader): timed parallel HTTP transfers reported to a listener.
package pk.farimarwat.speedtest

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread
import kotlin.math.max

/** What a download or upload test tells its listener (TestDownloadListener / TestUploadListener). */
interface TestListener {
    /** The final speed in Mbit/s, the data moved in KB and the elapsed time in seconds. */
    fun onFinished(finalprogress: Double, datausedinkb: Int, elapsedTimeMillis: Double)

    /** The speed so far in Mbit/s and the elapsed time in seconds. */
    fun onProgress(progress: Double, elapsedTimeMillis: Double)

    fun onError(msg: String)

    fun onStart()
}

/** The builder both tests share. */
open class SpeedTestBuilder<L : TestListener, T : SpeedTest> internal constructor(
    private val url: String,
    private val create: (String, Int, Int, L?) -> T
) {
    private var listener: L? = null
    private var timeout = 12
    private var threads = 1

    fun addListener(listener: L) = apply { this.listener = listener }

    /** In seconds: the test ends then even if the transfers are not done */
    fun setTimeOUt(timeout: Int) = apply { this.timeout = timeout }

    /** The number of parallel connections */
    fun setThreadsCount(count: Int) = apply { threads = count }

    fun build(): T = create(url, timeout, threads, listener)
}

abstract class SpeedTest internal constructor(
    protected val url: String,
    private val timeoutSeconds: Int,
    private val connections: Int,
    @Volatile internal var listener: TestListener?
) {
    @Volatile
    private var stopped = false
    private val moved = AtomicLong()
    private var startNanos = 0L
    private var lastReportNanos = 0L

    /** Thrown from the byte counter when the time is up or the test is stopped. */
    private class TimeUp : RuntimeException()

    /** Moves this test's data over one connection, handing each chunk's size to [count]. */
    protected abstract fun transfer(count: (Int) -> Unit)

    /** Runs the test on a background thread: onStart, progress at most every 100 ms and per connection, then onFinished or onError. */
    fun start() {
        stopped = false
        thread(isDaemon = true, name = "speedtest") { run() }
    }

    /** After this no callback comes from the running test. */
    fun stop() {
        stopped = true
    }

    fun removeListener() {
        listener = null
    }

    private fun run() {
        listener?.onStart()
        moved.set(0)
        startNanos = System.nanoTime()
        lastReportNanos = startNanos
        val deadline = startNanos + timeoutSeconds * 1_000_000_000L
        val errors = ConcurrentLinkedQueue<String>()
        val workers = List(max(1, connections)) {
            thread(isDaemon = true, name = "speedtest-$it") {
                try {
                    transfer { n ->
                        if (stopped || System.nanoTime() > deadline) throw TimeUp()
                        moved.addAndGet(n.toLong())
                        report(false)
                    }
                    report(true)
                } catch (e: TimeUp) {
                    report(true)
                } catch (e: Exception) {
                    errors.add(e.message ?: e.toString())
                }
            }
        }
        workers.forEach { it.join() }
        if (stopped) return
        val error = errors.peek()
        if (error != null) listener?.onError(error)
        else listener?.onFinished(speed(), (moved.get() / 1024).toInt(), elapsed())
    }

    @Synchronized
    private fun report(force: Boolean) {
        val now = System.nanoTime()
        if (stopped || !force && now - lastReportNanos < 100_000_000L) return
        lastReportNanos = now
        listener?.onProgress(speed(), elapsed())
    }

    private fun elapsed() = (System.nanoTime() - startNanos) / 1e9

    private fun speed() = moved.get() * 8 / 1e6 / max(elapsed(), 1e-3)

    protected fun open(address: String) = openHttp(address, timeoutSeconds)
}

internal fun openHttp(address: String, timeoutSeconds: Int): HttpURLConnection =
    (URL(address).openConnection() as HttpURLConnection).apply {
        connectTimeout = 5000
        readTimeout = max(1, timeoutSeconds) * 1000
    }

internal fun HttpURLConnection.checkOk() {
    if (responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP $responseCode from $url")
}
