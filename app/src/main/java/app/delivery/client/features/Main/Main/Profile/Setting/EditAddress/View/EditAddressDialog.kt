/*
 * Dialog that edits a business customer's address on top of EditAccountDialog's shared layout and
 * save flow. After injection in onCreate, onViewCreated gets EditAddressViewModel and fills the
 * single field with the stored address. It then hands the view model's success and error LiveData
 * to bind, whose save action sends the field's current text.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.R
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.ViewModel.EditAddressViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.View.EditAccountDialog

/**
 * Edits a business customer's address.
 */
class EditAddressDialog(themeRes: Int = 0) : EditAccountDialog(themeRes) {

    /**
     * Set by whoever opens the dialog; it is returned as accountListener, so the parent tells it
     * after a successful save.
     */
    var listener: IEditAccountInfo? = null
    var viewModel: EditAddressViewModel? = null

    override val accountListener get() = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().editAddressComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[EditAddressViewModel::class.java]
        viewModel = model
        binding!!.run {
            firstEditText.setText(model.getAddress())
            firstEditText.setHint(R.string.address)
            bind(model, model.editSuccess, model.editError, R.string.address, R.string.addressRequired) {
                model.editAddress(firstEditText.text.toString())
            }
        }
    }
}
