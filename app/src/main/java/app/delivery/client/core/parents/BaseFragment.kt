package app.delivery.client.core.parents

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.delivery.client.AndroidApplication
import app.delivery.client.R
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.di.ApplicationComponent
import com.example.navcontroller.di.DaggerViewModelFactory
import com.google.android.material.snackbar.Snackbar

/**
 * Parent of the screens that are fragments. Their subcomponent sets viewModelFactory and
 * dateService when it injects them.
 */
abstract class BaseFragment : Fragment() {

    /**
     * lateinit: reading either before the subcomponent injects throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var dateService: QCalendar

    /**
     * requireContext throws until the fragment is attached, so call this from onAttach on.
     */
    fun appComponent(): ApplicationComponent =
        (requireContext().applicationContext as AndroidApplication).applicationComponent

    fun viewModelFactory(): DaggerViewModelFactory = viewModelFactory

    /** Shows an error at the bottom of the screen, in red. */
    fun showError(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(view.context, R.color.colorRed))
        .show()
}
