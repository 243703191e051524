package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View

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
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel

/**
 * Edits the customer's e-mail address; tells interaction once the server has it.
 */
class EditEmailDialog(private val interaction: IEditAccountInfo? = null) : BaseDialogFragment() {

    var viewModel: EditEmailViewModel? = null
    private var binding: DialogEditAccountBinding? = null

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editEmailComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[EditEmailViewModel::class.java]
        model.observe(viewLifecycleOwner, model.editSuccess) { interaction?.onAccountInfoUpdated(); dismiss() }
        model.observe(viewLifecycleOwner, model.editError, ::showError)
        viewModel = model
        binding!!.run {
            titleTextView.setText(R.string.email)
            firstEditText.setText(model.getEmail())
            firstEditText.setHint(R.string.email)
            closeImage.setOnClickListener { dismiss() }
            saveTextView.setOnClickListener {
                saveTextView.isVisible = false
                saveProgressBar.isVisible = true
                model.editEmail(firstEditText.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A value refused here gets the app's words; one refused by the server, the server's. */
    private fun showError(error: OperationError) {
        binding!!.run {
            saveTextView.isVisible = true
            saveProgressBar.isVisible = false
            errorTextView.isVisible = true
            errorTextView.text = if (error.errorType is ValidationError) getString(R.string.emailInvalid) else error.message
        }
    }
}
