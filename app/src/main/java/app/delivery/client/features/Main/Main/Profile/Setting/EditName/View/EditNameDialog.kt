/*
 * Dialog that edits the customer's name through EditAccountDialog's shared layout and save flow,
 * showing one field for a business and two for a person. onViewCreated asks the view model for the
 * customer type and the stored name, then fills the fields. Save calls editName with both fields'
 * text, and the use case ignores the second one for a business.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditName.View

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.R
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel.EditNameViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.View.EditAccountDialog

/**
 * Edits the customer's name: a person's given and family name, a business's name.
 */
class EditNameDialog(themeRes: Int = 0) : EditAccountDialog(themeRes) {

    var listener: IEditAccountInfo? = null
    var viewModel: EditNameViewModel? = null

    override val accountListener get() = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editNameComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[EditNameViewModel::class.java]
        viewModel = model
        // Read once per view; it decides the first field's hint and whether the second field
        // shows.
        val business = model.isBusiness()
        val (givenName, familyName) = model.getFullName()
        binding!!.run {
            firstEditText.setText(givenName)
            firstEditText.setHint(if (business) R.string.name else R.string.givenName)
            secondEditText.setText(familyName)
            secondEditText.setHint(R.string.familyName)
            // The field is hidden, not removed, so its text still reaches editName; for a business
            // that text is the empty second value from getFullName.
            secondEditText.isVisible = !business
            bind(model, model.editSuccess, model.editError, R.string.name, R.string.nameRequired) {
                model.editName(firstEditText.text.toString(), secondEditText.text.toString())
            }
        }
    }
}
