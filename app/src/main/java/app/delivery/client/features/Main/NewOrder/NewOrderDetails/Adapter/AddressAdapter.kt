/*
 * Lists the new order's addresses as plain text rows, one TextView per address showing its address
 * string. Each holder registers one ActionClickListener for taps, built with 11, the holder and
 * this adapter.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ICheckLoading
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.core.Utils.Gallery.ActionClickListener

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

    /**
     * The count reads the list directly, so callers must notify the adapter after changing
     * addresses.
     */
    override fun getItemCount() = addresses.size

    /**
     * Rows are built in code with 16 of vertical padding; setPadding takes pixels, not dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })

    /**
     * Binding only sets the text, so the click listener set in the holder's init stays in place
     * across reuse.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        (holder.itemView as TextView).text = addresses[position].address
    }

    /**
     * Inner, so the listener it builds can be handed this adapter instance.
     */
    inner class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(ActionClickListener(11, this, this@AddressAdapter))
        }
    }
}
