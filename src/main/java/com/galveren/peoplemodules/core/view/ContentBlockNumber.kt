/*
 * Shows a numeric text field with a label, a required marker and an optional tooltip, and copies
 * each edit into the bound block's dataLocal. bindData sets the text while no watcher is attached.
 * Then, when the block is editable, it adds a new watcher and keeps it in textWatcher so the next
 * bind can remove it before setting its own text. The watcher writes to bindContentBlock, the
 * block from the most recent bind.
 */
package com.galveren.peoplemodules.core.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtTextBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

class ContentBlockNumber(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {
    var binding: CbtTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_text, this, true)

    init {
        // The shared text layout is switched to a numeric keyboard with digits-only input.
        binding.field.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Set at the start of every bindData; the watcher reads it, so edits go to the block bound
     * last.
     */
    private lateinit var bindContentBlock: FetchAppModelContentBlock
    /** The watcher of the last editable bind; the next bind removes it before setting its text. */
    private var textWatcher: TextWatcher? = null
    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        bindContentBlock = contentBlock
        setupDesign()

        binding.label.text = contentBlock.label
        // A null error clears any error shown from an earlier bind.
        binding.field.error = contentBlock.contentBlockError
        binding.field.removeTextChangedListener(textWatcher)
        // The text is set after the last bind's watcher is removed and before this call adds its
        // own, so the initial value is not written back.
        binding.field.setText(contentBlock.displayValue)
        // A null required flag is treated as not required.
        if (contentBlock.required == true) {
            binding.required.visibility = VISIBLE
        } else {
            binding.required.visibility = GONE
        }
        val hasTooltip = !contentBlock.tooltip?.content.isNullOrBlank()
        if (hasTooltip) {
            binding.infoBtn.visibility = VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        } else {
            binding.infoBtn.visibility = GONE
        }

        // Read-only fields are disabled and get no watcher, so their text is never written back.
        if (isReadOnly || contentBlock.type == ContentBlockType.READ_ONLY.type) {
            binding.field.isEnabled = false
        } else {
            binding.field.isEnabled = true
            binding.field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change stores the whole text as a string, so an emptied field stores
                    // an empty string.
                    bindContentBlock.dataLocal = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }.also { textWatcher = it })
        }
    }

    private fun setupDesign() {
        contentBlockColors?.apply {
            binding.label.setTextColor(Color.parseColor(contentBlockColors.primaryForegroundColor.color_1))
            binding.label.alpha = 1F
            // A single empty state set matches every view state, so the tint applies whatever
            // state the button is in.
            binding.infoBtn.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1)))
            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1)))
        }
    }
}
