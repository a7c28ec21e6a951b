package com.valsaria.liuliang.module.mine

import android.app.Application
import app.constants.AdConstants
import com.valsaria.liuliang.module.base.MYBaseViewModel

class MineViewModel(app: Application) : MYBaseViewModel(app) {

    /** The installed version as the manifest names it, e.g. "V1.0.0". */
    val version: String = "V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName

    /** The agreement page (user agreement and privacy policy) of the store this build is for. */
    val agreementLink: String = AdConstants.channelLinks.getValue(CHANNEL)

    /** This app's page in the installed app store, where a newer version is offered. */
    val storeLink: String = "market://details?id=" + app.packageName

    companion object {
        /** The store this build is published through: its key in AdConstants.channelLinks. */
        const val CHANNEL = "xiaomi"
    }
}
