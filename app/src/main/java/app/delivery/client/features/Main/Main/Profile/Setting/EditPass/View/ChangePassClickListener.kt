/*
 * Routes taps in the change-password dialog: action 0 closes it, and any other action submits the
 * three password fields once per pending save.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View

import android.view.View

class ChangePassClickListener(val dialog: ChangePassDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { dialog.dismiss() }
            else -> when (dialog.saving) {
                // Setting saving first blocks repeat taps until one of the dialog's result
                // handlers resets it.
                false -> { with (dialog) { saving = true
                        viewModel?.changePassword(binding.oldPasswordEditText.text.toString(),
                            binding.passwordEditText.text.toString(),
                            binding.repeatPasswordEditText.text.toString()) } }
                else -> {} } } } }
