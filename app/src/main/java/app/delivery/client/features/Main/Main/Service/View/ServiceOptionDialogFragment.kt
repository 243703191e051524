package app.delivery.client.features.Main.Main.Service.View

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.delivery.client.Model.ServiceModel
import app.delivery.client.R
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.BottomsheetServiceInputOptionBinding
import app.delivery.client.features.Main.Main.Profile.AddressBook.View.MultiActionClickListener
import app.delivery.client.features.Main.Main.Service.ViewModel.ServiceViewModel
import app.delivery.client.features.Main.Main.Service.adapter.ServiceOptionAdapter
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment

/**
 * The options of the service of a new order: switches, and input options answered in their own
 * sheet. With isCallServices the options the customer may choose now are asked from the server
 * first, keeping the choices made. When it closes, the new order asks its price again.
 */
class ServiceOptionDialogFragment(
    val isCallServices: Boolean = false,
    val service: ServiceModel? = null,
    val fragment: NewOrderFragment? = null
) : BaseDialogFragment() {

    /** The sheet asking for an input option's text. */
    var inputDialog: BottomSheetDialog? = null
    /**
     * Built in onViewCreated; refreshOptions does nothing while it is null.
     */
    private var adapter: ServiceOptionAdapter? = null

    /** Shows the options again after one changed; an input option is chosen once it is answered. */
    fun refreshOptions() {
        adapter?.items?.forEach { if (it.type == "input") it.isSelected = it.inputValue.isNotEmpty() }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Injection comes before super.onCreate, so the members are set before the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().selectServiceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a service no adapter is set and the sheet stays empty.
        val service = service ?: return
        // Tapping an input option opens a sheet prefilled with its current answer; confirming goes
        // through MultiActionClickListener with kind 1.
        adapter = ServiceOptionAdapter(service.options) { option ->
            val binding = BottomsheetServiceInputOptionBinding.inflate(layoutInflater)
            binding.inputEditText.setText(option.inputValue)
            binding.confirmButton.setOnClickListener(MultiActionClickListener(1, option, binding, this))
            // Kept in inputDialog so code outside this block can reach the open sheet.
            inputDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog).apply {
                setContentView(binding.root)
                show()
            }
        }
        (view as RecyclerView).adapter = adapter
        if (isCallServices) {
            val model = ViewModelProvider(this, viewModelFactory())[ServiceViewModel::class.java]
            // Carries the customer's choices over to the fresh options by id. An option the server
            // no longer sends is dropped with its choice, and a new one starts as the server sent
            // it.
            model.observe(viewLifecycleOwner, model.service) { fresh ->
                fresh.options.forEach { option ->
                    service.options.find { it.id == option.id }?.let {
                        option.isSelected = it.isSelected
                        option.inputValue = it.inputValue
                    }
                }
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same list object.
                service.options.clear()
                service.options.addAll(fresh.options)
                refreshOptions()
            }
            model.getService(service.id)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The price is asked again on every dismiss, even when no option changed.
        fragment?.calculatePrice()
    }
}
