package app.delivery.client.features.Main.Main.Profile.Setting.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.R
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.databinding.DialogEditAccountBinding

/**
 * Parent of the dialogs that edit one part of the account (name, e-mail, address), in the theme
 * themeRes (0 for the dialogs' own): while saving, the save button gives way to a progress bar;
 * once the server has the value, the account listener is told and the dialog closes.
 */
abstract class EditAccountDialog(private val themeRes: Int) : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    protected var binding: DialogEditAccountBinding? = null

    /** Told once the value is saved. */
    abstract val accountListener: IEditAccountInfo?

    override fun getTheme() = if (themeRes != 0) themeRes else R.style.CallbackDialog

    /**
     * Not attached to container here; the dialog fragment adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no destroyed views while it lives on.
        binding = null
    }

    /**
     * Titles the dialog and runs save from the save button; model's saved and error tell the end.
     * A value refused here shows invalidText, one refused by the server the server's message.
     */
    protected fun bind(model: ViewModel, saved: LiveData<String>, error: LiveData<OperationError>, title: Int,
                       invalidText: Int, save: () -> Unit) {
        // The listener is told before dismiss; the saved message itself is not shown.
        model.observe(viewLifecycleOwner, saved) { accountListener?.onAccountInfoUpdated(); dismiss() }
        model.observe(viewLifecycleOwner, error) {
            binding!!.run {
                // An error restores the save button so the user can edit and retry.
                saveTextView.isVisible = true
                saveProgressBar.isVisible = false
                errorTextView.isVisible = true
                // Local checks give an empty message, so any ValidationError shows invalidText
                // instead.
                errorTextView.text = if (it.errorType is ValidationError) getString(invalidText) else it.message
            }
        }
        binding!!.run {
            titleTextView.setText(title)
            closeImage.setOnClickListener { dismiss() }
            saveTextView.setOnClickListener {
                // The button is hidden until an answer arrives, so a second tap cannot send the
                // value twice.
                saveTextView.isVisible = false
                saveProgressBar.isVisible = true
                save()
            }
        }
    }
}
