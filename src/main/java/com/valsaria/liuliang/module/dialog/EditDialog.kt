/*
 * Shows an input dialog that accepts only decimal numbers. Its title and button labels come from
 * EditDialogViewModel through data binding. Cancel and confirm clicks go to onCancelClick and
 * onConfirmClick, which forward to overridable hooks. The view model holds no text, so a hook that
 * needs the typed value must call getInputText on the dialog itself.
 */
package com.valsaria.liuliang.module.dialog

import android.text.InputType
import android.view.View

import com.valsaria.liuliang.databinding.DialogCommonEditBinding
import com.valsaria.liuliang.module.base.BaseDialogFragment

class EditDialog(val commonEditDialogViewModel: EditDialogViewModel) :
    BaseDialogFragment<DialogCommonEditBinding>() {

    override fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.viewModel = commonEditDialogViewModel

        // Number class plus the decimal flag allows digits and one point, for example 12.5; with
        // no signed flag, no minus sign is offered.
        binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Removes any key listener on the dialog, so key events get the default dialog handling.
        dialog?.setOnKeyListener(null)
    }

    /**
     * Returns the raw text, which may be empty, without parsing it; callers must convert it to a
     * number.
     */
    fun getInputText(): String? {
        return binding.etContent.text.toString()
    }

    open class EditDialogViewModel(
        private val title: String,
        private val negativeLabel: String? = null,
        private val positiveLabel: String? = null
    ) {
        fun getTitle(): String {
            return title
        }

        fun getPositiveLabel(): String? {
            return positiveLabel
        }

        fun getNegativeLabel(): String? {
            return negativeLabel
        }

        open fun onCancel() {}

        open fun onConfirm() {}

        fun onCancelClick(view: View) {
            onCancel()
        }

        fun onConfirmClick(view: View) {
            onConfirm()
        }
    }
}
