/*
 * Shows a block as one checkbox labelled with the block's label, starting from the block's boolean
 * value. Each tap writes the new checked state to dataLocal. The required marker and tooltip
 * button sit beside it.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import android.widget.CheckBox
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtCheckboxGroupBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/** One checkbox labelled with the block's label; its value is true or false. */
class ContentBlockCheckbox(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {

    private val binding = CbtCheckboxGroupBinding.inflate(LayoutInflater.from(globalContext), this, true)
    /**
     * The checkbox is built in code and added once to the inflated group, so every rebind reuses
     * the same box.
     */
    private val checkBox = CheckBox(globalContext).also { binding.field.addView(it) }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        checkBox.text = contentBlock.label
        checkBox.isChecked = contentBlock.dataBoolean()
        checkBox.isEnabled = !isReadOnly
        binding.required.visibility = if (contentBlock.required) VISIBLE else GONE
        bindInfo(binding.infoBtn, contentBlock, contentBlockColors)
        // A click listener rather than a checked-change listener, so setting isChecked while
        // binding writes nothing back.
        checkBox.setOnClickListener { contentBlock.dataLocal = checkBox.isChecked }
    }
}
