/*
 * Lists the titles of CoreDataStorage.infoPages and reports a tapped page to the listener as its
 * dynamic_content serialized with Gson. No copy of the list is kept: the count and each row are
 * read from the shared storage on every call, so the adapter must be notified whenever infoPages
 * changes.
 */
package com.galveren.peoplemodules.core.controller.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.databinding.ContentListItemBinding
import com.google.gson.Gson

/** The info pages of CoreDataStorage.infoPages; a tap selects the page's content as JSON. */
class InfoAdapter(private val listener: AdapterItemSelectedInterface) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContentListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = CoreDataStorage.infoPages[position]
        holder.binding.title.text = page.title.string
        /**
         * Serializing here hands the listener a plain string, which can travel as a navigation
         * argument such as the value taken by InfoOverviewDirections.
         */
        holder.itemView.setOnClickListener { listener.onItemSelect(Gson().toJson(page.dynamic_content)) }
    }

    override fun getItemCount() = CoreDataStorage.infoPages.size
}
