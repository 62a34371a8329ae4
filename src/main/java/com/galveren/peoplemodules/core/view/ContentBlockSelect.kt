/*
 * Renders a tap-to-pick selection field for one content block and writes the user's choice back
 * into that block. The init block turns the text field into a non-typing, click-only control, and
 * bindData fills label, error, shown value, required marker and tooltip button from the block.
 * When editable, a tap opens SelectCollectionScreen with the block's option map and current
 * selection; its completion handler stores the result in dataLocal and calls bindData again so the
 * field shows the new displayValue. setupDesign runs first on every bind and changes colors only
 * when wizard colors were given.
 */
package com.galveren.peoplemodules.core.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.controller.SelectCollectionScreen
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtTextBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.hideKeyboard

class ContentBlockSelect(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
): ContentBlockBase() {

    lateinit var binding: CbtTextBinding

    init {
        // The inflated layout is attached to this view, so the binding's views become its
        // children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(globalContext), R.layout.cbt_text, this, true
        )
        // TYPE_NULL and a null keyListener keep the soft keyboard and typing away, so the field
        // reacts only to clicks; the arrow drawable marks it as a picker.
        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = false
        binding.field.inputType = InputType.TYPE_NULL
        binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0)
        binding.field.keyListener = null
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        setupDesign()
        binding.label.text = contentBlock.label
        binding.field.error = contentBlock.contentBlockError
        binding.field.setText(contentBlock.displayValue)

        // The required marker is hidden unless allow_empty is explicitly false; a null
        // configOptions or a null allow_empty both count as allowing empty.
        if (contentBlock.configOptions?.allow_empty != false) {
            binding.required.visibility = View.GONE
        } else {
            binding.required.visibility = View.VISIBLE
        }

        // The info button appears only when the tooltip has non-blank content; a missing title
        // falls back to an empty string.
        val showInfo = !contentBlock.tooltip?.content.isNullOrBlank()
        if (showInfo) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                val title = contentBlock.tooltip?.title ?: ""
                val content = contentBlock.tooltip?.content ?: ""
                showInfoDialog(title, content, contentBlockColors)
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        // Either the caller's flag or the block's own READ_ONLY type is enough to block editing.
        if (!isReadOnly && contentBlock.type != ContentBlockType.READ_ONLY.type) {
            binding.field.setOnClickListener {
                // Focus in touch mode is switched on just long enough for requestFocus to succeed,
                // then off again so plain touches do not focus the field.
                binding.field.isFocusableInTouchMode = true
                binding.field.requestFocus()
                binding.field.isFocusableInTouchMode = false
                val multiple = contentBlock.configOptions?.multiple == true
                // A null option map becomes an empty map, so the screen opens with no choices.
                val options = contentBlock.dataOptionsLinkedTreeMap()?.toMap() ?: mapOf()
                // Single mode always passes a one-item list; with no stored value that item is "",
                // so the screen gets [""] rather than an empty list.
                val selectedValues = if (multiple) {
                    contentBlock.dataListOfString() ?: listOf()
                } else {
                    listOf(contentBlock.dataString() ?: "")
                }
                SelectCollectionScreen(
                    options = options,
                    ids = selectedValues,
                    multiSelect = multiple,
                    completionHandler = { _, selectedIds ->
                        // Store the picked value(s) and refresh the shown text
                        contentBlock.dataLocal = if (multiple) selectedIds else selectedIds.firstOrNull()
                        bindData(contentBlock, false)
                    }
                ).show()
            }

            // Focus can still arrive from other sources, so the keyboard is hidden whenever the
            // field gains it.
            binding.field.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }
        } else {
            // The arrow is removed and the disabled field no longer receives taps.
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.field.isEnabled = false
        }
    }

    /**
     * Color.parseColor throws on strings it cannot parse; each tint is a ColorStateList with one
     * empty state set, so it applies in every state.
     */
    private fun setupDesign() {
        contentBlockColors?.let { wizardColors ->
            binding.label.setTextColor(Color.parseColor(wizardColors.primaryForegroundColor.color_1))
            binding.label.alpha = 1F

            binding.infoBtn.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(wizardColors.secondaryBackgroundColor.color_1)))
            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(wizardColors.secondaryBackgroundColor.color_1)))
        }
    }
}
