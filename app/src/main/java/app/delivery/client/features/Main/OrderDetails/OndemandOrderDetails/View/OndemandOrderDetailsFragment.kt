/*
 * Drives the on-demand order screen from OndemandOrderDetailsViewModel. onViewCreated wires
 * clicks, the map and observers, then asks for the order. Each loaded order passes through
 * showOrder, which refreshes texts, the address list, the action button, driver polling, the
 * rating prompt and the calendar row. While the status is Assigned or PickedUp, a coroutine polls
 * the driver while the view is started, and showDriver keeps a single map marker up to date. The
 * action button confirms and then opens the reason dialog for a Pending or Assigned order, and
 * repeats any other order by navigating to the new-order screen.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.delivery.client.Interfaces.ISelectOndemandOrderAddress
import app.delivery.client.Model.OndemandOrderAddressForPresentingParentModel
import app.delivery.client.Model.OndemandOrderDetailsModel
import app.delivery.client.Model.TrackingModel
import app.delivery.client.R
import app.delivery.client.core.Map.Map
import app.delivery.client.core.Map.mapModel.MovableMarkerModel
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.trackDriverTimer
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.safeNavigate
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentOndemandOrderDetailsBinding
import app.delivery.client.features.Main.Main.Profile.AddressBook.View.MultiActionClickListener
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment
import app.delivery.client.features.Main.OrderDetails.AddressinfoBottomSheetDialog.ShowAddressInfoDialog
import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.Adapter.OndemandOrderAddressAdapter
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View.OndemandCancelReasonDialog
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.ViewModel.OndemandOrderDetailsViewModel
import app.delivery.client.features.MainActivity.di.MainActivityModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An on-demand order (arguments orderId, orderNumber) from the server: its status, its addresses
 * on a map and in a list, its driver on the map once it has one, cancelling or repeating it, and,
 * for a scheduled order, adding it to the calendar.
 */
class OndemandOrderDetailsFragment : BaseFragment(), ISelectOndemandOrderAddress {

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads below assume a live view.
     */
    var binding: FragmentOndemandOrderDetailsBinding? = null
    /**
     * Public so OndemandCancelReasonDialog can reload the order. It stays null until the end of
     * onViewCreated.
     */
    var viewModel: OndemandOrderDetailsViewModel? = null
    /**
     * Each showOrder replaces this list with the pickup followed by the dropoffs. onAddressClick
     * indexes into it by the row's index.
     */
    private var addresses = ArrayList<OndemandOrderAddressForPresentingParentModel>()
    /**
     * The map fragment placed in mapContainer. Camera moves and markers go through it.
     */
    private var map: Map? = null
    /** The driver's marker, and its tracking every trackDriverTimer ms while the screen shows. */
    var driverMarker: MovableMarkerModel? = null
    /**
     * The polling job. Keeping it lets a later order cancel it, or see that it is still active
     * instead of starting a second loop.
     */
    private var tracking: Job? = null
    /**
     * The last loaded order. It stays null until the first load, so action clicks before then do
     * nothing.
     */
    private var order: OndemandOrderDetailsModel? = null
    /**
     * True only for "Pending" or "Assigned". With no order loaded, both comparisons are false.
     */
    private val cancellable get() = order?.status == "Pending" || order?.status == "Assigned"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory() is ready in onViewCreated.
        appComponent().ondemandOrderDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOndemandOrderDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[OndemandOrderDetailsViewModel::class.java]
        binding!!.backImageView.setOnClickListener { findNavController().popBackStack() }
        // The value is cleared before navigating. When the screen comes back and re-observes, it
        // gets the cleared null, skips it, and does not open the new order a second time.
        model.observe(viewLifecycleOwner, model.repeatLiveData) {
            if (it == null) return@observe
            model.repeatLiveData.value = null
            findNavController().safeNavigate(R.id.ondemandOrderDetailsFragment, R.id.newOrderFragment, NewOrderFragment.repeatArguments(it))
        }
        binding!!.actionTextView.setOnClickListener {
            val order = order ?: return@setOnClickListener
            // A non-cancellable order is repeated instead, and the result arrives through
            // repeatLiveData.
            if (!cancellable) return@setOnClickListener model.repeatOrder(order)
            BinaryDialog.BinaryDialogBuilder(requireContext(), getString(R.string.cancelOrderTitle), getString(R.string.cancelOrderText)).apply {
                positiveButtonText = getString(R.string.yes)
                positiveButtonClickListener = View.OnClickListener {
                    // The reason dialog is shown as a child of this fragment, so its onCancelled
                    // finds this fragment as parent and reloads. The id comes from the arguments,
                    // not from the loaded order.
                    OndemandCancelReasonDialog(requireArguments().getString("orderId", "")).show(childFragmentManager, "cancelReason")
                }
            }.build().show()
        }
        // Filled from the arguments at once, then replaced with the loaded order's number in
        // showOrder.
        binding!!.orderNumberTextView.text = "#" + requireArguments().getString("orderNumber", "")
        binding!!.addressesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The map fragment is taken from the activity component and put in mapContainer as a
        // child. replace swaps out any fragment already in that container rather than stacking
        // another.
        map = appComponent().mainActivityComponent(MainActivityModule()).map().also {
            childFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commit()
        }
        // Observed with the view's lifecycle, so a recreated view receives the last order and
        // driver again without a new request.
        model.observe(viewLifecycleOwner, model.orderLiveData, ::showOrder)
        model.observe(viewLifecycleOwner, model.driverLiveData, ::showDriver)
        model.observe(viewLifecycleOwner, model.orderErrorLiveData) { showError(view, it) }
        // LiveData delivers nothing until the view lifecycle is started, so viewModel is set
        // before any observer fires. This matters because the polling loop in showOrder reads it
        // with !!.
        viewModel = model
        // Reloads after a server update or a cancel go through this same getOrder, which also
        // records the id used for tracking.
        model.getOrder(requireArguments().getString("orderId", ""))
    }

    private fun showOrder(order: OndemandOrderDetailsModel) {
        val binding = binding!!
        binding.orderNumberTextView.text = "#" + order.number
        binding.orderStatusTextView.text = order.status
        // Position 0 is the pickup and position i is the dropoff the view model numbered i,
        // matching the adapter's rows.
        addresses = ArrayList(listOf(order.pickup) + order.dropoffs)
        // A pending or assigned order can be cancelled (asked first, then the reason, then at the
        // server), any other repeated.
        this.order = order
        // Repeating is offered for every status other than Pending or Assigned, including
        // cancelled and delivered orders.
        binding.actionTextView.setText(if (cancellable) R.string.cancelOrderTitle else R.string.repeatOrder)
        // Polling runs only while the order is Assigned or PickedUp, and any other status cancels
        // a running loop. For example, a reload from Assigned to PickedUp finds the job still
        // active and keeps it, so reloads never start a second loop.
        if (order.status != "Assigned" && order.status != "PickedUp") tracking?.cancel()
        else if (tracking?.isActive != true) tracking = viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops the loop while the view is below STARTED and starts it again
            // on return, so polling pauses in the background. Each pass asks first and then waits
            // trackDriverTimer.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { while (true) { viewModel!!.trackDriver(); delay(trackDriverTimer) } }
        }
        // A new adapter is made on each load so the rows carry the fresh list and status.
        binding.addressesRecyclerView.adapter = OndemandOrderAddressAdapter(addresses, this, order.status)
        // A delivered order asks for the customer's rating, once.
        if (order.status == "Done" && childFragmentManager.findFragmentByTag("feedback") == null)
            // Shown as a child so the rating dialog lives and ends with this screen's fragment
            // manager.
            OrderFeedBackDialog(requireArguments().getString("orderId", "")).show(childFragmentManager, "feedback")
        if (order.isScheduled) {
            binding.calendarLayout.root.show()
            // The calendar text and its icon share one listener, built from the pickup and
            // dropoffs of this load.
            val addToCalendar = MultiActionClickListener(2, order.pickup, this, order.dropoffs)
            binding.calendarLayout.addToCalenderTextView.setOnClickListener(addToCalendar)
            binding.calendarLayout.addToCalendarImageView.setOnClickListener(addToCalendar)
        } else {
            // Hidden explicitly because a reload can bring an order that is not scheduled after
            // one that was.
            binding.calendarLayout.root.hide()
        }
    }

    private fun showDriver(driver: TrackingModel) {
        // Shows the driver's name, and, once the order is loaded with a vehicle, "color model,
        // plate" on a second line. listOfNotNull drops a null part, so a null name leaves only the
        // vehicle line.
        binding!!.driverTextView.apply { show(); text = listOfNotNull(driver.name, order?.vehicle?.run { "$color $model, $plate" }).joinToString("\n") }
        // The location is destructured longitude first, then latitude, and handed to the map as
        // lat, lng.
        val (lng, lat) = driver.location
        // The marker is created once and then only moved. A new marker is kept only if addMarker
        // returns non-null; otherwise the next fix tries to add it again.
        driverMarker?.let { map?.moveMarker(it, lat, lng) }
            ?: MovableMarkerModel(lat, lng).let { if (map?.addMarker(it) != null) driverMarker = it }
    }

    override fun onAddressClick(address: String, index: Int, details: ArrayList<String>, phone: String, fullName: String, isActive: Boolean) {
        // Centres the map on the tapped address, looked up by index in the list showOrder built.
        map?.moveCameraTo(addresses[index].coordinates, 0, 0, 0, 0)
    }

    override fun onAddressInfoClick(address: String, index: Int, details: ArrayList<String>, phone: String, fullName: String, isCompleted: Boolean) {
        // Opens the address info sheet as a child dialog with the row's own data.
        ShowAddressInfoDialog(address, details, fullName, phone, isCompleted).show(childFragmentManager, "addressInfo")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The tracking job is bound to viewLifecycleOwner and ends
        // with the view.
        binding = null
    }
}
