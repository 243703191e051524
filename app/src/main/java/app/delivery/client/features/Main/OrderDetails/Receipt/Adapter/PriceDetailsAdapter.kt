/*
 * Shows receipt lines in a RecyclerView. Each row gets its title and its price formatted in the
 * app's currency. Rows that carry a surcharge show an info icon and, when tapped, pass that
 * surcharge to the listener.
 */
package app.delivery.client.features.Main.OrderDetails.Receipt.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectSurchargeInfo
import app.delivery.client.Model.PriceDetailsModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.show
import app.delivery.client.databinding.RowPriceDetailsBinding

/**
 * The lines of a receipt; tapping a surcharge line asks listener to tell what it is for.
 */
class PriceDetailsAdapter(
    private val items: ArrayList<PriceDetailsModel>,
    private val listener: ISelectSurchargeInfo
) : RecyclerView.Adapter<PriceDetailsAdapter.PriceDetailsViewHolder>() {

    class PriceDetailsViewHolder(val binding: RowPriceDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailsViewHolder =
        PriceDetailsViewHolder(RowPriceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PriceDetailsViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleTextView.text = item.title
        holder.binding.priceTextView.text = AndroidUtilities.formatPrice(item.price, currency)
        // Rows are recycled, so both branches set the icon and the click listener; otherwise a row
        // first bound to a surcharge would keep its icon and tap after rebinding to a plain line.
        if (item.surcharge != null) {
            holder.binding.surchargeInfoImageView.show()
            holder.binding.root.setOnClickListener { listener.showSurchargeInfo(item.surcharge) }
        } else {
            holder.binding.surchargeInfoImageView.hide()
            // Clearing the listener stops a recycled row from still opening an earlier line's
            // surcharge.
            holder.binding.root.setOnClickListener(null)
        }
    }
}
