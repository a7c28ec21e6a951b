/*
 * Pairs a required name with an optional drawable resource id that defaults to null.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class VipPower(
    var name: String,
    @DrawableRes var drawableId: Int? = null
)
