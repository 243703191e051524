/*
 * Builds a new order on one screen. It reads the service, order type and starting addresses from
 * its arguments, takes further addresses from the add-address screen through EventBus, and asks
 * the server for a price after every change. Prices, promo checks, cash-on-delivery checks and
 * order results come back through NewOrderViewModel observers set up in onCreate. Flags such as
 * isPriceLoading, isPromoCodeChecking and isOrdering decide which of those answers are still
 * wanted. Button clicks go to NewOrderClickListener with a number per button, and placing an order
 * sets isOrdering, which locks the addresses and vehicle choice until the server answers.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Model.MessageEvent
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.navigateWithBundle
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.BottomsheetCreatePickupDeliveryOrderBinding
import app.delivery.client.databinding.BottomsheetDialogCodBinding
import app.delivery.client.databinding.BottomsheetDialogPickupDeliveryNotesBinding
import app.delivery.client.databinding.BottomsheetDialogPromocodeBinding
import app.delivery.client.databinding.BottomsheetDialogRefidBinding
import app.delivery.client.databinding.FragmentNewOrderBinding
import app.delivery.client.features.Main.Main.Service.View.ServiceOptionDialogFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter.AddressAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter.VehicleTypeOptionsAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleFragment
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.NewOrderViewModel
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.OrderResultModel
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID

/**
 * A new order of one service ("service", JSON, in the arguments), "Ondemand" or "PickupDelivery"
 * ("orderType"), from the addresses given ("addresses", JSON) and those the add-address screen
 * hands back as "address" events. Every change asks the server for the price again.
 */
class NewOrderFragment : BaseFragment(), ICheckLoading, AddressAdapter.ActionListener {

    /**
     * Set only between onCreateView and onDestroyView, and null outside that span.
     */
    var binding: FragmentNewOrderBinding? = null
    var viewModel: NewOrderViewModel? = null

    /**
     * Parsed once in onCreate from the "service" argument; its settings decide whether vehicle
     * types and address details are used.
     */
    var service: ServiceModel? = null
    var orderType = ""
    /**
     * An address's index in this list is its position, and index 0 gives the coordinates used to
     * load vehicle types.
     */
    var addresses = ArrayList<NewOrderAddressModel>()
    var vehicleTypes: List<VehicleTypeModel> = ArrayList()
    /**
     * Empty while no vehicle type is picked.
     */
    var selectedVehicleTypeId = ""
    /**
     * Sent with each on-demand price request, and emptied whenever the server refuses it.
     */
    var promoCode = ""
    var codAmount = ""
    var refId = ""
    var pickupDeliveryOrderNotes = ""
    var selectedPaymentType = "Cash"
    var selectedCard: PaymentCardInfoModel? = null
    var paymentProvider = ""
    /** Sent with the order, so a request sent twice places it once. */
    val uid = UUID.randomUUID().toString()
    var price = 0.0
    var discount = 0.0

    var isOrdering = false
    /**
     * True only after an up-to-date price has arrived; every calculatePrice call clears it.
     */
    var isPriceReady = false
    /**
     * True while a price request is out; at most one request is out at a time.
     */
    var isPriceLoading = false
    /** The order changed while its price was on the way: that price is dropped and asked again. */
    private var isPriceOutdated = false
    /**
     * Set while a promo code is being checked; answers to that check are ignored unless it is set.
     */
    var isPromoCodeChecking = false
    /** A pickup-delivery order takes a pickup and one delivery, and nothing changes while ordering. */
    val isAddressesLocked: Boolean
        get() = isOrdering || (orderType == "PickupDelivery" && addresses.size >= 2)

    /**
     * The sheets and their bindings start null, and DelayedNewOrderTask reads the bindings to
     * focus a sheet's field.
     */
    var promoDialog: BottomSheetDialog? = null
    var codDialog: BottomSheetDialog? = null
    var refIdDialog: BottomSheetDialog? = null
    var notesDialog: BottomSheetDialog? = null
    var pickupDeliveryDialog: BottomSheetDialog? = null
    var promoBinding: BottomsheetDialogPromocodeBinding? = null
    var codBinding: BottomsheetDialogCodBinding? = null
    var refIdBinding: BottomsheetDialogRefidBinding? = null
    var notesBinding: BottomsheetDialogPickupDeliveryNotesBinding? = null
    var pickupDeliveryBinding: BottomsheetCreatePickupDeliveryOrderBinding? = null
    var scheduleFragment: ScheduleFragment? = null
    var serviceOptionDialog: ServiceOptionDialogFragment? = null
    var paymentMethodDialog: PaymentMethodDialog? = null
    var exitDialog: BinaryDialog? = null

    /**
     * Injection runs before super.onCreate so that injected members are set before anything else
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().newOrderComponent().inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            service = Gson().fromJson(args.getString("service"), ServiceModel::class.java)
            // Without an "orderType" argument, as with repeatArguments, the service's first order
            // type is used.
            orderType = args.getString("orderType") ?: service!!.orderTypes.first()
            args.getString("addresses")?.let {
                // onMessageEvent treats each address's position as its index in this list.
                addresses = Gson().fromJson(it, object : TypeToken<ArrayList<NewOrderAddressModel>>() {}.type)
            }
        }
        // Registered for the fragment's whole life rather than only while its view exists, and
        // unregistered in onDestroy, so addresses sent while another screen is on top still
        // arrive.
        EventBus.getDefault().register(this)
        // Observed for the fragment's life, so that coming back from another screen brings only
        // the answers that came meanwhile, not the last ones again.
        val model = ViewModelProvider(this, viewModelFactory())[NewOrderViewModel::class.java]
        model.observe(this, model.vehicleTypes) {
            vehicleTypes = it
            showVehicleTypes()
        }
        model.observe(this, model.vehicleTypesError, ::showMessage)
        // A price is taken only while one is asked.
        model.observe(this, model.ondemandOrderPrice) { if (isPriceLoading) onPrice(it.price) }
        model.observe(this, model.pickupDeliveryPrice) { if (isPriceLoading) onPrice(it.price) }
        model.observe(this, model.ondemandOrderPriceError, ::onPriceError)
        model.observe(this, model.pickupDeliveryPriceError, ::onPriceError)
        // A code the server refuses is dropped, so the promo sheet opens again for another one.
        model.observe(this, model.invalidPromoCode) {
            if (!isPriceLoading) return@observe
            isPriceLoading = false
            promoCode = ""
            showMessage(it)
            // askPriceAgain clears isPriceOutdated and asks again, this time without the code.
            askPriceAgain()
        }
        // This reaches the user only while ordering, because onOrderError ignores it otherwise; in
        // either case the code is dropped and the price is asked again without it.
        model.observe(this, model.ondemandOrderPromoCodeError) {
            onOrderError(it)
            promoCode = ""
            calculatePrice()
        }
        // Only answers to a check still running count, and the verified price goes through onPrice
        // like any other price.
        model.observe(this, model.ondemandPromoCodeVerified) {
            if (!isPromoCodeChecking) return@observe
            onPromoCodeChecked()
            promoDialog?.dismiss()
            binding!!.parentPromo.text = it.promoCode
            onPrice(it.price)
        }
        // The refusal shows as an error on the promo sheet's field, and the sheet stays open for
        // another try.
        model.observe(this, model.ondemandPromoCodeError) {
            if (!isPromoCodeChecking) return@observe
            onPromoCodeChecked()
            promoCode = ""
            promoBinding?.editText?.error = it
        }
        // All four order failures end the ordering state the same way, through onOrderError.
        for (error in listOf(model.ondemandOrderError, model.pickupDeliveryOrderError, model.lowWalletBalanceError,
            model.scheduleMinimumBalanceError)) {
            model.observe(this, error, ::onOrderError)
        }
        model.observe(this, model.ondemandOrderCreated) { onOrderCreated(it, R.id.ondemandOrderDetailsFragment) }
        model.observe(this, model.pickupDeliveryOrderCreated) {
            onOrderCreated(it, R.id.pickupDeliveryOrderDetailsFragment)
        }
        // The result is taken only while the cash-on-delivery sheet is open. The stored amount is
        // the field's trimmed text, and an empty amount puts the default label back on the button.
        model.observe(this, model.codAmountValidated) {
            if (codDialog?.isShowing != true) return@observe
            codAmount = codBinding!!.editText.text.toString().trim()
            binding!!.codButton.text = codAmount.ifEmpty { getString(R.string.codAmount) }
            codDialog?.dismiss()
        }
        model.observe(this, model.codAmountError) { codBinding?.editText?.error = it }

        // Stored last, so code that checks viewModel for null, such as calculatePrice, does
        // nothing until every observer is in place.
        viewModel = model
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // Each button gets its own NewOrderClickListener, with the number that picks its
            // action; numbers 11 and 12 are used by the exit dialog in onCloseClicked.
            for ((button, code) in listOf(parentPromo to 0, codButton to 1, refIdButton to 2, notesButton to 3,
                serviceOptionsButton to 4, addAddressButton to 13, clearVehicleTypeButton to 14, closeButton to 15,
                paymentButton to 16, orderButton to 17, scheduleButton to 18)) {
                button.setOnClickListener(NewOrderClickListener(this@NewOrderFragment, code))
            }
            addressesRecyclerView.adapter = AddressAdapter(addresses, this@NewOrderFragment, this@NewOrderFragment)
            // The notes button appears only for pickup-delivery orders.
            if (orderType == "PickupDelivery") notesButton.show()
            // The promo row stays hidden until a vehicle type is picked, and
            // showSelectedVehicleType shows it again.
            if (!canUsePromoCode() || selectedVehicleTypeId.isEmpty()) parentPromo.hide()
            if (!service!!.setting.isVehicleTypeActive) {
                selectedVehicleTypeName.hide()
                clearVehicleTypeButton.hide()
            }
        }
        // Tied to the view's lifecycle, so the callback goes away with the view, and back asks
        // before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onCloseClicked()
        })

        // Redraws any vehicle types kept from before and loads them only if none have arrived yet.
        // It asks for a price only when none is ready or on the way, so coming back to the screen
        // doesn't send a second request.
        showVehicleTypes()
        if (vehicleTypes.isEmpty()) loadVehicleTypes()
        if (!isPriceReady && !isPriceLoading) calculatePrice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** An address the add-address screen hands back, for its position in the order. */
    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        val address = event.event as? NewOrderAddressModel ?: return
        if (event.actionType != "address") return
        // A position inside the list replaces that address, and any other position appends. For
        // example, with two addresses, position 1 replaces the second one, while position 2 or
        // higher adds a third at index 2.
        if (address.position < addresses.size) addresses[address.position] = address else addresses.add(address)
        binding?.addressesRecyclerView?.adapter?.notifyDataSetChanged()
        // Vehicle types depend on the first address's coordinates, so only a change there loads
        // them again.
        if (address.position == 0) loadVehicleTypes()
        calculatePrice()
    }

    /**
     * Reports busy only while an order is being placed.
     */
    override fun isLoading(): Boolean = isOrdering

    /** Edits the address on the add-address screen, which hands it back for its position. */
    override fun onAddressClick(address: NewOrderAddressModel) {
        // Sticky, as the add screen subscribes only once it is open.
        EventBus.getDefault().postSticky(MessageEvent(actionType = "service", event = service!!))
        findNavController().navigateWithBundle(R.id.addAddressFragment, R.id.newOrderFragment, bundleOf(
            "address" to Gson().toJson(address), "addressType" to address.addressType, "position" to address.position,
            "from" to "edit", "isAddressDetailsActive" to service!!.setting.isAddressDetailsEnabled, "orderType" to orderType
        ))
    }

    /** The last of several dropoffs: yes takes it out of the order. */
    override fun onLastAddressClick(position: Int, label: String) {
        BinaryDialog.BinaryDialogBuilder(requireContext(), label, getString(R.string.removeDropoff)).apply {
            positiveButtonText = getString(R.string.YES)
            negativeText = getString(R.string.NO)
            positiveButtonClickListener = View.OnClickListener {
                // The list shrinks, the adapter is told of the one row removed, and then the price
                // is asked for the shorter order. If fewer than two addresses are left,
                // calculatePrice asks for nothing.
                addresses.removeAt(position)
                binding?.addressesRecyclerView?.adapter?.notifyItemRemoved(position)
                calculatePrice()
            }
        }.build().show()
    }

    /** Only an on-demand order takes a promo code. */
    fun canUsePromoCode(): Boolean = orderType == "Ondemand"

    /**
     * Scheduling needs at least two addresses.
     */
    fun canScheduleOrder(): Boolean = addresses.size > 1

    private fun loadVehicleTypes() {
        // Vehicle types are asked for only on on-demand orders whose service uses them, and only
        // once a first address exists.
        if (orderType == "Ondemand" && service!!.setting.isVehicleTypeActive && addresses.isNotEmpty()) {
            viewModel?.getVehicleTypes(null, addresses[0].coordinates)
        }
    }

    /** The vehicle types to pick from, each a row that picks it. */
    private fun showVehicleTypes() {
        val layout = binding?.vehicleTypesLayout ?: return
        // The rows are rebuilt from scratch, so calling this again never doubles them.
        layout.removeAllViews()
        vehicleTypes.forEach { type ->
            layout.addView(TextView(requireContext()).apply {
                text = type.title
                // These padding values are in pixels.
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    // Picks are ignored while ordering, so the type sent can't change while an
                    // order is being placed.
                    if (!isOrdering) {
                        selectedVehicleTypeId = type.id
                        showSelectedVehicleType()
                        calculatePrice()
                    }
                }
            })
        }
        // Restores the picked type's name and options after a rebuild, as when the view is
        // recreated.
        showSelectedVehicleType()
    }

    /** The picked vehicle type, with its options as switches. */
    private fun showSelectedVehicleType() {
        // With no pick, or with a pick missing from the list, nothing is shown.
        val type = vehicleTypes.find { it.id == selectedVehicleTypeId } ?: return
        binding!!.selectedVehicleTypeName.text = type.title
        binding!!.parentPromo.show()
        // Every option switch asks for the price again.
        binding!!.vehicleTypeOptionsRecyclerView.adapter = VehicleTypeOptionsAdapter(type.options, this) { calculatePrice() }
    }

    /** No vehicle type is picked any more, and none of their options. */
    fun resetVehicleTypes() {
        // Clears the options on every type, not just the picked one, and removes the options list
        // from the screen.
        vehicleTypes.forEach { type -> type.options.forEach { it.isSelected = false } }
        binding?.vehicleTypeOptionsRecyclerView?.adapter = null
    }

    /** Asks the server for the price of the order as it stands, once it has what a price needs. */
    fun calculatePrice() {
        // The old price stops counting as soon as anything changes.
        isPriceReady = false
        binding?.priceTextView?.text = ""
        // One price is asked at a time, as the answers can come in any order.
        if (isPriceLoading) {
            // The answer already on its way is then dropped in onPrice or onPriceError, and a new
            // request is sent. For example, picking a vehicle type mid-request gives one discarded
            // answer and one fresh price.
            isPriceOutdated = true
            return
        }
        val model = viewModel ?: return
        // A price needs at least two addresses, plus a picked type for an on-demand order of a
        // service with vehicle types. Otherwise isPriceLoading stays false and no request goes
        // out.
        if (addresses.size < 2 || (orderType == "Ondemand" && service!!.setting.isVehicleTypeActive && selectedVehicleTypeId.isEmpty())) {
            return
        }
        isPriceLoading = true
        if (orderType == "Ondemand") {
            // A new list is sent, so adding or removing addresses afterwards doesn't change the
            // request; the scheduled flag is always false from here.
            model.calculateOndemandOrderPrice(selectedVehicleTypeId, vehicleTypes.find { it.id == selectedVehicleTypeId },
                ArrayList(addresses), service, promoCode, false)
        } else {
            // A pickup-delivery price takes no vehicle type and no promo code.
            model.calculatePickupDeliveryOrderPrice(ArrayList(addresses), service)
        }
    }

    private fun onPrice(value: Double) {
        isPriceLoading = false
        // An outdated answer is dropped without touching the price or the text.
        if (isPriceOutdated) return askPriceAgain()
        isPriceReady = true
        price = value
        // The discount is taken off only for display: a price of 12.5 with a discount of 2.0 shows
        // 10.5, formatted in the app's currency.
        binding?.priceTextView?.text = AndroidUtilities.formatPrice(price - discount, currency)
    }

    private fun onPriceError(error: HashMap<String, Any>) {
        // Errors that arrive when no price is being asked for are ignored.
        if (!isPriceLoading) return
        isPriceLoading = false
        if (isPriceOutdated) return askPriceAgain()
        // The message shown is the "message" entry of the server's error map.
        showMessage(error["message"] as String)
    }

    private fun askPriceAgain() {
        // Cleared first, or the fresh answer would also be seen as outdated and asked for again
        // without end.
        isPriceOutdated = false
        calculatePrice()
    }

    /**
     * Puts the promo sheet back after a check, so it can be closed again and shows its label
     * instead of the progress view.
     */
    private fun onPromoCodeChecked() {
        isPromoCodeChecking = false
        promoDialog?.setCancelable(true)
        promoBinding?.boldTextView?.visibility = View.VISIBLE
        promoBinding?.progressView?.visibility = View.GONE
    }

    private fun showOrdering(ordering: Boolean) {
        isOrdering = ordering
        binding?.run {
            // While ordering, the button shows only the progress bar.
            orderButton.text = if (ordering) "" else getString(R.string.order)
            orderProgressBar.visibility = if (ordering) View.VISIBLE else View.GONE
        }
    }

    private fun onOrderError(message: String) {
        // Failures that arrive when no order is being placed are ignored.
        if (!isOrdering) return
        showOrdering(false)
        showMessage(message)
    }

    /** The order placed: its details open in place of this screen. */
    private fun onOrderCreated(order: OrderResultModel, detailsId: Int) {
        // An answer that arrives when no order is on the way is ignored, so the details screen
        // opens only once.
        if (!isOrdering) return
        showOrdering(false)
        findNavController().navigate(detailsId, bundleOf("orderId" to order.id))
    }

    private fun showMessage(message: String) {
        binding?.messageTextView?.run {
            text = message
            show()
        }
    }

    fun onRefIdChanged() {
        // An empty id puts the default label back.
        binding!!.refIdButton.text = refId.ifEmpty { getString(R.string.referenceId) }
    }

    fun onNotesChanged() {
        // Empty notes put the default label back.
        binding!!.notesButton.text = pickupDeliveryOrderNotes.ifEmpty { getString(R.string.notes) }
    }

    /** Places the pickup-delivery order once the customer confirms it in its sheet. */
    fun createPickupDeliveryOrder(confirmed: Boolean) {
        // The sheet closes either way, and only a confirmation places the order.
        pickupDeliveryDialog?.dismiss()
        if (!confirmed) return
        showOrdering(true)
        // The same uid goes with every attempt made from this screen.
        viewModel?.createPickupDeliveryOrder(ArrayList(addresses), service, selectedPaymentType, selectedCard,
            paymentProvider, codAmount, refId, pickupDeliveryOrderNotes, false, uid)
    }

    /** Asks whether to leave the order: yes (11) leaves, no (12) stays. */
    fun onCloseClicked() {
        // Any earlier exit dialog is closed first, so repeated back presses don't stack dialogs.
        exitDialog?.dismiss()
        exitDialog = BinaryDialog.BinaryDialogBuilder(requireContext(), getString(R.string.exitOrder), getString(R.string.exitOrderText))
            .apply {
                positiveButtonText = getString(R.string.YES)
                negativeText = getString(R.string.NO)
                // Yes and no go to NewOrderClickListener as 11 and 12.
                positiveButtonClickListener = NewOrderClickListener(this@NewOrderFragment, 11)
                onNegativeClickListener = NewOrderClickListener(this@NewOrderFragment, 12)
            }.build()
        exitDialog!!.show()
    }

    /**
     * The bundle carries no "orderType", so onCreate falls back to the service's first order type.
     */
    companion object {
        /** A repeated order's arguments: data's "service" and "addresses". */
        fun repeatArguments(data: Map<String, Any>) = bundleOf("from" to "orderDetails",
            "service" to Gson().toJson(data["service"]), "addresses" to Gson().toJson(data["addresses"]))
    }
}
