/*
 * Routes a click to one of many screens by an integer action code, so one View.OnClickListener
 * class serves gallery settings, balance top-up, about-us links, receipts, the splash
 * announcement, library views and several list adapters. The constructor fixes action, target and
 * argument. onClick then casts target and argument to the types that code expects and calls into
 * them. Each code must be paired with matching target and argument types, because a mismatch fails
 * the cast and throws ClassCastException only when the view is clicked.
 */
package app.delivery.client.core.Utils.Gallery

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.delivery.client.R
import app.delivery.client.Model.AboutUsModel
import app.delivery.client.core.Utils.Dialog.AnnoncementDialog
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.extension.safeNavigate
import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.client.features.Main.Main.Profile.AboutUs.View.AboutUsFragment
import app.delivery.client.features.Main.Main.Service.adapter.ServiceOptionAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter.AddressAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.Adapter.ScheduleAdapter
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment
import app.delivery.client.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.client.features.start.Splash.View.SplashFragment

import com.google.android.material.snackbar.Snackbar
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.AddPaymentMethodListAdapter
import com.stripe.android.view.PaymentMethodsAdapter
import com.stripe.android.view.ShippingMethodAdapter

import kotlin.jvm.internal.Ref

/*

0 ==> Gallery sheet Sare settings click

 */


class ActionClickListener(val action: Int,
                          val target: Any,
                          val argument: Any) : View.OnClickListener {

    /**
     * The clicked view may be null. It is only used by codes 5 to 9, which pass it on.
     */
    override fun onClick(view: View?) {

        // Any code not listed, negatives included, falls to the else branch, so a stray value is
        // cast as a ScheduleAdapter.
        when(action)        {


            /*GalleryBottomSheet*/

            0 ->   {

                (target as Ref.ObjectRef<BinaryDialog?>).element?.dismiss()

                (argument as GalleryBottomSheet).run {
                    // Opens this app's own details page in the system settings, built from a
                    // package-scheme URI of the activity's package name. The dialog held in the
                    // Ref was dismissed first so it does not stay on screen.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }

            }


            /*ADD BALANCE*/

            1 ->   {

                (target as AddBalanceDialog).run {

                    // Inside this nested run, this is the argument, while confirmDialog and
                    // addBalance resolve on the AddBalanceDialog. The argument must be a String,
                    // or the cast on the call throws.
                    argument.run {

                        confirmDialog?.dismiss()

                        addBalance(this as String)

                    }

                }
            }


            /*ABOUT US*/

            2 ->   {

                (target as AboutUsFragment).run {

                    (argument as AboutUsModel).run {

                        // safeNavigate is given the current destination id along with the action,
                        // and the model's url goes to the web-view dialog under the key url.
                        findNavController().safeNavigate(
                            R.id.aboutUsFragment,
                            R.id.action_aboutUsFragment_to_webViewDialog,
                            bundleOf("url" to url))
                    }

                }

            }


            /*PICKUP DELIVERY ORDER DETAILS FRAGMENT*/

            3 ->    {

                (target as PickupDeliveryOrderDetailsFragment).run {

                    val orderId = argument as String

                    // A tap is ignored while a receipt dialog is already visible, so repeated taps
                    // do not stack dialogs.
                    if(receiptDialog?.isVisible == true) return
                    val dialog = ReceiptDialog(orderId)
                    // The new dialog is stored on the fragment before show, so the visibility
                    // check on the next tap sees it.
                    receiptDialog = dialog
                    dialog.show(childFragmentManager, "")



                }


            }

            /*SPLASH FRAGMENT*/

            4 -> {

                // The fragment is cast before the dialog is dismissed, so its activity is still
                // reachable afterwards.
                val fragment = argument as SplashFragment

                (target as AnnoncementDialog).run {
                    dismiss()
                    // Finishing the hosting activity after closing the announcement ends the app
                    // at the splash screen.
                    fragment.requireActivity().finish()
                }

            }


            // Actions 5 to 9 forward the click with its view to library classes: 5 is a
            // snackbar's action, which runs its listener and closes the snackbar.
            5 -> {
                (argument as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }


            // Codes 6 to 9 pass target, argument and view straight through to the named static
            // members, after casting each to the library type shown.
            6 -> ChallengeActivity.n(target as ThreeDS2Button, argument as ChallengeActivity, view)

            7 -> AddPaymentMethodListAdapter.b(target as AddPaymentMethodListAdapter, argument as RecyclerView.ViewHolder, view)

            8 -> PaymentMethodsAdapter.c(target as PaymentMethodsAdapter, argument as RecyclerView.ViewHolder, view)

            9 -> ShippingMethodAdapter.b(target as ShippingMethodAdapter, argument as ShippingMethodAdapter.ShippingMethodViewHolder, view)

            10 -> (target as ServiceOptionAdapter).let{
                // The item is looked up by the holder's bindingAdapterPosition at click time, not
                // by the position it had when bound.
                it.optionListener.onOptionClick(it.items[(argument as ServiceOptionAdapter.ServiceInputOptionViewHolder).bindingAdapterPosition])
            }

            11 -> (target as AddressAdapter.AddressViewHolder).let { holder ->
                (argument as AddressAdapter).run {
                    // The last row is treated apart only when there are more than two addresses.
                    // With three, position 2 is lastIndex and gets onLastAddressClick with
                    // "Dropoff 2". With two, the last row goes to onAddressClick. The infix and
                    // evaluates both sides.
                    if((holder.bindingAdapterPosition == addresses.lastIndex) and (addresses.size > 2)){
                        // In both branches, clicks are dropped while loadingChecker reports
                        // loading.
                        if(!loadingChecker.isLoading())
                        actionListener.onLastAddressClick(holder.bindingAdapterPosition, "Dropoff ${holder.bindingAdapterPosition}")
                    }else{
                        if(!loadingChecker.isLoading())
                        actionListener.onAddressClick(addresses[holder.bindingAdapterPosition])
                    }
                }
            }


            else -> (target as ScheduleAdapter).run{
                (argument as ScheduleAdapter.ScheduleViewHolder).let{
                    // As with addresses, schedule clicks are dropped while loading.
                    if(!this.loadingChecker.isLoading()){
                        this.addressSelectListener.onScheduleClick(it.bindingAdapterPosition)
                    }
                }
            }

        }


    }

}
