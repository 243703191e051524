/*
 * Shows a password-change form whose three fields are sent to a ChangePassViewModel by
 * ChangePassClickListener. Results come back through five observed streams. Each handler clears
 * the saving flag, which swaps the save button and the progress bar, and then marks a field, shows
 * a message, or notifies accountInfoListener and closes. Editing any field clears all field
 * errors.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.delivery.client.R
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.Interfaces.IMyTextWatcher
import app.delivery.client.core.ReqResConnection.ViewStyles
import app.delivery.client.core.Utils.MyTextWatcher
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.hideKeyboard
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.FragmentChangePassBinding
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel

class ChangePassDialog() : BaseDialogFragment() {

    private var _binding: FragmentChangePassBinding? = null
    /**
     * Throws if read before onCreateView sets _binding. The saving setter and every handler rely
     * on it.
     */
    val binding get() = _binding!!

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, once per fragment instance, before any view is created.
        appComponent().changePassComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once viewModel is null, later taps on a stale listener send nothing, because
        // changePassword is called through viewModel?.
        when (viewModel != null) { true -> { viewModel = null }; else -> {} }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop with this view and are
        // registered again on each onViewCreated.
        viewModel = ViewModelProvider(this, viewModelFactory())[ChangePassViewModel::class.java].apply {
            observe(viewLifecycleOwner, oldPassError, this@ChangePassDialog::handleOldPassError)
            observe(viewLifecycleOwner, repeatPassError, this@ChangePassDialog::handleRepeatPassError)
            observe(viewLifecycleOwner, passError, this@ChangePassDialog::handlePassError)
            observe(viewLifecycleOwner, changePassSuccess, this@ChangePassDialog::handleChangePassSuccess)
            observe(viewLifecycleOwner, changePassError, this@ChangePassDialog::handleChangePassError)
        }

        // A non-null state bundle means the dialog is being recreated, so it closes itself instead
        // of restoring a half-filled form. dismissAllowingStateLoss does not fail if state has
        // already been saved.
        when (savedInstanceState) {
            null -> {}
            else -> dismissAllowingStateLoss()
        }

        // The second argument picks the action: 0 closes and 1 saves.
        binding.closeImage.setOnClickListener(ChangePassClickListener(this, 0))
        binding.saveTextView.setOnClickListener(ChangePassClickListener(this, 1))

        // An edit to any of the three fields clears the errors on all of them, not only on that
        // field.
        binding.oldPasswordEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {}
            override fun afterTextChanged(s: Editable) {
                resetErrors() } }))

        binding.passwordEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {}
            override fun afterTextChanged(s: Editable) {
                resetErrors() } }))

        binding.repeatPasswordEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {}
            override fun afterTextChanged(s: Editable) {
                resetErrors() } }))
    }

    // Restores the normal field backgrounds and hides all error messages.
    private fun resetErrors() {
        ViewStyles.applyBackground(binding.oldPasswordEditText, "oldPasswordEditText", 2131165606, binding.oldPasswordEditText)
        ViewStyles.applyBackground(binding.repeatPasswordEditText, "repeatPasswordEditText", 2131165606, binding.repeatPasswordEditText)
        ViewStyles.applyBackground(binding.passwordEditText, "passwordEditText", 2131165606, binding.passwordEditText)
        binding.oldPasswordErrorTextView.hide()
        binding.repeatPasswordErrorTextView.hide()
        binding.passwordErrorTextView.hide()
    }

    /**
     * Each field-error handler resets saving so the save button comes back, then marks only its
     * own field. The other fields keep whatever state they had.
     */
    private fun handleOldPassError(message: String) {
        saving = false
        ViewStyles.applyBackground(binding.oldPasswordEditText, "oldPasswordEditText", 2131165609, binding.oldPasswordEditText)
        binding.oldPasswordErrorTextView.show()
        binding.oldPasswordErrorTextView.text = message
    }

    private fun handleRepeatPassError(message: String) {
        saving = false
        ViewStyles.applyBackground(binding.repeatPasswordEditText, "repeatPasswordEditText", 2131165609, binding.repeatPasswordEditText)
        binding.repeatPasswordErrorTextView.show()
        binding.repeatPasswordErrorTextView.text = message
    }

    private fun handlePassError(message: String) {
        saving = false
        ViewStyles.applyBackground(binding.passwordEditText, "passwordEditText", 2131165609, binding.passwordEditText)
        binding.passwordErrorTextView.show()
        binding.passwordErrorTextView.text = message
    }

    /**
     * accountInfoListener is told before the dialog closes. A null listener is skipped.
     */
    private fun handleChangePassSuccess(message: String) {
        saving = false
        accountInfoListener?.onAccountInfoUpdated()
        dismiss()
    }

    /**
     * General failures show a message on the root view instead of marking a field, and the
     * keyboard is hidden first. If the view is already gone, the message is dropped.
     */
    private fun handleChangePassError(message: String) {
        saving = false
        hideKeyboard()
        view?.let { showMessage(it, message) }
    }

    /**
     * The setter touches binding, so assigning it before onCreateView throws. Example: true hides
     * saveTextView and shows saveProgressBar.
     */
    var saving = false
        set(value) {
            field = value
            when (value) {
                true -> { binding.saveTextView.isVisible = false; binding.saveProgressBar.isVisible = true }
                else -> { binding.saveTextView.isVisible = true; binding.saveProgressBar.isVisible = false } } }

    /**
     * Set by the code that opens the dialog. If it is left null, success only closes the dialog.
     */
    var accountInfoListener: IEditAccountInfo? = null

    /**
     * Filled in onViewCreated and cleared in onDestroyView.
     */
    var viewModel: ChangePassViewModel? = null
}
