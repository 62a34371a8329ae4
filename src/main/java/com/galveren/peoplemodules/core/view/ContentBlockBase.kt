package com.galveren.peoplemodules.core.view

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtInfoDialogBinding
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext

/**
 * The view of one content block in a form; ContentBlockAdapter builds one per block.
 */
abstract class ContentBlockBase : LinearLayout(globalContext) {

    abstract fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean)

    /** The block's tooltip in a dialog, in the wizard's colours when given. */
    fun showInfoDialog(title: String, content: String, colors: FetchAppModelWizard.FetchAppModelWizardColors?) {
        val dialog = Dialog(context)
        val binding = CbtInfoDialogBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        binding.content.text = content.fromHtml(true)
        colors?.let { binding.closeBtn.setBackgroundColor(Color.parseColor(it.secondaryBackgroundColor.color_1)) }
        binding.closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /** Shows the info button only for a tooltip with content. */
    protected fun bindInfo(infoBtn: View, contentBlock: FetchAppModelContentBlock, colors: FetchAppModelWizard.FetchAppModelWizardColors?) {
        val tooltip = contentBlock.tooltip
        infoBtn.visibility = if (tooltip?.content.isNullOrBlank()) GONE else VISIBLE
        infoBtn.setOnClickListener { showInfoDialog(tooltip?.title ?: "", tooltip?.content ?: "", colors) }
    }
}
