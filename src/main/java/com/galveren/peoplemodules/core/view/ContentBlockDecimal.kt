/*
 * Edits a content block's decimal number in a numeric text field and writes each change into the
 * block's dataLocal. bindData first detaches the watcher added by the previous bind, then sets the
 * text from displayValue, so this programmatic setText does not write back into the model. When
 * the field is editable, a fresh watcher is added and kept in textWatcher for the next bind to
 * remove. Whole numbers get two zero decimals appended before they are stored.
 */
package com.galveren.peoplemodules.core.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtTextBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

class ContentBlockDecimal(private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?, private val hostFragment: ApplicationFragment): ContentBlockBase() {

    private lateinit var bindContentBlock: FetchAppModelContentBlock
    var binding: CbtTextBinding
    /** The watcher of the last editable bind; the next bind removes it before setting its text. */
    private var textWatcher: TextWatcher? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_text, this, true)
        // Opens a numeric keyboard that also offers a decimal point.
        binding.field.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        bindContentBlock = contentBlock

        setupDesign()

        binding.label.text = contentBlock.label
        binding.field.error = contentBlock.contentBlockError
        // Must come before setText: a watcher left attached would fire on the new text and, since
        // bindContentBlock already points at this block, store the displayed value as its data.
        binding.field.removeTextChangedListener(textWatcher)
        binding.field.setText(contentBlock.displayValue)

        if (contentBlock.required) {
            binding.required.visibility = View.VISIBLE
        } else {
            binding.required.visibility = View.GONE
        }

        val hasInfo: Boolean = contentBlock.tooltip?.content?.isNotBlank() ?: false

        if (hasInfo) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }


        // In the read-only case no watcher is added, so the field's text never reaches dataLocal.
        if (isReadOnly || contentBlock.type == ContentBlockType.READ_ONLY.type) {

            binding.field.isEnabled = false

        } else {

            binding.field.isEnabled = true
            binding.field.addTextChangedListener(object: TextWatcher{
                // Writes through bindContentBlock, the block of the latest bind, on each text
                // change.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Values without a decimal point are stored with ".00" appended; an empty
                    // field is stored empty.
                    if(text != null && text.contains(".")) {
                        // For example, "3.5" and "4." are stored exactly as typed.
                        bindContentBlock.dataLocal = text.toString()
                    } else {
                        // For example, "12" is stored as "12.00".
                        bindContentBlock.dataLocal = if (text.isNullOrEmpty()) "" else "$text.00"
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            }.also { textWatcher = it })
        }

    }

    private fun setupDesign() {
        // Skipped when contentBlockColors is null; a colour string that Color.parseColor cannot
        // read throws.
        contentBlockColors?.let {
            binding.label.setTextColor(Color.parseColor(it.primaryForegroundColor.color_1))
            binding.label.alpha = 1.0f

            binding.infoBtn.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(it.secondaryBackgroundColor.color_1)))
            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(it.secondaryBackgroundColor.color_1)))
        }
    }
}
