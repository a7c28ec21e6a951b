/*
 * Drives DisposableTimer with RxJava's TestScheduler as the computation scheduler, so time moves
 * only when advance is called. advance steps the scheduler and then idles the main looper, since
 * ticks are delivered there. ticks records each tick number, and threads records each thread that
 * ran a tick. The handler is reset after each test so later tests get the usual scheduler.
 */
package app.util

import android.os.Looper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DisposableTimerTest {
    private val clock = TestScheduler()
    private val ticks = mutableListOf<Long>()
    private val threads = mutableSetOf<Thread>()
    private val listener = object : DisposableTimer.TickListener {
        override fun onTick(number: Long) {
            ticks += number
            threads += Thread.currentThread()
        }
    }

    @Before
    fun useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    private fun advance(ms: Long) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun intervalTicksOnMainThreadUntilDisposed() {
        val timer = DisposableTimer()
        timer.startInterval(500, listener)
        // With a 500 ms period, ticks fire at 500, 1000 and 1500 ms. At 1499 ms only 0 and 1 have
        // arrived, and the last millisecond brings 2.
        advance(1499)
        assertEquals(listOf(0L, 1L), ticks)
        advance(1)
        assertEquals(listOf(0L, 1L, 2L), ticks)
        assertEquals(setOf(Looper.getMainLooper().thread), threads)

        timer.dispose()
        advance(2000)
        assertEquals(3, ticks.size)
    }

    @Test
    fun timerTicksOnceAndDisposeBeforeItFiresCancelsIt() {
        // A 300 ms one-shot timer fires once, at 300 ms, with number 0, and never again however
        // far time moves.
        DisposableTimer().startTimer(300, listener)
        advance(299)
        assertEquals(emptyList<Long>(), ticks)
        advance(5000)
        assertEquals(listOf(0L), ticks)

        val cancelled = DisposableTimer()
        cancelled.startTimer(300, listener)
        // Disposing before the delay passes cancels the tick, so the list keeps only the earlier
        // timer's 0.
        cancelled.dispose()
        advance(1000)
        assertEquals(listOf(0L), ticks)
    }
}
