package com.valsaria.liuliang.module.splash

import android.os.Bundle
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.ATAdInfo
import com.valsaria.liuliang.R
import com.valsaria.liuliang.module.home.HomeTabActivity
import util.ActivityUtils

class SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getAdUnitId(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.initWindow(this)
        ActivityUtils.setStatusBar(this)
        handleLaunch()
    }

    override fun onSplashFinished() {
        if (!handleLaunch()) {
            HomeTabActivity.start(this)
        }
        finish()
    }

    private val adConfigs: List<AhzySplashActivity.b> by lazy {
        listOf(
            AhzySplashActivity.b("", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf("ad_len_chapin","","","ad_lljz_jilishipin","ad_cs_jilishipin")),
        )
    }

    private fun loadInterstitial() {
        InterstitialAdHelper.show(this, "")
    }

    override fun getAdConfigs(): List<AhzySplashActivity.b> {
        return adConfigs
    }

    override fun onAdShown(adInfo: ATAdInfo?) {
        super.onAdShown(adInfo)
        loadInterstitial()
    }

}
