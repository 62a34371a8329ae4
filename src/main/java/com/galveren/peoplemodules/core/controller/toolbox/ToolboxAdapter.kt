/*
 * Lists the toolboxes held in CoreDataStorage.toolbox, showing each one's status. A tap stores the
 * chosen toolbox in passedIntentData and navigates to its detail.
 */
package com.galveren.peoplemodules.core.controller.toolbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewItemBinding

/**
 * One row per toolbox of CoreDataStorage.toolbox: its name and whether it is finished (open ones
 * carry the badge). A tap opens the detail, which reads the toolbox from passedIntentData.
 */
class ToolboxAdapter : RecyclerView.Adapter<ToolboxAdapter.ViewHolder>() {

    class ViewHolder(val binding: DynamicHistorieOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DynamicHistorieOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Rows and getItemCount both read the shared list, so after it is replaced the adapter
         * must be notified for the rows to match.
         */
        val toolbox = CoreDataStorage.toolbox[position]
        holder.binding.historieTitle.text = toolbox.name.string
        holder.binding.historieSubtitle.text =
            if (toolbox.answered) Translation.toolbox_finished_button else Translation.toolbox_not_finished_button
        /**
         * Only unfinished toolboxes show the badge, for example answered == false gives VISIBLE.
         */
        holder.binding.badge.visibility = if (toolbox.answered) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The toolbox object taken at bind time is passed, not the position.
            CoreDataStorage.passedIntentData = toolbox
            navController.navigate(R.id.action_toolboxOverview_to_toolboxDetail)
        }
    }

    override fun getItemCount() = CoreDataStorage.toolbox.size
}
