// Stand-in for AnyThink's ATInterstitialAutoLoadListener (TopOn ad SDK): result of loading an interstitial.
package com.anythink.interstitial.api

import com.anythink.core.api.AdError

interface ATInterstitialAutoLoadListener {
    fun onInterstitialAutoLoaded(placementId: String?)

    fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?)
}
