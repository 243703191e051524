/*
 * A single click listener serves every tappable control on the settings screen, and the integer
 * `type` passed in at construction picks which action a click runs. Each action reads and replaces
 * dialog, binding and view-model fields held on the `SettingFragment`, so the fragment owns all
 * state and this class keeps none of its own. Type 4 shows a confirmation dialog whose positive
 * button is a second instance with type 3. That instance shows a blocking loader and then asks the
 * view model to delete the account. Type 8 restores the loading layout and reloads the settings.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.View

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.fragment.findNavController
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.show
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View.EditAddressDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View.EditEmailDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.View.EditNameDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.client.features.MainActivity.View.PickPhotoListener
import app.delivery.client.features.start.ChangeLanguage.View.LanguageDialogFragment
import com.karumi.dexter.Dexter

/**
 * `fr` supplies context, navigation, child fragment manager and the fields that track open
 * dialogs. `type` is fixed for the instance's lifetime.
 */
class SettingClickListener(val fr: SettingFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // While a photo pick is already running, clicks are ignored so no second
                // permission request starts. The permission result goes to `PickPhotoListener`,
                // which wraps the fragment in `SettingFragmentListener`.
                if (!fr.photoPickerBusy) {
                    Dexter.withContext(fr.requireActivity())
                        .withPermission(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(PickPhotoListener(SettingFragmentListener(fr))).check()
                }
            }
            1 -> fr.findNavController().navigateUp()
            2 -> {
                // A new dialog is created only when none is stored or the stored one is not
                // visible. Repeated taps therefore do not stack copies, but a dismissed dialog
                // gets replaced.
                if (fr.languageDialog == null || fr.languageDialog?.isVisible == false) {
                    fr.languageDialog = LanguageDialogFragment("")
                    fr.languageDialog?.show(fr.childFragmentManager, "")
                }
            }

            3 -> {
                // Any open confirmation dialog and any earlier loader are closed and cleared
                // first, so the fragment holds at most one of each.
                fr.alertDialog?.dismiss()
                fr.alertDialog = null
                fr.progressDialog?.dismiss()
                fr.progressDialog = null
                fr.progressDialog = AppCompatDialog(fr.requireContext(), 0).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.loading_dialog)
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    window?.setBackgroundDrawable(null)
                    // The loader cannot be cancelled by the user. It stays up until the fragment
                    // dismisses `progressDialog` itself.
                    setCancelable(false)
                    show()
                }
                // The loader is shown before the request starts, so it covers the screen for the
                // whole call. If `viewModel` is null, nothing is requested and the loader stays.
                fr.viewModel?.deleteAccount()
            }

            4 -> {
                fr.alertDialog?.dismiss()
                fr.alertDialog = null
                // Confirming the dialog runs action 3
                fr.alertDialog = BinaryDialog.BinaryDialogBuilder(
                    context = fr.requireContext(),
                    title = AndroidUtilities.getString(fr.requireContext(), R.string.warning),
                    text = AndroidUtilities.getString(fr.requireContext(), R.string.delete_desc)
                ).apply {
                    negativeText = AndroidUtilities.getString(fr.requireContext(), R.string.cancel)
                    negativeTextColor = R.color.colorPrimary
                    positiveButtonText = AndroidUtilities.getString(fr.requireContext(), R.string.yes)
                    // Each confirmation creates a fresh type-3 listener bound to the same
                    // fragment.
                    positiveButtonClickListener = SettingClickListener(fr, 3)
                }.build()
                fr.alertDialog?.show()
            }

            5 -> {
                if (fr.editNameDialog == null || fr.editNameDialog?.isVisible == false) {
                    fr.editNameDialog = EditNameDialog(0).apply {
                        listener = fr
                    }
                    fr.editNameDialog?.show(fr.childFragmentManager, "")
                }
            }

            6 -> {
                if (fr.editEmailDialog == null || fr.editEmailDialog?.isVisible == false) {
                    fr.editEmailDialog =
                        EditEmailDialog(interaction = fr)
                    fr.editEmailDialog?.show(fr.childFragmentManager, "")
                }
            }

            7 -> {
                if (fr.editEmailDialog == null || fr.editEmailDialog?.isVisible == false) {
                    fr.editEmailDialog = EditEmailDialog(interaction = fr)
                    fr.editEmailDialog?.show(fr.childFragmentManager, "")
                }
            }

            8 -> {

                // `binding` must be non-null when this runs, or the `!!` throws. The error view
                // and item list are hidden and the progress bar shown before reloading.
                fr.binding!!.parentError.hide()

                fr.binding!!.itemsParent.hide()

                fr.binding!!.settingProgressBar.show()

                // The view-model result is expected to swap these views back. This call only
                // starts the reload.
                fr.viewModel?.loadSettings()

            }
            9 -> {
                if (fr.changePassDialog == null || fr.changePassDialog?.isVisible == false) {
                    fr.changePassDialog = ChangePassDialog().apply {
                        accountInfoListener = fr
                    }
                    fr.changePassDialog?.show(fr.childFragmentManager, "")
                }
            }
            else -> {
                // Every type not matched above lands here, including negative values and values
                // above 9. Each such click opens the address editor.
                if (fr.editAddressDialog == null || fr.editAddressDialog?.isVisible == false) {
                    fr.editAddressDialog = EditAddressDialog(0).apply {
                        listener = fr
                    }
                    fr.editAddressDialog?.show(fr.childFragmentManager, "")
                }
            }
        }
    }
}
