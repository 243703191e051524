package app.delivery.client.features.Main.NewOrder.NewOrderDetails.View

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Run once a sheet of the new order is shown: puts the cursor in its field and opens the keyboard
 * (code 0 cash on delivery, 1 notes, 3 promo code, 4 reference id).
 */
class DelayedNewOrderTask(val fragment: NewOrderFragment, val code: Int) : Runnable {
    override fun run() {
        // Code 2, any other unlisted code, or a binding not yet made ends the task with nothing
        // done.
        val editText = when (code) {
            0 -> fragment.codBinding?.editText
            1 -> fragment.notesBinding?.editText
            3 -> fragment.promoBinding?.editText
            4 -> fragment.refIdBinding?.editText
            else -> null
        } ?: return
        editText.requestFocus()
        // The cursor goes after any stored text, so it can be edited at its end.
        editText.setSelection(editText.length())
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
