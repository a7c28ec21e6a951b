// Stand-in for the ahzy framework's RewardAdCallback (its TopOn reward-video ads): what a page hears while a reward video plays.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

open class RewardAdCallback {
    /** The viewer watched the video to the end and earned the reward. */
    open fun onReward(adInfo: ATAdInfo?) {
    }

    /** The video was closed, after [onReward] or before it. */
    open fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
    }
}
