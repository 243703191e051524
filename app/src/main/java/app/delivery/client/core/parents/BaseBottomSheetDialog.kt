package app.delivery.client.core.parents

import app.delivery.client.AndroidApplication
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.di.ApplicationComponent
import com.example.navcontroller.di.DaggerViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Parent of the screens that are bottom sheets. Their subcomponent sets viewModelFactory and
 * dateService when it injects them.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * lateinit: reading either before the subcomponent injects throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var dateService: QCalendar

    /** The sheet's behaviour, once its dialog exists. */
    val behavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * requireContext throws until the sheet is attached, so call this from onAttach on.
     */
    fun appComponent(): ApplicationComponent =
        (requireContext().applicationContext as AndroidApplication).applicationComponent
}
