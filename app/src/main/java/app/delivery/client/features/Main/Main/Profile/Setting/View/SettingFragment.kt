/*
 * Settings screen that observes SettingViewModel's LiveData and switches among progress, error and
 * content states as results arrive. Views live in binding between onCreateView and onDestroyView.
 * Edit dialogs report back through onAccountInfoUpdated and the picture sheet through getImage,
 * and both forward to the view model. Account deletion ends in accountDeleted or deleteFailed,
 * each of which closes the progress dialog.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.View

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.delivery.client.Interfaces.IEditAccountInfo
import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.Model.LanguageModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.client.core.Utils.Gallery.IGetImage
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.loadImage
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.databinding.FragmentSettingBinding
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View.EditAddressDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View.EditEmailDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.View.EditNameDialog
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.client.features.Main.Main.Profile.Setting.Viewmodel.SettingViewModel
import app.delivery.client.features.start.ChangeLanguage.View.LanguageDialogFragment

/**
 * The customer's settings: avatar, name, e-mail, a business's address, language, password and
 * account deletion, each row handled by SettingClickListener. The settings load from the server
 * on every new view, and again after any dialog changed them.
 */
class SettingFragment : BaseFragment(), IEditAccountInfo, IGetImage {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in observers rely on those
     * observers being tied to viewLifecycleOwner.
     */
    var binding: FragmentSettingBinding? = null
    /**
     * Kept for dialog and picture-sheet callbacks that arrive outside onViewCreated.
     */
    var viewModel: SettingViewModel? = null

    /** The avatar's picture sheet; while it is open a second one can't start. */
    var gallerySheet: GalleryBottomSheet? = null
    /**
     * True only while the sheet is attached; a null or detached sheet gives false.
     */
    val photoPickerBusy get() = gallerySheet?.isAdded == true

    /**
     * Of these dialogs, only alertDialog and progressDialog are dismissed when the view goes.
     */
    var languageDialog: LanguageDialogFragment? = null
    var alertDialog: BinaryDialog? = null
    var progressDialog: AppCompatDialog? = null
    var editNameDialog: EditNameDialog? = null
    var editEmailDialog: EditEmailDialog? = null
    var changePassDialog: ChangePassDialog? = null
    var editAddressDialog: EditAddressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().settingComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[SettingViewModel::class.java]
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and never
        // reach binding!! after onDestroyView.
        model.observe(viewLifecycleOwner, model.settings, ::showSettings)
        model.observe(viewLifecycleOwner, model.settingsError, ::showSettingsError)
        model.observe(viewLifecycleOwner, model.deleteSuccess, ::accountDeleted)
        model.observe(viewLifecycleOwner, model.deleteError, ::deleteFailed)
        model.observe(viewLifecycleOwner, model.avatarError) { showError(view, it) }
        // Observers fire only once the view lifecycle has started, after onViewCreated returns, so
        // showSettings' viewModel!! sees this assignment even though it comes after them.
        viewModel = model
        binding!!.run {
            // Each row gets its own SettingClickListener holding this fragment and an integer code
            // that the listener interprets.
            avatarImageView.setOnClickListener(SettingClickListener(this@SettingFragment, 0))
            backImageView.setOnClickListener(SettingClickListener(this@SettingFragment, 1))
            languageTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 2))
            deleteAccountTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 4))
            nameTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 5))
            emailTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 6))
            retryTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 8))
            passwordTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 9))
            addressTextView.setOnClickListener(SettingClickListener(this@SettingFragment, 10))
            // The first load shows the same states as a retry.
            retryTextView.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and dropping these dialogs keeps them from outliving the view.
        alertDialog?.dismiss()
        alertDialog = null
        progressDialog?.dismiss()
        progressDialog = null
        binding = null
        // With viewModel cleared, getImage and onAccountInfoUpdated do nothing until the next
        // onViewCreated.
        viewModel = null
    }

    /** The cropped picture becomes the avatar. */
    override fun getImage(bitmap: Bitmap) {
        viewModel?.changeAvatar(bitmap)
    }

    override fun onAccountInfoUpdated() {
        // EditAccountDialog calls this through accountListener once its save succeeds, just before
        // it dismisses.
        viewModel?.loadSettings()
    }

    private fun showSettings(info: CustomerInfoModel) {
        binding!!.run {
            settingProgressBar.hide()
            parentError.hide()
            itemsParent.show()
            // The when is an expression, so it compiles only because these two subtypes cover
            // CustomerInfoModel. A person's parts are joined and trimmed, so "Sam" and "" give
            // "Sam".
            val name = when (info) {
                is IndividualCustomerInfoModel -> "${info.getGivenName()} ${info.getFamilyName()}".trim()
                is BusinessCustomerInfoModel -> info.getName()
            }
            nameTextView.text = name
            emailTextView.text = info.getEmail()
            // The address row shows only for a business; for a person the text is set to null,
            // which a TextView displays as empty.
            addressLayout.isVisible = info is BusinessCustomerInfoModel
            addressTextView.text = (info as? BusinessCustomerInfoModel)?.getAddress()
            val language = viewModel!!.getLanguage()
            // The stored language code is shown by its title from LanguageModel.appLanguages; a
            // code not in the list is shown as is.
            languageTextView.text = LanguageModel.appLanguages.firstOrNull { it.code == language }?.title ?: language
            // A non-empty avatar URL wins; otherwise the name's first character, such as "S" for
            // "Sam Lee", becomes a letter drawable. With neither, the image keeps what it showed
            // before.
            if (info.getAvatar().isNotEmpty()) {
                avatarImageView.loadImage(info.getAvatar())
            } else if (name.isNotEmpty()) {
                avatarImageView.setImageDrawable(AndroidUtilities.createLetterDrawable(requireContext(), name[0].toString()))
            }
        }
    }

    /**
     * Replaces the content with the error panel and its message; the progress bar is hidden in
     * both outcomes.
     */
    private fun showSettingsError(message: String) {
        binding!!.run {
            settingProgressBar.hide()
            itemsParent.hide()
            errorTextView.text = message
            parentError.show()
        }
    }

    /** The account is gone: nothing of it stays on the device, and sign-in starts afresh. */
    private fun accountDeleted(message: String) {
        // The progress dialog closes before leaving; the inclusive popUpTo of nav_main removes
        // that whole graph from the back stack, so Back from sign-in cannot return to these
        // screens.
        progressDialog?.dismiss()
        progressDialog = null
        AndroidUtilities.clearAppData()
        findNavController().navigate(R.id.individualSignInFragment, null,
            NavOptions.Builder().setPopUpTo(R.id.nav_main, true).build())
    }

    /**
     * A failed delete only closes the progress dialog and shows the message; view?.let skips the
     * message if no view exists.
     */
    private fun deleteFailed(error: OperationError) {
        progressDialog?.dismiss()
        progressDialog = null
        view?.let { showError(it, error.message) }
    }
}
