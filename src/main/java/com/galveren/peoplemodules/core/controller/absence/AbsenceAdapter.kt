/*
 * Shows absence records in a RecyclerView, one row per entry, and opens a record's document when
 * its row is tapped. The adapter inflates a row binding for each new view holder and hands the
 * item at each position to the holder's bind. Bind fills the texts and switches which date and
 * time fields show, based on the absence type string. A tap starts PdfWebview through the shared
 * globalContext with two extras: an embedded viewer address and the plain download address.
 */
package com.galveren.peoplemodules.core.controller.absence

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.model.Absence
import com.galveren.peoplemodules.databinding.AbsenceOverviewItemBinding
import nl.alverex.wemalibrary.getHours
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

class AbsenceAdapter(private var absenceItems: List<Absence>) :
    RecyclerView.Adapter<AbsenceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AbsenceOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = absenceItems[position]
        holder.bind(currentItem)
    }

    override fun getItemCount() = absenceItems.size

    class ViewHolder(val binding: AbsenceOverviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Absence) {
            binding.apply {
                name.text = item.reason.string
                type.text = item.type.display_value.toString()
                // "day_part" shows the date plus start and end hours, "single_day" shows only the
                // date, and any other value hides the date and shows start and end as readable
                // dates.
                when (item.type.string) {
                    "day_part" -> {
                        // Each branch sets the visibility of all six views because holders are
                        // recycled, so a row reused from another type would otherwise keep its old
                        // visibility.
                        dateLabel.visibility = View.VISIBLE
                        date.visibility = View.VISIBLE
                        startLabel.visibility = View.VISIBLE
                        endLabel.visibility = View.VISIBLE
                        start.visibility = View.VISIBLE
                        end.visibility = View.VISIBLE
                        date.text = item.start_datetime.string.toReadableDateML()
                        start.text =
                            getHours(item.start_datetime.string.replace(".", "-")
                                .replace("/", "-"))
                        end.text = getHours(item.end_datetime.string.replace(".", "-")
                            .replace("/", "-"))
                    }
                    "single_day" -> {
                        dateLabel.visibility = View.VISIBLE
                        date.visibility = View.VISIBLE
                        startLabel.visibility = View.GONE
                        endLabel.visibility = View.GONE
                        start.visibility = View.GONE
                        end.visibility = View.GONE
                        date.text = item.start_datetime.string.toReadableDateML()
                    }
                    else -> {
                        dateLabel.visibility = View.GONE
                        date.visibility = View.GONE
                        startLabel.visibility = View.VISIBLE
                        endLabel.visibility = View.VISIBLE
                        start.visibility = View.VISIBLE
                        end.visibility = View.VISIBLE
                        start.text = item.start_datetime.string.toReadableDateML()
                        end.text = item.end_datetime.string.toReadableDateML()
                    }
                }

                // The listener is replaced on every bind, so a recycled row opens its current
                // item.
                binding.root.setOnClickListener {
                    globalContext.startActivity(
                        Intent(globalContext, PdfWebview::class.java)
                            .putExtra(
                                "url",
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(toUrl(item.view_url))}"
                            )
                            .putExtra("downloadurl", toUrl(item.view_url))
                    )
                }
            }
        }
    }
}
