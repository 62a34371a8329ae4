/*
 * Renders a form button with the block's label, a required marker and the tooltip button. A tap
 * hands a PDF-viewer intent to the hosting fragment. The tap does nothing when the host does not
 * implement PdfViewInterface or the action type is not view_pdf.
 */
package com.galveren.peoplemodules.core.view

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.PdfViewInterface
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtButtonBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

/**
 * A button; the action "view_pdf" opens the first document of its data in the PDF viewer, and
 * the screen marks the block as read (true) when the viewer closes.
 */
class ContentBlockButton(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {

    private val binding = CbtButtonBinding.inflate(LayoutInflater.from(globalContext), this, true)

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        binding.field.text = contentBlock.label
        binding.required.visibility = if (contentBlock.required) VISIBLE else GONE
        bindInfo(binding.infoBtn, contentBlock, contentBlockColors)
        val action = contentBlock.configOptions?.action
        binding.field.setOnClickListener {
            // Takes the first entry of the first value list in the action's data map and turns it
            // into a URL. A missing action, an empty map or an empty list ends the click with no
            // effect.
            val document = action?.data?.values?.firstOrNull()?.firstOrNull()?.toUrl() ?: return@setOnClickListener
            if (action.type == "view_pdf" && hostFragment is PdfViewInterface) {
                // The document URL is percent-encoded so that its own query stays a single url
                // parameter of the embedded Google viewer. downloadurl keeps the raw URL.
                hostFragment.onViewPdf(Intent(globalContext, PdfWebview::class.java)
                    .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(document)}")
                    .putExtra("downloadurl", document).putExtra("title", contentBlock.label), contentBlock)
            }
        }
    }
}
