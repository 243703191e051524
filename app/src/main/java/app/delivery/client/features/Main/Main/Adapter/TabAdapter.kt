/*
 * Renders TabModel entries as selectable tabs, each with an icon and two title text views of which
 * only one is visible at a time. The adapter holds the caller's items list and changes its
 * isSelected flags in place, so selection state lives in that list rather than in the views. A
 * click clears the previously selected entry, marks the tapped one, reports the position through
 * ISelectTab and then rebinds every row.
 */
package app.delivery.client.features.Main.Main.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectTab
import app.delivery.client.Model.TabModel
import app.delivery.client.R
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.setTextColorRes
import app.delivery.client.core.extension.show
import app.delivery.client.databinding.TabTextViewBinding
import java.util.ArrayList

class TabAdapter(
    private val items: ArrayList<TabModel>,
    private val iSelectTab: ISelectTab
) :
    RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val model = items[position]
        holder.binding.run {
            selectedTabTextView.text = model.title
            unSelectedTabTextView.text = model.title
            // Both text views already hold the title, so selection only changes the icon, which
            // text view is visible and that view's color.
            if (model.isSelected) {
                tabIconImageView.setImageResource(model.selectedIconRes)
                selectedTabTextView.show()
                unSelectedTabTextView.hide()
                selectedTabTextView.setTextColorRes(R.color.BrandColor)
            } else {
                tabIconImageView.setImageResource(model.unselectedIconRes)
                selectedTabTextView.hide()
                unSelectedTabTextView.show()
                unSelectedTabTextView.setTextColorRes(R.color.icon_default)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TabTextViewBinding.inflate(layoutInflater, parent, false)
        return TabViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class TabViewHolder(val binding: TabTextViewBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The holder can have no adapter position, for example while its row is being removed,
            // and indexing items with it would fail.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val model = items[bindingAdapterPosition]
            // Tapping the tab that is already selected changes nothing and fires no callback.
            if (model.isSelected) {
                return
            }

            // indexOfFirst returns -1 when no entry is selected yet, so the clearing step is
            // skipped and only the tapped entry becomes selected.
            val index = items.indexOfFirst { it.isSelected }
            if (index > -1) {
                items[index].isSelected = false
            }
            items[bindingAdapterPosition].isSelected = true
            iSelectTab.onTabSelected(bindingAdapterPosition)
            // A full refresh is used because two rows change at once: the old selection and the
            // new one.
            notifyDataSetChanged()
        }
    }
}
