/*
 * Shows languages as rows and highlights the one whose key matches currentLanguage. setListLang
 * fills the rows and sets the starting choice. Tapping a row makes it current, passes it to the
 * listener and redraws every row so the highlight moves.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ItemLanguageBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.LanguageItem

class AdapterLanguage(val listener: OnSelectLanguageListener) :
    RecyclerView.Adapter<AdapterLanguage.LanguageViewHolder>() {

    /**
     * Backing list that getItemCount and onBindViewHolder both read by position.
     */
    var listLanguage: ArrayList<LanguageItem> = ArrayList()
    var currentLanguage: LanguageItem? = null

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageItem) {
            binding.run {

                tvLanguage.setText(item.name)
                tvLanguage.setCompoundDrawablesWithIntrinsicBounds(item.resID, 0, 0, 0)

                // Matching is by key, not by object, so a lastLang built apart from the list items
                // still highlights its row. A null currentLanguage highlights no row.
                if (currentLanguage?.key == item.key) {
                    tvLanguage.setBackgroundResource(R.drawable.bg_language_selected)
                } else {
                    tvLanguage.setBackgroundResource(R.drawable.bg_language_def)
                }

            }
        }
    }

    interface OnSelectLanguageListener {
        fun onSelectLanguage(languageItem: LanguageItem?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = ItemLanguageBinding.inflate(from, parent, false)
        return LanguageViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return listLanguage.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        holder.bind(listLanguage[position])

        holder.itemView.setOnClickNoDoubleClick {
            currentLanguage = listLanguage[position]
            listener.onSelectLanguage(currentLanguage)
            // A full refresh is needed because both the old and the new highlighted rows must be
            // rebound.
            notifyDataSetChanged()
        }

    }

    fun setListLang(list: ArrayList<LanguageItem>, lastLang: LanguageItem?) {
        // Copies the items into the existing list instead of keeping the caller's list, so later
        // changes to that list don't reach the adapter.
        listLanguage.clear()
        listLanguage.addAll(list)
        currentLanguage = lastLang
        notifyDataSetChanged()
    }


}
