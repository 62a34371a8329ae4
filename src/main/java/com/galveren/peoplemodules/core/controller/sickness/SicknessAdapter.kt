/*
 * Displays the sickness entries held in CoreDataStorage.sickness as RecyclerView rows and opens
 * the tapped entry's document in PdfWebview. The adapter keeps no copy of the list: the row count
 * and each bound row are read from the shared storage at the moment RecyclerView asks for them.
 */
package com.galveren.peoplemodules.core.controller.sickness

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.DateStyle
import com.galveren.peoplemodules.core.helper.formatDateML
import com.galveren.peoplemodules.core.model.Sickness
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SicknessOverviewItemBinding

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

class SicknessAdapter: RecyclerView.Adapter<SicknessAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SicknessOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are looked up by adapter position, so each row matches whatever entry sits at that
        // index in the shared list at bind time.
        holder.bind(CoreDataStorage.sickness[position])

        holder.itemView.setOnClickListener {
            // The click handler uses the position captured when the row was bound. "url" places
            // the percent-encoded document address in the embedded Google Drive viewer URL, and
            // "downloadurl" carries the same address unencoded.
            globalContext.startActivity(
                Intent(globalContext, PdfWebview::class.java).putExtra(
                    "url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${
                        Uri.encode(CoreDataStorage.sickness[position].view_url.toUrl())
                    }"
                ).putExtra(
                    "downloadurl",
                    CoreDataStorage.sickness[position].view_url.toUrl()
                )
            )
        }
    }

    override fun getItemCount(): Int = CoreDataStorage.sickness.size

    class ViewHolder(val binding: SicknessOverviewItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Sickness) {
            // The submission date is formatted twice, once as a long date and once as a time, and
            // the two parts are joined with the translated label between spaces: long date, label,
            // time.
            binding.date.text =
                listOf(
                    item.submission_date.string.formatDateML(
                        DateStyle.LONG
                    ).toString(),
                    item.submission_date.string.formatDateML(
                            DateStyle.TIME
                        ).toString()
                ).joinToString( " ${Translation.sickness_at_time_label} ")
            binding.state.text = item.state.string
        }
    }
}
