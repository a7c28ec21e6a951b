/*
 * Groups advertising constants: six ad unit identifiers, remote configuration key names, ad slot
 * configuration names, and a map from distribution channel name to an agreement URL. The values
 * are plain strings with no behavior. Callers look them up by property name, and all five channels
 * in the map resolve to the same URL.
 */
package app.constants

/**
 * 广告相关常量
 */
object AdConstants {
    
    // 广告位ID常量
    const val adUnitIdOne = "b659510a4b07cd"
    const val adUnitIdTwo = "b632c0f8125cc2"
    const val adUnitIdThree = "b659510a5922c1"
    const val adUnitIdFour = "b632c0f8f74388"
    const val adUnitIdFive = "b659510a52b472"
    const val adUnitIdSix = "b64085673a51e6"
    
    // 配置键常量
    const val homeFeedAdKey = "home_feed_ad"
    /**
     * Any lookup sees only the string value. Renaming a property leaves keys unchanged, while
     * editing a value changes the key itself.
     */
    const val editFinishWorkDetailBannerAd = "edit_finish_work_detail_banner_ad"
    const val workDetailInterstitialAd = "work_detail_interstitial_ad"
    const val editFinishInterstitialAd = "edit_finish_interstitial_ad"
    const val templateFullInterstitialAd = "template_full_interstitial_ad"
    const val launchInterstitialAd = "launch_interstitial_ad"
    const val vipQuitConfirmDialog = "vip_quit_confirm_dialog"
    const val downloadFreeTimes = "download_free_times"
    
    // 广告位配置
    const val adLenChapin = "ad_len_chapin"
    /**
     * These are const strings inlined into callers at compile time, so changing a value needs
     * every user recompiled.
     */
    const val adReChapin = "ad_re_chapin"
    const val adJgqChapin = "ad_jgq_chapin"
    const val adTapChapin = "ad_tap_chapin"
    const val adLljzJilishipin = "ad_lljz_jilishipin"
    const val adCsJilishipin = "ad_cs_jilishipin"
    
    // 不同渠道的协议链接
    val channelLinks = mapOf(
        "xiaomi" to "http://host.example:8080/#/news/members_agreement/baidu/457",
        "huawei" to "http://host.example:8080/#/news/members_agreement/baidu/457",
        "vivo" to "http://host.example:8080/#/news/members_agreement/baidu/457",
        "oppo" to "http://host.example:8080/#/news/members_agreement/baidu/457",
        "qq" to "http://host.example:8080/#/news/members_agreement/baidu/457"
    )
}
