/*
 * Pairs a name with an Int resId, both defaulted so an empty instance can be built.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.Keep

@Keep
data class MainSetInfo(
    var name: String? = null,
    var resId: Int = 0
)
