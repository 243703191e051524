package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Model.NewOrderAddressModel

/**
 * The new order's addresses: the pickup, then the dropoffs.
 */
class AddressAdapter(
    val addresses: ArrayList<NewOrderAddressModel>,
    val loadingChecker: ICheckLoading,
    val actionListener: ActionListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /** Told when a row is tapped; the last of more than two addresses has its own call. */
    interface ActionListener {
        fun onAddressClick(address: NewOrderAddressModel)
        fun onLastAddressClick(position: Int, label: String)
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
    }

    inner class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
