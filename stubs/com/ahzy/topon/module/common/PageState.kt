// Stand-in for the ahzy framework's PageState (its TopOn ad layer): whether a page is in front, as pages report it to the ad helpers.
package com.ahzy.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND
}
