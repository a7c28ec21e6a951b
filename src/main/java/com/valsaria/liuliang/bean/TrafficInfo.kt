/*
 * Holds one app's name, package, uid, icon and traffic figures: mobile, Wi-Fi and overall, each as
 * a total plus received and transmitted byte counts.
 */
package com.valsaria.liuliang.bean

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

/**
 * Every property has a default, so an empty instance can be built first and filled in later.
 */
@Keep
data class TrafficInfo(
    var icon: Drawable ?= null,
    var appname: String? = null,
    var packname: String? = null,
    var uid: Long = 0,
    var traffic: String? = null,
    var mobleTotalData: Long = 0,
    var mobleRxBytes: Long = 0,
    var mobleTxBytes: Long = 0,
    var wifiTotalData: Long = 0,
    var wifiRxBytes: Long = 0,
    var wifiTxBytes: Long = 0,
    var totalTrafficBytes: Long = 0,
    var totalRxTrafficBytes: Long = 0,
    var totalTxTrafficBytes: Long = 0
)
