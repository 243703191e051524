package app.delivery.client.features.start.ChangeLanguage.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.IChangeLanguage
import app.delivery.client.Model.LanguageModel
import app.delivery.client.R
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.features.start.ChangeLanguage.ViewModel.ChangeLanguageViewModel
import com.belnovia.features.Support.Adapter.LanguageAdapter

/**
 * Lists the app's languages, language checked ("" for the app's own); picking another makes it
 * the app's and opens the screen again in it.
 */
class LanguageDialogFragment(private val language: String = "") : BaseDialogFragment(), IChangeLanguage {

    var viewModel: ChangeLanguageViewModel? = null

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().changeLanguageComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout's root must be the RecyclerView, since onViewCreated casts the view to one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[ChangeLanguageViewModel::class.java]
        // The activity is made again so that every text on screen is read in the new language.
        model.observe(viewLifecycleOwner, model.languageChanged) { dismiss(); requireActivity().recreate() }
        // On error the dialog stays open, so another language can be picked.
        model.observe(viewLifecycleOwner, model.languageError) { showMessage(view, it) }
        viewModel = model
        (view as RecyclerView).adapter = LanguageAdapter(model.getLanguages(language), this)
    }

    /**
     * Every tap sends a request, even one for the language already checked.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        viewModel?.changeLanguage(language)
    }
}
