/*
 * Displays a list of languages in a RecyclerView, with each row showing a title and subtitle and a
 * check mark only on the selected entry. A tap on a row passes the tapped LanguageModel to the
 * listener. Nothing here changes isSelected, so the caller must update items and refresh the
 * adapter.
 */
package com.belnovia.features.Support.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.IChangeLanguage
import app.delivery.client.Model.LanguageModel
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.show
import app.delivery.client.databinding.RowLanguageBinding

class LanguageAdapter(
    val items: ArrayList<LanguageModel>,
    val changeLanguageListener: IChangeLanguage
) : RecyclerView.Adapter<LanguageAdapter.ProblemsViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProblemsViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            titleTextView.text = item.title
            subtitleTextView.text = item.subtitle
            // Recycled rows keep their old visibility, so both branches are needed to reset the
            // check mark.
            if (item.isSelected) {
                checkImageView.show()
            } else {
                checkImageView.hide()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemsViewHolder =
        ProblemsViewHolder(
            RowLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Declared inner so that click handling can read the adapter's items and listener.
     */
    inner class ProblemsViewHolder(val binding: RowLanguageBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Registered once per holder at creation, so it is not re-added on every bind.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is NO_POSITION while the row is removed or a layout is pending, and
            // indexing items with it would throw.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // Selecting the language that is already active does nothing
                if (!items[bindingAdapterPosition].isSelected) {
                    changeLanguageListener.onLanguageSelected(items[bindingAdapterPosition])
                }
            }
        }
    }

}
