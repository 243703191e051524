package app.delivery.client.core.parents

import android.view.View
import androidx.fragment.app.DialogFragment
import app.delivery.client.AndroidApplication
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.di.ApplicationComponent
import com.example.navcontroller.di.DaggerViewModelFactory
import com.google.android.material.snackbar.Snackbar

/**
 * Parent of the screens that are dialogs. Their subcomponent sets viewModelFactory and
 * dateService when it injects them.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * lateinit: reading either before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var dateService: QCalendar

    /**
     * requireContext throws until the dialog is attached, so call this from onAttach on.
     */
    fun appComponent(): ApplicationComponent =
        (requireContext().applicationContext as AndroidApplication).applicationComponent

    fun viewModelFactory(): DaggerViewModelFactory = viewModelFactory

    /** Shows a message at the bottom of the dialog. */
    fun showMessage(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
