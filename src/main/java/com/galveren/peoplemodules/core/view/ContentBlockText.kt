/*
 * Shows one editable text content block on screen and keeps the typed value on the block's model.
 * The init block inflates the cbt_text layout and makes the field focusable. bindData then applies
 * the wizard colors through setupDesign and picks a keyboard type from the validation option. It
 * fills the label, value, error, required marker and tooltip button from a
 * FetchAppModelContentBlock. Last, it either disables the field or adds a watcher that copies
 * every edit into the block's dataLocal.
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

/* This is the view for the contentblock
* Here we show the widget on the screen that the user can edit
* Here we set the config and style
* */
class ContentBlockText(private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?, private val hostFragment: ApplicationFragment) : ContentBlockBase() {

    /**
     * Views of the inflated cbt_text layout, attached to this view because inflate is given this
     * with attachToRoot true.
     */
    var binding: CbtTextBinding
    /**
     * The block the text watcher writes into; bindData assigns it first and is the only place the
     * watcher is added, so it is set before any write.
     */
    private lateinit var bindContentBlock: FetchAppModelContentBlock

    init {
        // Inflate the layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_text, this, true)

        // Configure for edit-texts that don't capture key inputs without focus
        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = true
        // Keeps the info button out of focus so focus stays with the text field.
        binding.infoBtn.isFocusable = false
    }

    /**
     * Runs in this order: store the block, apply colors, then set the keyboard from
     * configOptions.validation. bsn gives a numeric keyboard and iban adds capital letters to the
     * current input type. email and phone set their own types, and any other value or null leaves
     * the type unchanged. After that it fills the views and wires editing.
     */
    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        bindContentBlock = contentBlock
        setupDesign()

        // Binding
        when(contentBlock.configOptions?.validation) {
            "bsn" -> binding.field.inputType = (InputType.TYPE_CLASS_NUMBER)
            "iban" -> binding.field.inputType = binding.field.inputType + InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "email" -> binding.field.inputType = (InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            "phone" -> binding.field.inputType = (InputType.TYPE_CLASS_PHONE)
        }

        binding.label.text = contentBlock.label
        binding.field.error = contentBlock.contentBlockError
        // The watcher is added further down, so on the first bind this setText does not write into
        // dataLocal.
        binding.field.setText(contentBlock.displayValue)

        if(contentBlock.required) {
            binding.required.visibility = View.VISIBLE
        }else {
            binding.required.visibility = View.GONE
        }

        // The button is shown only when the tooltip content has non-blank text; a null tooltip or
        // content counts as blank, and a missing title becomes an empty string.
        if(contentBlock.tooltip?.content?.isNotBlank() == true) {
            // Show the info button
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        }else {
            binding.infoBtn.visibility = View.GONE // Hide the button
        }

        // Either the caller's flag or the block's own READ_ONLY type disables the field; no
        // watcher is added then, so dataLocal is not touched.
        if(isReadOnly || contentBlock.type == ContentBlockType.READ_ONLY.type) {
            binding.field.isEnabled = false
        }else {
            binding.field.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Each change copies the whole current text, so typing "ab" writes "a" and
                    // then "ab".
                    bindContentBlock.dataLocal = p0.toString()
                }
            })
        }

    }

    /**
     * Runs only when a color set was passed; otherwise the layout's own colors stay.
     * Color.parseColor throws on a color_1 string it cannot read.
     */
    private fun setupDesign() {
        // set color
        contentBlockColors?.let {
            binding.label.setTextColor(Color.parseColor(it.primaryForegroundColor.color_1))
            binding.label.alpha = 1f
            // One empty state set matches every view state, so the tint is a single fixed color.
            binding.infoBtn.imageTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(
                    Color.parseColor(it.secondaryBackgroundColor.color_1)
                )
            )

            binding.required.imageTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(
                    Color.parseColor(it.secondaryBackgroundColor.color_1)
                )
            )
        }
    }
}
