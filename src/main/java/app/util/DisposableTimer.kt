/*
 * Runs a repeating or one-shot RxJava countdown and delivers each emitted count to a listener on
 * the Android main thread.
 */
package app.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Only one subscription is tracked: each start call cancels the one before, and dispose() cancels
 * whichever start call subscribed last.
 */
class DisposableTimer {
    private var disposable: Disposable? = null

    fun dispose() {
        // Does nothing when no subscription has started yet or the stored one is already disposed.
        disposable?.run {
            if (!isDisposed)
                dispose()
        }
    }

    fun startInterval(milliSeconds: Long, tickListener: TickListener?) {
        // Cancels any running interval or timer before starting the next one.
        dispose()
        // interval emits 0, 1, 2, ... every milliSeconds, the first after one period, and never
        // completes on its own.
        Observable.interval(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(t: Any) {
                    tick((t as Long))
                }

                override fun onSubscribe(d: Disposable) {
                    // Stored as soon as subscribe is called, so a later dispose() or start call
                    // can cancel this stream.
                    disposable = d
                }

                private fun tick(number: Long) {
                    tickListener?.onTick(number)
                }
            })
    }

    fun startTimer(milliSeconds: Long, tickListener: TickListener?) {
        dispose()
        // timer emits a single 0 after the delay and then completes.
        Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {

                override fun onComplete() {
                    // Resolves to the outer DisposableTimer.dispose(), which disposes whichever
                    // subscription is stored at this point.
                    dispose()
                }

                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onNext(t: Any) {
                    tick((t as Long))
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                private fun tick(number: Long) {
                    tickListener?.onTick(number)
                }
            })
    }

    interface TickListener {
        fun onTick(number: Long)
    }
}
