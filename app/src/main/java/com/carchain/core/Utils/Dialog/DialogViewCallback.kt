package com.carchain.core.Utils.Dialog

/**
 * A dialog's two buttons, as DialogButtonClickListener reports them.
 */
interface DialogViewCallback {
    fun onCancel()
    fun onConfirm()
}
