package com.valsaria.liuliang.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's view models. One that returns true from shouldKeepAlive stays registered with
 * EventBus while it lives, so its @Subscribe methods receive events until it is cleared.
 */
open class MYBaseViewModel(app: Application) : AndroidViewModel(app) {

    init {
        if (shouldKeepAlive()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun shouldKeepAlive(): Boolean = false

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
