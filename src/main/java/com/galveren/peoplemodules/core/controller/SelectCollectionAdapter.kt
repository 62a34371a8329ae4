/*
 * Shows each string of values as a checkable row whose check mark mirrors membership in selected.
 * That list is shared with the owning screen and changed in place, so the screen reads the current
 * choice straight from it.
 */
package com.galveren.peoplemodules.core.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface

/**
 * Rows of the select screen, checked when in selected. A tap toggles the value in selected (the
 * screen's own list) and then tells the listener.
 */
class SelectCollectionAdapter(
    private val values: List<String>,
    private val selected: MutableList<String>,
    private val listener: AdapterItemSelectedInterface
) : RecyclerView.Adapter<SelectCollectionAdapter.ViewHolder>() {

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_checked, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = values[position]
        holder.row.text = value
        holder.row.isChecked = value in selected
        holder.row.setOnClickListener {
            // remove returns false when the value was absent, so this one line toggles: a checked
            // value is removed, and an unchecked one is appended. If selected holds a value twice,
            // a tap removes one copy and the row stays checked.
            if (!selected.remove(value)) selected.add(value)
            holder.row.isChecked = value in selected
            // The listener runs after selected has changed, so it sees the new state.
            listener.onItemSelect(value)
        }
    }

    override fun getItemCount() = values.size
}
