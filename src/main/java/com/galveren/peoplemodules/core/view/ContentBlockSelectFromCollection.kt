/*
 * Renders a tap-to-pick field whose choices come from a collection of objects, and stores the
 * picked ids in the content block. The init block makes the text field click-only with an arrow
 * icon, and bindData fills label, error, shown value, required marker and tooltip button. When
 * editable, a tap builds an id-to-label map from dataOptionsCollection and opens
 * SelectCollectionScreen with the current selection. The completion handler writes the ids to
 * dataLocal and calls bindData again to refresh the shown text. setupDesign applies wizard colors
 * before each bind, and only when they were given.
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

class ContentBlockSelectFromCollection(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
): ContentBlockBase() {

    lateinit var binding: CbtTextBinding

    init {
        // The inflated layout is attached to this view as its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(globalContext), R.layout.cbt_text, this, true
        )
        // With TYPE_NULL and no keyListener nothing can be typed, so the field acts only as a
        // button that opens the picker.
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

        // Unlike allow_empty, the required marker here follows the block's required flag directly.
        if (contentBlock.required) {
            binding.required.visibility = View.VISIBLE
        } else {
            binding.required.visibility = View.GONE
        }

        // The info button appears only for non-blank tooltip content; a missing title becomes "".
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

        // Editing needs both a writable bind and a block type other than READ_ONLY.
        if (!isReadOnly && contentBlock.type != ContentBlockType.READ_ONLY.type) {
            binding.field.setOnClickListener {
                // Touch-mode focus is enabled briefly so requestFocus succeeds, then disabled
                // again so touches alone do not focus the field.
                binding.field.isFocusableInTouchMode = true
                binding.field.requestFocus()
                binding.field.isFocusableInTouchMode = false
                val multiple = contentBlock.configOptions?.multiple == true
                // associate keeps the last label for a repeated _id, so duplicate ids collapse to
                // one option.
                val options = contentBlock.dataOptionsCollection()
                    .associate { it._id to it.label }
                // In single mode a missing value becomes [""], a one-item list.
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
                        // Store the picked id(s) and refresh the shown text
                        contentBlock.dataLocal = if (multiple) selectedIds else selectedIds.firstOrNull()
                        bindData(contentBlock, false)
                    }
                ).show()
            }
            // Whenever the field gains focus, the keyboard is hidden because there is nothing to
            // type.
            binding.field.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }
        } else {
            // Read-only removes the arrow and disables the field, so taps no longer open the
            // picker.
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.field.isEnabled = false
        }
    }

    /**
     * The label, info icon and required icon are tinted from the wizard colors; Color.parseColor
     * throws on unparsable strings.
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
