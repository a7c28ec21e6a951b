/*
 * Holds a page-switch callback supplied by SquareFragment. When an AddCartoonFaceWorkEvent arrives
 * on the main thread, it asks that callback to show page 1, and does nothing if no callback was
 * set yet.
 */
package com.valsaria.liuliang.module.square

import android.app.Application
import event.AddCartoonFaceWorkEvent
import com.valsaria.liuliang.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareViewModel(app: Application) : MYBaseViewModel(app) {


    private var changeTabAction: ((index: Int) -> Unit)? = null

    fun setChangeTabAction(changeTabAction: (index: Int) -> Unit) {
        this.changeTabAction = changeTabAction
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCartoonFaceWorkEvent(addCartoonFaceWorkEvent: AddCartoonFaceWorkEvent) {
        changeTabAction?.invoke(1)
    }

    override fun shouldKeepAlive(): Boolean = true


}
