/*
 * Lists one level of regulations by title. A tap stores that regulation and opens
 * RegulationDetail, which lists the regulation's nodes with a new adapter, so the tree is walked
 * one screen per level.
 */
package com.galveren.peoplemodules.core.controller.regulation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Regulation
import com.galveren.peoplemodules.databinding.ContentListItemBinding

/** Regulation titles; a tap opens RegulationDetail with the entry in passedIntentData. */
class RegulationAdapter(private val regulations: List<Regulation>) : RecyclerView.Adapter<RegulationAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContentListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The list is fixed at construction, so position always indexes a valid entry.
         */
        holder.binding.title.text = regulations[position].title.string
        holder.itemView.setOnClickListener {
            // Set before navigate, because RegulationDetail reads passedIntentData when it is
            // created.
            CoreDataStorage.passedIntentData = regulations[position]
            navController.navigate(R.id.regulationDetail)
        }
    }

    override fun getItemCount() = regulations.size
}
