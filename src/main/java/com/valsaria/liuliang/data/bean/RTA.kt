/*
 * Holds three Long totals, for day, month and year, each defaulting to zero.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.Keep

@Keep
data class RTA(
    var dayTraffic: Long = 0,
    var monthTraffic: Long = 0,
    var yearTraffic: Long = 0,
)
