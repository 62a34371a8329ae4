/*
 * Binds a day's hour registrations to item rows, each showing the entry's time, description and
 * hours, and a tap passes that entry back to the owning overview's updateHourRegistration. The
 * adapter reads the given list by reference, so the owner must notify it after changing that list.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.model.HourRegistration
import com.galveren.peoplemodules.databinding.HourRegistrationItemBinding

/** The registrations of one day; a tap opens one to edit or delete. */
class HourRegistrationAdapter(
    private val items: MutableList<HourRegistration>,
    private val owner: HourRegistrationOverview
) : RecyclerView.Adapter<HourRegistrationAdapter.ViewHolder>() {

    class ViewHolder(val binding: HourRegistrationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HourRegistrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.time.text = item.time
        holder.binding.description.text = item.description
        holder.binding.hours.text = item.hours
        /**
         * The listener captures the item bound at this moment, so a recycled row always reports
         * the entry it currently shows.
         */
        holder.itemView.setOnClickListener { owner.updateHourRegistration(item) }
    }

    override fun getItemCount() = items.size
}
