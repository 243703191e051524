package app.delivery.client.features.Main.Main.Profile.Setting.EditName.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.R
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.databinding.DialogEditAccountBinding
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel.EditNameViewModel

/**
 * Edits the customer's name (a person's given and family name, a business's name) in the theme
 * themeRes (0 for the dialogs' own); tells listener once the server has it.
 */
class EditNameDialog(private val themeRes: Int = 0) : BaseDialogFragment() {

    var listener: IEditAccountInfo? = null
    var viewModel: EditNameViewModel? = null
    private var binding: DialogEditAccountBinding? = null

    override fun getTheme() = if (themeRes != 0) themeRes else R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editNameComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[EditNameViewModel::class.java]
        model.observe(viewLifecycleOwner, model.editSuccess) { listener?.onAccountInfoUpdated(); dismiss() }
        model.observe(viewLifecycleOwner, model.editError, ::showError)
        viewModel = model
        val business = model.isBusiness()
        val (givenName, familyName) = model.getFullName()
        binding!!.run {
            titleTextView.setText(R.string.name)
            firstEditText.setText(givenName)
            firstEditText.setHint(if (business) R.string.name else R.string.givenName)
            secondEditText.setText(familyName)
            secondEditText.setHint(R.string.familyName)
            secondEditText.isVisible = !business
            closeImage.setOnClickListener { dismiss() }
            saveTextView.setOnClickListener {
                saveTextView.isVisible = false
                saveProgressBar.isVisible = true
                model.editName(firstEditText.text.toString(), secondEditText.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A name refused here gets the app's words; one refused by the server, the server's. */
    private fun showError(error: OperationError) {
        binding!!.run {
            saveTextView.isVisible = true
            saveProgressBar.isVisible = false
            errorTextView.isVisible = true
            errorTextView.text = if (error.errorType is ValidationError) getString(R.string.nameRequired) else error.message
        }
    }
}
