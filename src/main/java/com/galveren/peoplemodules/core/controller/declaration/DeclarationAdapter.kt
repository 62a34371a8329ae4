/*
 * Adapts a given list of declarations to rows. Each bind formats the item's date with
 * toReadableDateML and its amount with toPrice, each after its translated label. The list is held
 * as passed in, so changes show only after the adapter is notified.
 */
package com.galveren.peoplemodules.core.controller.declaration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.model.DeclarationResponse
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DeclarationOverviewItemBinding
import nl.alverex.wemalibrary.toPrice

/** Rows of declarations: title, submission date and amount. */
class DeclarationAdapter(private val declarations: List<DeclarationResponse.Declaration>) :
    RecyclerView.Adapter<DeclarationAdapter.ViewHolder>() {

    class ViewHolder(val binding: DeclarationOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DeclarationOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = declarations[position]
        holder.binding.title.text = item.title
        /**
         * Each line reads label, colon, space, value; the date text comes entirely from
         * toReadableDateML.
         */
        holder.binding.date.text = "${Translation.declaration_date_label}: ${item.date.toReadableDateML()}"
        /**
         * The amount is rendered by toPrice, so its currency and decimals follow that helper.
         */
        holder.binding.amount.text = "${Translation.declaration_amount_label}: ${item.amount.toPrice()}"
    }

    /**
     * The row count follows the list's current size.
     */
    override fun getItemCount() = declarations.size
}
