/*
 * Shows the signed-in customer's profile and routes its menu taps to other screens, a top-up
 * dialog or sign-out. onCreate injects dependencies and onCreateView inflates the binding.
 * onViewCreated gets ProfileViewModel, subscribes to its sign-out and account-info streams, then
 * fills the views and wires every click once. onResume asks for fresh account info, and each
 * emission repaints the content without rewiring clicks. Sign-out runs as confirmation dialog,
 * loading dialog, viewModel.signOut, then either a data wipe and activity restart or an error
 * message.
 */
package app.delivery.client.features.Main.Main.Profile.View

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.client.R
import app.delivery.client.Model.BusinessCustomerInfoModel
import app.delivery.client.Model.IndividualCustomerInfoModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.Utils.paymentGatewayKey
import app.delivery.client.core.extension.loadImage
import app.delivery.client.core.extension.nGraph
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentProfileBinding
import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.client.features.Main.Main.Profile.ViewModel.ProfileViewModel
import app.delivery.client.features.MainActivity.View.MainActivity

class ProfileFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses in refreshProfile
     * depend on being called inside that window.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Assigned at the end of onViewCreated and cleared in onDestroyView; while null, onResume's
     * request and the content half of refreshProfile are skipped.
     */
    private var viewModel: ProfileViewModel? = null

    /**
     * The dialogs are kept in fields so they can be replaced and dismissed when the view goes
     * away.
     */
    private var signOutDialog: BinaryDialog? = null
    private var loadingDialog:AppCompatDialog? = null
    private var addBalanceDialog:AddBalanceDialog? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // The top-up dialog is a DialogFragment on childFragmentManager, and
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved.
        addBalanceDialog?.let {
            it.dismissAllowingStateLoss()
            addBalanceDialog = null
        }
        signOutDialog?.let {
            it.dismiss()
            signOutDialog = null
        }
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }

        // Only the reference is dropped; the ViewModel stays in this fragment's store and is
        // fetched again by the next onViewCreated.
        if (viewModel != null) {
            viewModel = null
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the foreground, for example after returning
        // from settings, so balance and name are refetched; the result arrives through
        // accountInfoLiveData.
        viewModel?.requestAccountInfo()
        (requireActivity() as MainActivity).setStatusBarColor(R.color.colorTransparent)
    }

    /**
     * Menu keys are plain strings, and a key matching no branch does nothing because the when has
     * no else.
     */
    private fun onMenuItemSelected(item: String) {
        val navController = findNavController()
        when (item) {
            "Setting" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileSettingFragment, null
            )
            "Transaction" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileTransactionsFragment, null
            )
            "AddressBook" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileAddressFragment, null
            )
            "PaymentMethods" -> navController.nGraph(
                R.id.nav_main, R.id.ProfilePaymentFragment, null
            )
            "Support" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileSupportFragment, null
            )
            "Message" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileMessageFragment, null
            )
            "Rate" -> {
                // Opens the store page built from this app's package name.
                AndroidUtilities.openUrl(
                    requireActivity(),
                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName
                )
            }
            "SignOut" -> {
                // Dismisses any earlier confirmation first, so repeated taps never stack two
                // dialogs.
                signOutDialog?.let {
                    it.dismiss()
                    signOutDialog = null
                }
                signOutDialog = BinaryDialog.BinaryDialogBuilder(requireContext(),
                    AndroidUtilities.getString(requireContext(),R.string.SignOutQuestion),
                    AndroidUtilities.getString(requireContext(),R.string.SignOutQuestionAlert)).apply {
                    positiveButtonText = AndroidUtilities.getString(requireContext(),R.string.YES)
                    positiveColor = R.color.colorRed
                    negativeText = AndroidUtilities.getString(requireContext(),R.string.NO)
                    // The loading dialog goes up before the request starts, and signOutSuccess or
                    // signOutError takes it down again.
                    positiveButtonClickListener = View.OnClickListener {
                        loadingDialog = AndroidUtilities.createLoadingDialog(requireContext())
                        loadingDialog?.show()
                        viewModel?.signOut()
                    }
                }.build()
                signOutDialog?.show()
            }
            "AboutUs" -> navController.nGraph(
                R.id.nav_main, R.id.ProfileAboutFragment, null
            )
        }
    }

    /**
     * Called with true only from onViewCreated, so listeners and row visibility are set once per
     * view; account-info updates pass false and only repaint the content.
     */
    private fun refreshProfile(createClicks:Boolean) {
        // Only the content half needs the view model; the click wiring below runs either way.
        if (viewModel != null) {
            val customerInfo = viewModel!!.getCustomerInfo()

            binding!!.run {
                nameTextView.gravity = if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT
                phoneTextView.gravity = if (AndroidUtilities.isRtl) Gravity.RIGHT else Gravity.LEFT
                phoneTextView.setText(customerInfo.getPhone())
                // A non-numeric balance would throw NumberFormatException.
                balanceTextView.setText(AndroidUtilities.formatPrice(customerInfo.getBalance().toDouble(), currency))
                // The two type checks are separate ifs, so info of neither type leaves the name
                // and avatar as they were. For example, a given name X and family name Y display
                // as "X Y", with X's first letter as the fallback.
                if (customerInfo is IndividualCustomerInfoModel) {
                    nameTextView.text = "${customerInfo.getGivenName()} ${customerInfo.getFamilyName()}"
                    // The letter fallback takes the first character; none before a name is known.
                    if (customerInfo.getAvatar().isNotEmpty()) {
                        avatarImageView.loadImage(customerInfo.getAvatar())
                    } else {
                        // No avatar: show the first letter of the name instead
                        avatarImageView.background = AndroidUtilities.createLetterDrawable(
                            requireContext(),
                            customerInfo.getGivenName().take(1)
                        )
                    }
                }

                if (customerInfo is BusinessCustomerInfoModel) {
                    nameTextView.text = customerInfo.getName()
                    // Same letter fallback.
                    if (customerInfo.getAvatar().isNotEmpty()) {
                        avatarImageView.loadImage(customerInfo.getAvatar())
                    } else {
                        avatarImageView.background = AndroidUtilities.createLetterDrawable(
                            requireContext(),
                            customerInfo.getName().take(1)
                        )
                    }
                }
            }
        }
        if (createClicks) {
            binding!!.run {
                transactionTextView.setOnClickListener {
                    onMenuItemSelected("Transaction")
                }
                // Rewards and points rows are always hidden here.
                rewardsTextView.visibility = View.GONE
                rewardsImageView.visibility = View.GONE
                pointTitleTextView.visibility = View.GONE
                pointTextView.visibility = View.GONE
                rewardsSeparator.visibility = View.GONE
                // Payment methods are only offered when a payment gateway is configured
                if (!paymentGatewayKey.isNullOrBlank()) {
                    // A null, empty or whitespace-only gateway key falls into the else branch and
                    // hides all three payment rows.
                    paymentMethodTextView.visibility = View.VISIBLE
                    paymentMethodImageView.visibility = View.VISIBLE
                    paymentMethodSeparator.visibility = View.VISIBLE
                } else {
                    paymentMethodTextView.visibility = View.GONE
                    paymentMethodImageView.visibility = View.GONE
                    paymentMethodSeparator.visibility = View.GONE
                }
                avatarImageView.setOnClickListener {
                    onMenuItemSelected("Setting")
                }
                paymentMethodTextView.setOnClickListener {
                    onMenuItemSelected("PaymentMethods")
                }
                topUpTextView.setOnClickListener {
                    // Every tap builds a new dialog and overwrites the field, so onDestroyView
                    // dismisses only the latest one.
                    addBalanceDialog = AddBalanceDialog()
                    addBalanceDialog?.show(childFragmentManager, null)
                }
                addressBookTextView.setOnClickListener {
                    onMenuItemSelected("AddressBook")
                }
                messageTextView.setOnClickListener {
                    onMenuItemSelected("Message")
                }
                settingTextView.setOnClickListener {
                    onMenuItemSelected("Setting")
                }
                supportTextView.setOnClickListener {
                    onMenuItemSelected("Support")
                }
                rateTextView.setOnClickListener {
                    onMenuItemSelected("Rate")
                }
                aboutUsTextView.setOnClickListener {
                    onMenuItemSelected("AboutUs")
                }
                signOutTextView.setOnClickListener {
                    onMenuItemSelected("SignOut")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before viewModelFactory() is used in onViewCreated.
        appComponent().profileComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root view itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ProfileViewModel survives view recreation for as
        // long as the fragment lives.
        val model = ViewModelProvider(this,viewModelFactory())[ProfileViewModel::class.java]

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so callbacks never
        // arrive after the binding is cleared.
        model.observe(viewLifecycleOwner, model.signOutSuccessLiveData, ::signOutSuccess)

        model.observe(viewLifecycleOwner, model.signOutErrorLiveData, ::signOutError)

        model.observe(viewLifecycleOwner, model.accountInfoLiveData, ::handleUpdateAccountInfo)

        // Assigned before refreshProfile so its content branch runs on the first pass.
        viewModel = model
        refreshProfile(true)
    }

    private fun signOutSuccess(message: String) {
        // Local data is cleared before the restart, so the new MainActivity starts without the old
        // session.
        AndroidUtilities.clearAppData()
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK, plus finishing the current activity, relaunches MainActivity in
        // a fresh state.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().finish()
        startActivity(intent)
    }

    private fun signOutError(message: String) {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        // If the view is already gone, the error is dropped and only the loading dialog is closed.
        view?.let {
            showError(it, message)
        }
    }

    /**
     * The message is ignored; any account-info emission triggers a repaint from getCustomerInfo.
     */
    private fun handleUpdateAccountInfo(message: String) {
        refreshProfile(false)
    }
}
