/*
 * Shows the signed-in customer's main screen as a one-row grid of three tabs over a container that
 * holds the selected tab's child fragment. The tab adapter calls back onTabSelected, which records
 * the index and swaps the container's fragment. onSaveInstanceState stores that index and onCreate
 * reads it back. This lets onViewCreated mark the right tab, and it creates a screen only when the
 * child manager holds none.
 */
package app.delivery.client.features.Main.Main.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectTab
import app.delivery.client.Model.TabModel
import app.delivery.client.R
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.Main.Main.Adapter.TabAdapter
import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment
import app.delivery.client.features.Main.Main.Profile.View.ProfileFragment
import app.delivery.client.features.Main.Main.Service.View.ServiceFragment

/**
 * The main screen of a signed-in customer: a tab strip and, under it, the selected tab's screen
 * (services, orders, profile).
 */
class MainFragment : BaseFragment(), ISelectTab {

    /** The tab shown, kept while the view is rebuilt and across a restore. */
    private var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, so injected members are set before the base setup runs
        // and before restored child fragments are created.
        appComponent().mainComponent().inject(this)
        super.onCreate(savedInstanceState)
        // With no saved state the field keeps its value, which is 0 on a fresh instance; a restore
        // brings back the last tab shown.
        selectedTab = savedInstanceState?.getInt(SELECTED_TAB) ?: selectedTab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order of the titles fixes the tab indexes: services is 0, orders is 1 and profile is
        // 2, matching the when in onTabSelected. A tab is marked selected when its index equals
        // selectedTab.
        val tabs = arrayListOf(R.string.services, R.string.orders, R.string.profile).mapIndexedTo(ArrayList()) { i, title ->
            TabModel(getString(title), i == selectedTab, R.drawable.ic_tab_selected, R.drawable.ic_tab_unselected)
        }
        view.findViewById<RecyclerView>(R.id.tabRecyclerView).apply {
            // One grid column per tab, so all three tabs sit in a single row.
            layoutManager = GridLayoutManager(context, tabs.size)
            adapter = TabAdapter(tabs, this@MainFragment)
        }
        // The child fragment manager keeps the tab's screen while this view is rebuilt.
        if (childFragmentManager.findFragmentById(R.id.tabContainer) == null) onTabSelected(selectedTab)
    }

    override fun onTabSelected(position: Int) {
        selectedTab = position
        // Any position other than 0 or 1 falls through to the profile screen; for example, 2 opens
        // ProfileFragment.
        val screen = when (position) {
            0 -> ServiceFragment()
            1 -> OrdersFragment()
            else -> ProfileFragment()
        }
        // replace removes the screen the container held, so only one tab screen exists at a time;
        // commit applies the change asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.tabContainer, screen).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written into the same bundle and key that onCreate reads on restore.
        outState.putInt(SELECTED_TAB, selectedTab)
    }

    private companion object {
        const val SELECTED_TAB = "selectedTab"
    }
}
