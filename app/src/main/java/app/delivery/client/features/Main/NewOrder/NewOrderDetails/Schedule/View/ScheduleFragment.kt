/*
 * Runs the schedule dialog on top of the new-order screen. The caller fills the public order
 * fields, then the dialog lists the addresses through ScheduleAdapter, which calls back
 * onScheduleClick and onScheduleRemoved. A picked time is stored on the address model, and
 * checkOrderButton then decides whether ordering is allowed. The order button calls createOrder,
 * which locks the screen with the ordering flag until a NewOrderViewModel LiveData reports success
 * or an error. Success dismisses the dialog and moves the parent up; a minimum-balance error opens
 * a low-balance sheet instead of a message.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Interfaces.ISelectAddressToSchedule
import app.delivery.client.Interfaces.IShowAddBalanceDialog
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.R
import app.delivery.client.core.Widget.TimePicker.View.TimePickerBottomSheetDialog
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.FragmentScheduleBinding
import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.Adapter.ScheduleAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.NewOrderViewModel

/**
 * Schedules the order the new-order screen hands over (its values are set before it shows): a
 * time for the pickup and for each address switched on, then the order is placed as scheduled.
 */
class ScheduleFragment : BaseDialogFragment(), ISelectAddressToSchedule, ICheckLoading, IShowAddBalanceDialog {

    /**
     * Chooses the create call: exactly "Ondemand" places an on-demand order, and any other value,
     * including empty, places a pickup-delivery order.
     */
    var orderType = ""
    var selectedVehicleTypeId = ""
    var selectedVehicleType: VehicleTypeModel? = null
    /**
     * The same list the adapter shows, so times written onto these models appear on rebind; index
     * 0 is the pickup.
     */
    var addresses = ArrayList<NewOrderAddressModel>()
    /**
     * Must be set before the order button is pressed, or createOrder throws on reading it.
     */
    lateinit var service: ServiceModel
    var selectedPaymentType = ""
    var paymentCardInfo: PaymentCardInfoModel? = null
    var paymentProvider = ""
    var promoCode = ""
    /**
     * Sent as text; the create use cases reject non-numbers and negatives, and send blank as 0.
     */
    var codAmount = ""
    var refId = ""
    var uid = ""
    var pickupDeliveryOrderNotes = ""

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks reach it through ?.
     */
    var binding: FragmentScheduleBinding? = null
    /**
     * Scoped to this dialog through ViewModelProvider(this), not shared with the new-order screen.
     */
    var viewModel: NewOrderViewModel? = null
    var timePicker: TimePickerBottomSheetDialog? = null
    var guideSheet: ScheduleGuideBottomSheetDialog? = null
    var lowBalanceSheet: ScheduleLowBalanceBottomSheet? = null
    var addBalanceDialog: AddBalanceDialog? = null
    /**
     * True from createOrder until a result arrives; it blocks a second order and is reported
     * through isLoading.
     */
    private var ordering = false

    override fun getTheme() = R.style.CallbackDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().scheduleComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order's values aren't kept across a restore, so a restored screen closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding!!.run {
            // This fragment is passed twice: once as the schedule callback and once as the loading
            // checker the adapter asks.
            scheduleRcy.adapter = ScheduleAdapter(addresses, this@ScheduleFragment, this@ScheduleFragment, true, dateService, requireContext())
            closeImage.setOnClickListener { dismiss() }
            guideImage.setOnClickListener {
                // Shown in the child manager, so it goes away with this dialog.
                guideSheet = ScheduleGuideBottomSheetDialog(getString(R.string.scheduleTitle), getString(R.string.scheduleGuide), true)
                    .also { it.show(childFragmentManager, "") }
            }
            orderButton.setOnClickListener { createOrder() }
        }
        viewModel = ViewModelProvider(this, viewModelFactory())[NewOrderViewModel::class.java].apply {
            // Both order kinds end the same way once created.
            observe(viewLifecycleOwner, ondemandOrderCreated) { onOrderCreated() }
            observe(viewLifecycleOwner, pickupDeliveryOrderCreated) { onOrderCreated() }
            // Each plain error path unlocks the screen and shows its message through
            // showOrderError.
            observe(viewLifecycleOwner, ondemandOrderError, this@ScheduleFragment::showOrderError)
            observe(viewLifecycleOwner, ondemandOrderPromoCodeError, this@ScheduleFragment::showOrderError)
            observe(viewLifecycleOwner, pickupDeliveryOrderError, this@ScheduleFragment::showOrderError)
            observe(viewLifecycleOwner, lowWalletBalanceError, this@ScheduleFragment::showOrderError)
            // A balance below the scheduled-order minimum unlocks first, then shows a sheet that
            // is given this fragment as its IShowAddBalanceDialog.
            observe(viewLifecycleOwner, scheduleMinimumBalanceError) {
                setOrdering(false)
                lowBalanceSheet = ScheduleLowBalanceBottomSheet(it, this@ScheduleFragment).also { sheet -> sheet.show(childFragmentManager, "") }
            }
        }
        // Sets the button's first state from any times already on the addresses.
        checkOrderButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't kept; later callbacks then see null and skip their
        // view work.
        binding = null
    }

    /**
     * The ordering flag, for whoever holds this fragment as an ICheckLoading, such as
     * ScheduleAdapter.
     */
    override fun isLoading() = ordering

    /** A row's time: the time picker's hour goes on that address. */
    override fun onScheduleClick(position: Int) {
        // A tap while a picker is already showing is ignored, so only one picker is open at a
        // time.
        if (timePicker?.isVisible == true) return
        timePicker = TimePickerBottomSheetDialog().also {
            // Writes the chosen range onto the address at the row position captured when the
            // picker opened, then marks it scheduled.
            it.onTimeSelected = { from, to ->
                addresses[position].run {
                    scheduleStartTime = from
                    scheduleEndTime = to
                    isScheduleSelected = true
                }
                binding?.scheduleRcy?.adapter?.notifyItemChanged(position)
                checkOrderButton()
            }
            it.show(childFragmentManager, "")
        }
    }

    /**
     * Removing a time can turn the button off again.
     */
    override fun onScheduleRemoved() = checkOrderButton()

    override fun showAddBalanceDialog() {
        addBalanceDialog = AddBalanceDialog().also { it.show(childFragmentManager, "") }
    }

    /** The order can be placed once the pickup and every address switched on have a time. */
    private fun checkOrderButton() {
        // Index 0 always needs a time; a later address passes when its switch is off or it has a
        // time. For example, a timed pickup plus a switched-on, untimed dropoff leaves the button
        // off, and switching that dropoff off turns it on.
        binding?.orderButton?.isEnabled = addresses.withIndex().all { (i, it) -> (i > 0 && !it.hasSchedule) || it.isScheduleSelected }
    }

    private fun createOrder() {
        // Taps that arrive while a request is running are dropped.
        if (ordering) return
        // Locks before the request starts, so a quick second tap is refused.
        setOrdering(true)
        // The pickup is always sent with a schedule, whatever its switch showed.
        addresses[0].hasSchedule = true
        // The true passed in both calls is isScheduled. Only the on-demand call sends the promo
        // code, and only the pickup-delivery call sends the notes.
        if (orderType == "Ondemand") viewModel?.createOndemandOrder(
            selectedVehicleTypeId, selectedVehicleType, addresses, service, selectedPaymentType, paymentCardInfo,
            paymentProvider, promoCode, true, codAmount, refId, uid
        ) else viewModel?.createPickupDeliveryOrder(
            addresses, service, selectedPaymentType, paymentCardInfo, paymentProvider, codAmount, refId,
            pickupDeliveryOrderNotes, true, uid
        )
    }

    private fun setOrdering(value: Boolean) {
        ordering = value
        binding?.run {
            if (value) orderProgressBar.show() else orderProgressBar.hide()
        }
        // On unlock, the button state is recomputed from the addresses rather than simply enabled,
        // so an incomplete schedule stays blocked.
        if (value) binding?.orderButton?.isEnabled = false else checkOrderButton()
    }

    private fun showOrderError(message: String) {
        // Unlocks first, so the user can try again after reading the message.
        setOrdering(false)
        // Skipped when the view is already gone.
        view?.let { showMessage(it, message) }
    }

    /** The order is placed: this screen and the new order under it close. */
    private fun onOrderCreated() {
        // Unlocks, closes the dialog, then moves the parent's navigation up. When there is no
        // parent fragment, only the dialog closes.
        setOrdering(false)
        dismiss()
        parentFragment?.let { NavHostFragment.findNavController(it).navigateUp() }
    }
}
