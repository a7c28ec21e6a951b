package com.valsaria.liuliang.bean

import androidx.annotation.Keep

/**
 * One row of the use history: the day (its start in milliseconds and as text) and that day's
 * mobile and WiFi bytes, already formatted for display.
 */
@Keep
data class TrafficDayInfo(
    var dateDay: Long = 0,
    var dateDayStr: String? = null,
    var totalRxBytes: String? = null,
    var totalTxBytes: String? = null,
    var totalTraffic: String? = null,
    var totalRxWifiBytes: String? = null,
    var totalTxWifiBytes: String? = null,
    var totalWifiTraffic: String? = null
)
