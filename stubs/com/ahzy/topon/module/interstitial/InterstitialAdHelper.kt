// Stand-in for the ahzy framework's InterstitialAdHelper (its TopOn interstitial ads): no ad network here, so no interstitial ever loads or shows.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

/**
 * Interstitial ads for the page [owner] inside [activity]. Without an ad network no ad is ever
 * loaded: [load] reports the failure to its listener and [show] has nothing to show.
 */
class InterstitialAdHelper(private val activity: Activity, private val owner: LifecycleOwner) {

    /** Shows the loaded interstitial of [placementId] at [width] pixels; none is ever loaded here. */
    fun show(placementId: String, width: Int) {
    }

    /** Loads the interstitial of [placementId] at [width] pixels and tells [listener] how it went. */
    fun load(placementId: String, width: Int, listener: ATInterstitialAutoLoadListener) {
        listener.onInterstitialAutoLoadFail(placementId, AdError(NO_FILL))
    }

    companion object {
        internal const val NO_FILL = "no ad network: no interstitial available"

        /** Shows the interstitial of [placementId] over [activity] if one is loaded; none is here. */
        @JvmStatic
        fun show(activity: Activity, placementId: String) {
        }
    }
}
