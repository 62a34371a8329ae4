/*
 * Shows a list of HistoryItem rows with read/unread styling and opens each item's document when
 * tapped. onCreateViewHolder inflates the row binding, and the ViewHolder fills in the title and
 * subtitle and applies the unread styling. onBindViewHolder adds a striped background and a click
 * handler. The handler reports unread items through CoreApi.markAsRead for the adapter's module,
 * then launches PdfWebview.
 */
package com.galveren.peoplemodules.core.helper

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.model.HistoryItem
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewItemBinding
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

class DynamicHistoryAdapter(private var historyItems: List<HistoryItem>, var module: String) : RecyclerView.Adapter<DynamicHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: DynamicHistorieOverviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HistoryItem) {
            binding.historieTitle.text = item.title
            binding.historieSubtitle.text = item.subtitle
            // Unread items get the highlighted subtitle at full opacity and a visible badge. Read
            // items get the light style at half opacity, with the badge removed from layout.
            if (!item.has_read) {
                binding.historieSubtitle.setStyle(R.style.Text_HighLighted)
                binding.historieSubtitle.alpha = 1f
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.historieSubtitle.setStyle(R.style.Text_Light)
                binding.historieSubtitle.alpha = 0.5f
                binding.badge.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DynamicHistorieOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stripes the rows: even positions such as 0 and 2 use the light background colour, odd
        // ones white.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.colorBackgroundLight))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.white))
        }
        holder.bind(historyItems[position])

        // The listener captures position at bind time and reads the item from historyItems only
        // when tapped.
        holder.itemView.setOnClickListener {

            if (!historyItems[position].has_read) {
                CoreApi.markAsRead(module, historyItems[position]._id)
            }

            // PDF items load through the Google Drive embedded viewer, which takes the
            // percent-encoded item URL as its url parameter. The raw URL is also passed as
            // downloadurl.
            if (historyItems[position].type == "pdf") {
                globalContext.startActivity(
                    Intent(globalContext, PdfWebview::class.java)
                        .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(historyItems[position].view_url.toUrl()))
                        .putExtra("downloadurl", historyItems[position].view_url.toUrl())
                )
            } else {
                // Any other type opens its view URL directly in PdfWebview.
                globalContext.startActivity(Intent(globalContext, PdfWebview::class.java).putExtra("url", historyItems[position].view_url.toUrl()))
            }
        }
    }


    override fun getItemCount(): Int = historyItems.size



}
