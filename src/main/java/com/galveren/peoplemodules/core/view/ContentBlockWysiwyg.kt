/*
 * Shows a block as editable multi-line text and copies every change into the block's dataLocal.
 * The block's error, required marker and tooltip button are shown with it.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import androidx.core.widget.doOnTextChanged
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtWysiwygBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/** A multi-line text; every edit is stored on the block. */
class ContentBlockWysiwyg(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {

    private val binding = CbtWysiwygBinding.inflate(LayoutInflater.from(globalContext), this, true)
    /**
     * The block that edits are written to. It is null while binding and in read-only mode, so text
     * set in those cases is not stored.
     */
    private var bindContentBlock: FetchAppModelContentBlock? = null

    init {
        binding.field.doOnTextChanged { text, _, _, _ -> bindContentBlock?.dataLocal = text.toString() }
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        // Unhooked before setText, so filling the field for a new block cannot write into the
        // previously bound one.
        bindContentBlock = null
        binding.label.text = contentBlock.label
        binding.field.setText(contentBlock.dataString() ?: "")
        binding.field.error = contentBlock.contentBlockError
        binding.field.isEnabled = !isReadOnly
        binding.required.visibility = if (contentBlock.required) VISIBLE else GONE
        bindInfo(binding.infoBtn, contentBlock, contentBlockColors)
        if (!isReadOnly) bindContentBlock = contentBlock
    }
}
