/*
 * Wraps a GoodInfo with an observable selection flag.
 */
package com.valsaria.liuliang.data.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

import com.ahzy.common.data.bean.GoodInfo

@Keep
data class GoodInfoWrap(
    var goodInfo: GoodInfo
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; each new instance starts
     * unselected.
     */
    val select = ObservableBoolean()
}
