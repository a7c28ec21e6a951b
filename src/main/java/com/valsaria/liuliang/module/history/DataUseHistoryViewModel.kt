/*
 * View model for the history screen that stores one nullable Action callback, replaced on each
 * setAction call.
 */
package com.valsaria.liuliang.module.history

import android.app.Application
import com.valsaria.liuliang.module.base.MYBaseViewModel

class DataUseHistoryViewModel(
   app: Application,
) : MYBaseViewModel(app) {


    interface Action {

    }

    private var action: Action? = null

    fun setAction(action: Action) {
        this.action = action
    }

}
