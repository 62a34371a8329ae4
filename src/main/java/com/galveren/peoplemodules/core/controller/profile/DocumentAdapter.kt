/*
 * Binds a list of Document to rows with a title and an optional badge, and decides on each tap how
 * the document opens. A non-blank url starts PdfWebview from globalContext. A blank url navigates
 * through ProfileDirections to DocumentFetchAppModel, passing the document's module, id and submit
 * target.
 */
package com.galveren.peoplemodules.core.controller.profile

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Document
import com.galveren.peoplemodules.databinding.ProfileDocumentListItemBinding
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

/**
 * The profile's documents, or (signable) those to sign; both open alike, as their deep links do: a
 * document with a url in the viewer (a PDF through the embedded viewer, with a download), one
 * without in its form.
 */
@Suppress("UNUSED_PARAMETER")
class DocumentAdapter(private val documents: List<Document>, signable: Boolean = false) :
    RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    class ViewHolder(val binding: ProfileDocumentListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProfileDocumentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doc = documents[position]
        holder.binding.title.text = doc.label
        /**
         * GONE rather than INVISIBLE lets the row collapse the badge's space. Setting both cases
         * keeps a recycled row from keeping an old badge.
         */
        holder.binding.badge.visibility = if (doc.has_badge) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (doc.url.isNotBlank()) {
                val url = doc.url.toUrl()
                // Only a url whose text ends in lowercase ".pdf" counts. For example, "x/pay.pdf"
                // goes through the embedded viewer with a download extra, while "x/page.html" is
                // opened as it is.
                val pdf = doc.url.endsWith(".pdf")
                globalContext.startActivity(
                    Intent(globalContext, PdfWebview::class.java).putExtra("title", doc.label)
                        .putExtra("url", if (pdf) "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}" else url)
                        .apply { if (pdf) putExtra("downloadurl", url) }
                )
            } else {
                navController.navigate(
                    ProfileDirections.actionProfileToDocumentFetchAppModel(
                        label = doc.label, module = doc.module, id = doc.id, submitModule = doc.submit_module,
                        submitAction = doc.submit_action, submissionOnly = !doc.submission_allowed
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = documents.size
}
