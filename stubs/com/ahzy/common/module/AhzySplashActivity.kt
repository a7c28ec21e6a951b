// Stand-in for the ahzy framework's AhzySplashActivity: shows the splash layout for a moment (no splash ad, ads never show) and then calls onSplashFinished().
package com.ahzy.common.module

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

/**
 * The launcher screen: shows [getLayoutId] for [SPLASH_MILLIS], then calls [onSplashFinished]
 * (unless the screen is finishing by then). No splash ad is shown, so [onAdShown] is never called.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** One ad the app configures on its splash: its placement, its kind and its ad-position switch keys. */
    class b(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val switchKeys: Array<String>)

    private val handler = Handler(Looper.getMainLooper())

    private val splashDone = Runnable {
        if (!isFinishing) onSplashFinished()
    }

    abstract fun getLayoutId(): Int

    /** Placement of the splash ad. */
    abstract fun getAdUnitId(): String

    abstract fun onSplashFinished()

    /** Ads the app configures for its splash. */
    open fun getAdConfigs(): List<b> = emptyList()

    /** Called once a splash ad is on screen. */
    open fun onAdShown(adInfo: ATAdInfo?) {
    }

    /**
     * True when this splash was opened from the launcher over a task that already runs: the splash
     * then finishes, so that task shows as it was and no second home screen starts.
     */
    open fun handleLaunch(): Boolean {
        if (isTaskRoot) return false
        if (intent.action != Intent.ACTION_MAIN || !intent.hasCategory(Intent.CATEGORY_LAUNCHER)) return false
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        handler.postDelayed(splashDone, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(splashDone)
        super.onDestroy()
    }

    companion object {
        /** How long the splash layout shows. */
        const val SPLASH_MILLIS = 1000L
    }
}
