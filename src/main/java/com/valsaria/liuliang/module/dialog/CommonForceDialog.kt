/*
 * Shows a dialog that neither back press nor an outside touch can close. Its title, optional
 * message and optional negative label come from a plain view model set on the layout binding.
 * onConfirmClick takes a View so it can act as a click handler, and it forwards to onConfirm,
 * which subclasses override.
 */
package com.valsaria.liuliang.module.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.valsaria.liuliang.databinding.DialogCommonForceBinding
import com.valsaria.liuliang.module.base.BaseDialogFragment

class CommonForceDialog(val commonForceDialogViewModel: CommonForceDialogViewModel) :
    BaseDialogFragment<DialogCommonForceBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment flag and the Dialog's own flags are set, so every dismiss path except
        // code is closed.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.viewModel = commonForceDialogViewModel
    }

    open class CommonForceDialogViewModel(
        private val title: String,
        private val message: String? = null,
        private val negativeLabel: String? = null
    ) {

        fun getTitle(): String {
            return title
        }

        fun getNegativeLabel(): String? {
            return negativeLabel
        }

        fun getMessage(): String? {
            return message
        }

        open fun onConfirm() {}

        fun onConfirmClick(view: View) {
            onConfirm()
        }
    }
}
