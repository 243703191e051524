/*
 * Binds the addresses of an on-demand order into rows that each show the address text. Every bind
 * gives the row and its info icon their own OndemandAddressClickListener. Each listener carries
 * this adapter, the item, the item's details and a kind number that tells pickup from other
 * addresses and the row body from the icon.
 */
package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectOndemandOrderAddress
import app.delivery.client.Model.OndemandOrderAddressForPresentingParentModel
import app.delivery.client.Model.OndemandOrderPickupAddressModel
import app.delivery.client.databinding.RowOndemandOrderAddressBinding

/**
 * The addresses of an on-demand order, its pickup first; a row and its info button tell listener.
 * The addresses are active while the order is not cancelled.
 */
class OndemandOrderAddressAdapter(
    private val items: ArrayList<OndemandOrderAddressForPresentingParentModel>,
    val listener: ISelectOndemandOrderAddress,
    val orderStatus: String
) : RecyclerView.Adapter<OndemandOrderAddressAdapter.AddressViewHolder>() {

    /**
     * The two flags follow the same rule: only the exact status "Cancelled" makes them false, so
     * "Done" or any other text leaves both true.
     */
    val isPickupActive = orderStatus != "Cancelled"
    val isDropoffActive = orderStatus != "Cancelled"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(RowOndemandOrderAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = items[position]
        // Gives the row kinds passed to the listeners: a pickup row gets 0 for its body and 1 for
        // its info icon, and any other address gets 2 and 3.
        val kind = if (item is OndemandOrderPickupAddressModel) 0 else 2
        holder.binding.addressTextView.text = item.address
        // New listeners are made on each bind, so a recycled holder never keeps the listener of
        // the item it showed before.
        holder.binding.root.setOnClickListener(OndemandAddressClickListener(this, item, item.details, kind))
        holder.binding.addressInfoImageView.setOnClickListener(OndemandAddressClickListener(this, item, item.details, kind + 1))
    }

    override fun getItemCount(): Int = items.size

    class AddressViewHolder(val binding: RowOndemandOrderAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
