/*
 * Holds an optional ViewAction callback for the Wi-Fi info screen, which is set through setAction
 * and has no other state.
 */
package com.valsaria.liuliang.module.wifi

import android.app.Application
import com.valsaria.liuliang.module.base.MYBaseViewModel

class WifiInfoViewModel(
    app: Application
) : MYBaseViewModel(app) {

    interface ViewAction {

    }

    private var action: ViewAction? = null

    fun setAction(action: ViewAction) {
        this.action = action
    }

}
