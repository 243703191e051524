/*
 * Dialog that edits the customer's e-mail address through EditAccountDialog's shared layout and
 * save flow. Unlike the name and address dialogs, it takes its listener in the constructor and
 * passes theme 0, so the parent's default theme applies. onViewCreated fills the field with the
 * stored e-mail and binds save to editEmail with the field's current text.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.R
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.View.EditAccountDialog

/**
 * Edits the customer's e-mail address; tells interaction once the server has it.
 */
class EditEmailDialog(private val interaction: IEditAccountInfo? = null) : EditAccountDialog(0) {

    var viewModel: EditEmailViewModel? = null

    /**
     * Passed to the parent as accountListener, which is told once the server has saved the e-mail.
     */
    override val accountListener get() = interaction

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editEmailComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[EditEmailViewModel::class.java]
        viewModel = model
        binding!!.run {
            firstEditText.setText(model.getEmail())
            firstEditText.setHint(R.string.email)
            bind(model, model.editSuccess, model.editError, R.string.email, R.string.emailInvalid) {
                model.editEmail(firstEditText.text.toString())
            }
        }
    }
}
