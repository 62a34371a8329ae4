/*
 * Shows a block's options as radio buttons, one per entry of its options map in the map's order.
 * The button whose id equals the block's current string value is checked, and the block's label,
 * required marker and tooltip button sit above them.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import android.widget.RadioButton
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtSegmentControlBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/** One choice of the block's options map (id to label); the value is the chosen id. */
class ContentBlockSegmentControl(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {

    private val binding = CbtSegmentControlBinding.inflate(LayoutInflater.from(globalContext), this, true)

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        binding.label.text = contentBlock.label
        binding.required.visibility = if (contentBlock.required) VISIBLE else GONE
        bindInfo(binding.infoBtn, contentBlock, contentBlockColors)
        // Clearing first keeps a rebind from adding a second set of buttons to the same field.
        binding.field.removeAllViews()
        // Without an options map nothing is added and only the label shows.
        contentBlock.dataOptionsLinkedTreeMap()?.forEach { (id, label) ->
            binding.field.addView(RadioButton(context).apply {
                text = label
                isChecked = contentBlock.dataString() == id
                isEnabled = !isReadOnly
                // A tap stores the option's id, not its label, as dataLocal.
                setOnClickListener { contentBlock.dataLocal = id }
            })
        }
    }
}
