/*
 * Holds a user's name with an optional drawable-resource avatar.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class VipUserRecord(
    var name: String,
    @DrawableRes var avatar: Int? = null
)
