/*
 * Lists the agenda items held in the shared CoreDataStorage.agendaItems, reading that list at bind
 * time and keeping no copy, so changes to it show only once the adapter is notified. A row tap
 * hands its item over through CoreDataStorage.passedIntentData before navigating, and that is
 * where the detail screen reads it.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewItemBinding

/**
 * One row per item of CoreDataStorage.agendaItems: name, then date and location. A tap opens the
 * item's detail, which reads it from CoreDataStorage.passedIntentData.
 */
class AgendaAdapter : RecyclerView.Adapter<AgendaAdapter.ViewHolder>() {

    class ViewHolder(val binding: DynamicHistorieOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DynamicHistorieOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = CoreDataStorage.agendaItems[position]
        holder.binding.historieTitle.text = item.name.string
        /**
         * Parts that come out empty are dropped before joining, so no stray separator appears: a
         * date without a location gives just the date, and both give "date - location".
         */
        holder.binding.historieSubtitle.text = listOf(item.start_datetime.string.toReadableDateML(), item.location.string)
            .filter { it.isNotEmpty() }.joinToString(" - ")
        holder.itemView.setOnClickListener {
            // Set before navigate, so the destination finds this item when it is created.
            CoreDataStorage.passedIntentData = item
            navController.navigate(R.id.action_agendaOverview_to_agendaDetail)
        }
    }

    override fun getItemCount() = CoreDataStorage.agendaItems.size
}
