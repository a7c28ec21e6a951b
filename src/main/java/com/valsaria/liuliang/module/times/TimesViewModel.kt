/*
 * Stores an optional Action set through setAction. The Action interface declares no methods.
 */
package com.valsaria.liuliang.module.times

import android.app.Application
import com.valsaria.liuliang.module.base.MYBaseViewModel

class TimesViewModel(app: Application) : MYBaseViewModel(app) {
    private var action: Action? = null

    fun setAction(action: Action) {
        this.action = action
    }

    interface Action {
    }
}
