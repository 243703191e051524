/*
 * Shows an order's address in a bottom-sheet pager of two text pages: the first joins the address
 * and its detail lines, and the second joins the contact's name and phone. The secondary
 * constructor fills both pages before the sheet is shown. onCreateView adds a done line to the
 * first page for a completed address, hands the pages to PagesAdapter, and gives the two tab
 * labels an AddressInfoClickListener for page 0 and page 1.
 */
package app.delivery.client.features.Main.OrderDetails.AddressinfoBottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.core.Widget.SimpleTextView
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.databinding.BottomsheetAddressInfoBinding

/**
 * An address of an order on two pages: the address with its details (and whether it is done),
 * and whom to meet there. Its two tabs turn the pages.
 */
class ShowAddressInfoDialog() : BaseBottomSheetDialog() {

    /**
     * Each detail gets its own line under the address, so an address with two details gives three
     * lines. An empty name or phone is left out, so with only a phone the second page is just the
     * phone.
     */
    constructor(address: String, details: List<String>, fullName: String, phone: String, isCompleted: Boolean) : this() {
        pages = arrayListOf(
            (listOf(address) + details).joinToString("\n"),
            listOf(fullName, phone).filter { it.isNotEmpty() }.joinToString("\n")
        )
        this.isCompleted = isCompleted
    }

    /** The text of each page; a sheet recreated by the system shows none. */
    private var pages = arrayListOf("", "")
    private var isCompleted = false
    var binding: BottomsheetAddressInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetAddressInfoBinding.inflate(inflater, container, false)
        // The done line is added here rather than in the constructor, because getString needs the
        // fragment attached to a context.
        if (isCompleted) pages[0] = pages[0] + "\n" + getString(R.string.address_info_done)
        binding.viewPager.adapter = PagesAdapter(pages)
        binding.addressTabTextView.setOnClickListener(AddressInfoClickListener(this, 0))
        binding.contactTabTextView.setOnClickListener(AddressInfoClickListener(this, 1))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Each page one text. */
    private class PagesAdapter(val pages: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each page is a SimpleTextView that fills the pager, and there is one view type, so every
         * holder is alike.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            SimpleTextView(parent.context, null).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as SimpleTextView).text = pages[position]
        }

        /**
         * Always two here, since pages is only ever built with two entries.
         */
        override fun getItemCount() = pages.size
    }
}
