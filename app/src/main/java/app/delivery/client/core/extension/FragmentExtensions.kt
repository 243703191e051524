package app.delivery.client.core.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Closes the soft keyboard opened for this fragment's view, if it has one. */
fun Fragment.hideKeyboard() {
    // Does nothing while view is null, that is before onCreateView or after the view is destroyed.
    view?.let {
        val manager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}
