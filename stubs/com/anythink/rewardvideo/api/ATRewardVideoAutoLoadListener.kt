// Stand-in for AnyThink's ATRewardVideoAutoLoadListener (TopOn ad SDK): result of loading a reward video.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String?)

    fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?)
}
