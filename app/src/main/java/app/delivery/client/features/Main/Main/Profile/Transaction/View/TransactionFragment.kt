/*
 * Transaction list screen. It injects its dependencies and inflates the layout, then subscribes to
 * the view model's list and error streams before asking it to fetch, so the answer always finds an
 * observer. Each list update rebuilds every row from scratch, and errors go to the base fragment's
 * showError.
 */
package app.delivery.client.features.Main.Main.Profile.Transaction.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.setTextColorRes
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.Main.Main.Profile.Transaction.ViewModel.TransactionViewModel

/**
 * The customer's wallet transactions, newest first: description, date and signed amount (a debit
 * in red); a text when there are none.
 */
class TransactionFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().transactionComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transaction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.findViewById<LinearLayout>(R.id.transactionsLayout)
        val model = ViewModelProvider(this, viewModelFactory())[TransactionViewModel::class.java]
        model.observe(viewLifecycleOwner, model.transactionsLiveData) { items ->
            rows.removeAllViews()
            for ((item, date) in items) {
                val row = layoutInflater.inflate(R.layout.row_transaction, rows, false)
                row.findViewById<TextView>(R.id.descriptionTextView).text = item.shortDescription + "\n" + date
                // Only the exact string "Credit" counts as money in. Any other type shows a minus
                // sign in red.
                val credit = item.type == "Credit"
                row.findViewById<TextView>(R.id.amountTextView).apply {
                    // The sign is added outside formatPrice, so a credit of 12.5 reads "+"
                    // followed by whatever formatPrice makes of 12.5 in that currency.
                    text = (if (credit) "+" else "-") + AndroidUtilities.formatPrice(item.amount, item.currencyCode)
                    setTextColorRes(if (credit) R.color.colorPrimary else R.color.colorRed)
                }
                rows.addView(row)
            }
            // This is set after the rows are built, so an empty list shows the no-transactions
            // text and a later non-empty one hides it again.
            view.findViewById<View>(R.id.noTransactionsTextView).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        model.observe(viewLifecycleOwner, model.transactionsErrorLiveData) { showError(view, it) }
        // This runs on every view creation, so coming back to the screen fetches again even while
        // the view model still holds the old list.
        model.getTransactions()
    }
}
