/*
 * Lists the days of CoreDataStorage.hourRegistration and marks the one that the owning
 * HourRegistrationOverview reports as selected. A tap hands that day to the owner's
 * setupHourRegistrationList and then rebinds every row, so the bold mark moves to the new
 * selection.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.DateStyle
import com.galveren.peoplemodules.core.helper.formatDateML

/** The days of CoreDataStorage.hourRegistration side by side; a tap shows that day's hours. */
class DayAdapter(private val owner: HourRegistrationOverview) : RecyclerView.Adapter<DayAdapter.ViewHolder>() {

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = CoreDataStorage.hourRegistration[position]
        holder.view.text = day.date.formatDateML(DateStyle.MEDIUM)
        // Matched by date value, so a different day object with the same date still counts as
        // selected.
        holder.view.setTypeface(null, if (owner.getSelectedDay()?.date == day.date) Typeface.BOLD else Typeface.NORMAL)
        holder.view.setOnClickListener {
            owner.setupHourRegistrationList(day)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = CoreDataStorage.hourRegistration.size
}
