// Stand-in for the ahzy framework's TopOnGlobalCallBack (its TopOn ad layer): the kinds of ad a splash config names.
package com.ahzy.topon

interface TopOnGlobalCallBack {
    enum class AdType {
        INTERSTITIAL
    }
}
