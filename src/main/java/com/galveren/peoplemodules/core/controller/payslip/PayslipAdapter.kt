/*
 * Shows the title of each payslip in CoreDataStorage.payslips. A tap starts PdfWebview from
 * globalContext with three extras: the title, an embedded viewer page that wraps the file URL, and
 * the raw URL for downloading. The file string passes through toUrl before use. No list is kept
 * here, so the adapter follows changes to payslips once it is notified.
 */
package com.galveren.peoplemodules.core.controller.payslip

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.databinding.ProfileDocumentListItemBinding
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

/**
 * Lists CoreDataStorage.payslips; a tap opens the payslip's PDF in the viewer, with a download.
 */
class PayslipAdapter : RecyclerView.Adapter<PayslipAdapter.ViewHolder>() {

    class ViewHolder(val binding: ProfileDocumentListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProfileDocumentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payslip = CoreDataStorage.payslips[position]
        holder.binding.title.text = payslip.title.string
        holder.itemView.setOnClickListener {
            val url = payslip.file.string.toUrl()
            globalContext.startActivity(
                Intent(globalContext, PdfWebview::class.java)
                    .putExtra("title", payslip.title.string)
                    .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
                    .putExtra("downloadurl", url)
            )
        }
    }

    override fun getItemCount(): Int = CoreDataStorage.payslips.size
}
