/*
 * Holds the shown addresses and the paging state in the fragment itself and keeps them in step
 * with AddressBookViewModel, which only reports outcomes. Each LiveData handler edits addresses in
 * place and tells the adapter exactly which rows changed. Pages arrive through NoPaginate's
 * load-more callback on addressRcy. Button and option clicks go to AddressBookButtonListener and
 * AddressBookActionListener, each built with the fragment and a numeric code. Leaving the view
 * clears the view model store, so each new view starts from page one.
 */
package app.delivery.client.features.Main.Main.Profile.AddressBook.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Model.AddressBookModel
import app.delivery.client.R
import app.delivery.client.core.Utils.Dialog.ProgressDialog
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.databinding.FragmentAddressBookBinding
import app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel.AddressBookViewModel
import app.util.DelegatingCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.alexbykov.nopaginate.paginate.NoPaginate

/**
 * The customer's saved addresses, a page at a time from the server, the next page as the list's
 * end shows; each row's options pin it as the default pickup, delete it or edit it.
 */
class AddressBookFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The handlers dereference it with !!, which
     * holds because their observers follow viewLifecycleOwner.
     */
    var binding: FragmentAddressBookBinding? = null
    var viewModel: AddressBookViewModel? = null
    /** Shown while a pin or delete is on its way; its result closes it. */
    var progressDialog: ProgressDialog? = null
    /** The options of one row, while open. */
    var optionsDialog: BottomSheetDialog? = null
    /** The page to ask for next, from 1. */
    var currentPage = 1
    /** A page has been asked for and has not come yet. */
    var isLoading = false
    /**
     * Backs the adapter, in the order the pages arrived; every change here is followed by the
     * matching adapter notification.
     */
    private val addresses = ArrayList<AddressBookModel>()
    /**
     * Bound to addressRcy in onViewCreated and unbound in onDestroyView, so it does not outlive
     * the list it watches.
     */
    private var paginate: NoPaginate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().addressBookComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressBookBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory())[AddressBookViewModel::class.java]
        model.observe(viewLifecycleOwner, model.addressBook, ::handleAddressBook)
        model.observe(viewLifecycleOwner, model.addressBookError, ::handleAddressBookError)
        model.observe(viewLifecycleOwner, model.defaultPickupChanged, ::handleDefaultPickupChanged)
        model.observe(viewLifecycleOwner, model.addressDeleted, ::handleAddressDeleted)
        model.observe(viewLifecycleOwner, model.actionError, ::handleActionError)
        viewModel = model

        binding!!.apply {
            backImageView.setOnClickListener(AddressBookButtonListener(this@AddressBookFragment, 0))
            retryButton.setOnClickListener(AddressBookButtonListener(this@AddressBookFragment, 1))
            // addImageView shows beside a non-empty list and addButton shows in the empty state.
            // Both use code 2 and so act alike.
            addImageView.setOnClickListener(AddressBookButtonListener(this@AddressBookFragment, 2))
            addButton.setOnClickListener(AddressBookButtonListener(this@AddressBookFragment, 2))
            addressRcy.layoutManager = LinearLayoutManager(requireContext())
            addressRcy.adapter = AddressAdapter()
            paginate = NoPaginate.with(addressRcy).setOnLoadMoreListener(DelegatingCallbacks(this@AddressBookFragment, 0)).build()
        }
        // A new view shows the book afresh, from its first page.
        addresses.clear()
        currentPage = 1
        // Marks the first page as pending; handleAddressBook and handleAddressBookError clear the
        // flag.
        isLoading = true
        model.getAddressBook(currentPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paginate?.unbind()
        // Open dialogs are dismissed with the view so they are not left on the window after the
        // view is gone.
        optionsDialog?.dismiss()
        closeProgressDialog()
        binding = null
        // The view model's answers belong to this view; the next view starts with a new one.
        viewModelStore.clear()
    }

    /**
     * With 20 addresses shown and a page of 7 arriving, addresses grows to 27 and rows 20 to 26
     * are inserted. The start index is taken after addAll, hence size minus page.size. currentPage
     * then moves on by one. An empty page inserts nothing, keeps currentPage and marks the end.
     */
    private fun handleAddressBook(page: List<AddressBookModel>) {
        isLoading = false
        // Any non-empty page turns loading more back on; only an empty page stops it.
        paginate?.setNoMoreItems(page.isEmpty())
        if (page.isNotEmpty()) currentPage++
        addresses.addAll(page)
        binding!!.addressRcy.adapter!!.notifyItemRangeInserted(addresses.size - page.size, page.size)
        showAddresses()
    }

    /** The list, or the empty state when there is no address. */
    private fun showAddresses() {
        binding!!.apply {
            addressBookProgressBar.hide()
            parentError.hide()
            val empty = addresses.isEmpty()
            // The empty-state views and the list views are shown in exactly opposite cases.
            listOf(noAddressImageView, noAddressTitleTextView, noAddressDescTextView, addButton).forEach { if (empty) it.show() else it.hide() }
            listOf(addressRcy, addImageView).forEach { if (empty) it.hide() else it.show() }
        }
    }

    private fun handleAddressBookError(message: String) {
        isLoading = false
        binding!!.apply {
            // An error hides both the list and the empty state, whatever was shown before, leaving
            // only parentError with the message.
            listOf(addressBookProgressBar, noAddressImageView, noAddressTitleTextView, noAddressDescTextView, addButton,
                addressRcy, addImageView).forEach { it.hide() }
            addressBookErrorTextView.text = message
            parentError.show()
        }
    }

    private fun handleDefaultPickupChanged(change: Pair<String, Boolean>) {
        closeProgressDialog()
        // Only one address is the default pickup: pinning one unpins the others.
        addresses.forEach { if (it.id == change.first) it.isPinned = change.second else if (change.second) it.isPinned = false }
        // Any row's pin icon may change, so every row is rebound. For example, pinning B while A
        // is pinned sets B to true and A to false, while unpinning B changes only B.
        binding!!.addressRcy.adapter!!.notifyDataSetChanged()
    }

    private fun handleAddressDeleted(id: String) {
        closeProgressDialog()
        val index = addresses.indexOfFirst { it.id == id }
        // An id that is not in the list removes nothing. showAddresses still runs, so deleting the
        // last address switches the screen to the empty state.
        if (index >= 0) {
            addresses.removeAt(index)
            binding!!.addressRcy.adapter!!.notifyItemRemoved(index)
        }
        showAddresses()
    }

    private fun handleActionError(message: String) {
        closeProgressDialog()
        // Ends the wait on the progress dialog, then shows why the pin or delete failed.
        view?.let { showError(it, message) }
    }

    /**
     * Does nothing when no dialog is open, and clearing the field keeps an already dismissed
     * dialog from being dismissed again.
     */
    private fun closeProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showOptions(address: AddressBookModel) {
        // A new sheet is built on each open; optionsDialog holds the latest one so that
        // onDestroyView can dismiss it.
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(R.layout.bottomsheet_address_options)
        sheet.findViewById<TextView>(R.id.pinOptionTextView)!!.apply {
            // The label follows isPinned at the moment the sheet opens. The pin, delete and edit
            // options are told apart only by the codes 0, 1 and 2 given to
            // AddressBookActionListener.
            setText(if (address.isPinned) R.string.unpin_default_pickup else R.string.pin_default_pickup)
            setOnClickListener(AddressBookActionListener(this@AddressBookFragment, address, 0))
        }
        sheet.findViewById<View>(R.id.deleteOptionTextView)!!.setOnClickListener(AddressBookActionListener(this, address, 1))
        sheet.findViewById<View>(R.id.editOptionTextView)!!.setOnClickListener(AddressBookActionListener(this, address, 2))
        optionsDialog = sheet
        sheet.show()
    }

    /**
     * Reads addresses directly, so its positions match that list only while each change is
     * followed by the matching notify call.
     */
    private inner class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = addresses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.row_address_book, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val address = addresses[position]
            holder.itemView.apply {
                findViewById<TextView>(R.id.rowAddressTitleTextView).text = address.title
                findViewById<TextView>(R.id.rowAddressTextView).text = address.address
                // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or
                // not they are pinned.
                findViewById<View>(R.id.rowAddressPinImageView).visibility = if (address.isPinned) View.VISIBLE else View.INVISIBLE
                // Listeners are set on every bind, so a recycled row acts on the address now bound
                // to it rather than the one it showed before.
                setOnClickListener(AddressBookActionListener(address, this@AddressBookFragment))
                findViewById<View>(R.id.rowAddressOptionsImageView).setOnClickListener { showOptions(address) }
            }
        }
    }
}
