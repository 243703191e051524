/*
 * Services tab. The fragment injects itself, then subscribes to the service list and the error
 * stream before asking the view model to fetch. Each list that arrives rebuilds the rows below the
 * layout's first child. Tapping a row serialises its service to JSON and navigates to the
 * new-order screen with an order type picked from the service's types.
 */
package app.delivery.client.features.Main.Main.Service.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.Model.ServiceModel
import app.delivery.client.R
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.Main.Main.Service.ViewModel.ServiceViewModel
import com.google.gson.Gson

/**
 * The main screen's services tab: the services the server offers; a tap opens a new order of one.
 */
class ServiceFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().selectServiceComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_service, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[ServiceViewModel::class.java]
        val layout = view.findViewById<LinearLayout>(R.id.servicesLayout)
        model.observe(viewLifecycleOwner, model.services) { services ->
            layout.removeViews(1, layout.childCount - 1)
            services.forEach { service ->
                layout.addView(TextView(requireContext()).apply {
                    text = service.title
                    // These values are pixels, not dp, so the row spacing changes with screen
                    // density.
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { openNewOrder(service) }
                })
            }
        }
        model.observe(viewLifecycleOwner, model.serviceError) {
            view.findViewById<TextView>(R.id.servicesMessageTextView).run {
                text = it
                show()
            }
        }
        // This runs on every view creation, so returning to the tab asks the server again.
        model.getServices()
    }

    /** A new order of the service: on-demand when it takes those, else pickup-delivery. */
    private fun openNewOrder(service: ServiceModel) {
        // The service travels as a JSON string under "service". "Ondemand" is chosen whenever
        // orderTypes contains it, even if the service also allows pickup-delivery; every other
        // service gets "PickupDelivery".
        findNavController().navigate(R.id.newOrderFragment, bundleOf(
            "service" to Gson().toJson(service),
            "orderType" to if (service.orderTypes.contains("Ondemand")) "Ondemand" else "PickupDelivery"
        ))
    }
}
