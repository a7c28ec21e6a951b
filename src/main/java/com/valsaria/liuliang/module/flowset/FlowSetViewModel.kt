/*
 * Holds an optional ViewModelAction callback, set through setAction, that reports a boolean result
 * back to the screen.
 */
package com.valsaria.liuliang.module.flowset

import android.app.Application
import com.valsaria.liuliang.module.base.MYBaseViewModel

class FlowSetViewModel(app: Application) : MYBaseViewModel(app) {
    private var action: ViewModelAction? = null

    fun setAction(viewModelAction: ViewModelAction) {
        this.action = viewModelAction
    }

    interface ViewModelAction {
        fun onResult(success: Boolean)
    }
}
