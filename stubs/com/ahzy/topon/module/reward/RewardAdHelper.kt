// Stand-in for the ahzy framework's RewardAdHelper (its TopOn reward-video ads): no ad network here, so no reward video loads unless a test supplies one.
package com.ahzy.topon.module.reward

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/**
 * Reward videos for the page [owner] inside [activity], reporting to [callback]. No ad network is
 * here: a load fails, and nobody is ever rewarded, unless a test has put an ad in [nextAd].
 */
class RewardAdHelper(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val callback: RewardAdCallback
) {

    /** How the viewer ends a reward video a test supplies. */
    enum class Viewing {
        WATCHED_TO_END,
        CLOSED_EARLY
    }

    /**
     * Loads the reward video of [placementId] and plays it once loaded: [listener] hears the load,
     * [callback] the reward (only when watched to the end) and the close.
     */
    fun loadAutoAd(placementId: String, listener: ATRewardVideoAutoLoadListener) {
        val viewing = nextAd
        nextAd = null
        if (viewing == null) {
            listener.onRewardVideoAutoLoadFail(placementId, AdError(NO_FILL))
            return
        }
        listener.onRewardVideoAutoLoaded(placementId)
        val info = ATAdInfo(placementId)
        if (viewing == Viewing.WATCHED_TO_END) {
            callback.onReward(info)
        }
        callback.onRewardedVideoAdClosed(info)
    }

    companion object {
        internal const val NO_FILL = "no ad network: no reward video available"

        /**
         * The ad the next [loadAutoAd] gets, used up by that load; null (the default) means none.
         * Only a test sets it.
         */
        @JvmStatic
        var nextAd: Viewing? = null
    }
}
