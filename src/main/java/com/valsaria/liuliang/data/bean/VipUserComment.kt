/*
 * Holds a comment's text, its author's name and an optional drawable-resource avatar.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class VipUserComment(
    var comment: String,
    var name: String,
    @DrawableRes var avatar: Int? = null
)
