/*
 * Shows a time content block as a tap-only field that opens a time picker and keeps the chosen
 * time on the block as "HH:mm" text. The init block inflates the shared cbt_text layout, blocks
 * typing and adds a calendar icon. bindData applies colors, fills label, value, error, required
 * marker and tooltip button, and then either disables the field or wires it up. When enabled, a
 * tap focuses the field and parses the stored time to start the picker. The focus listener hides
 * the keyboard, and the picker's result is written to both dataLocal and the field, where a
 * watcher also clears the error.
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.hideKeyboard

/* This is the view for the contentblock
* Here we show the widget on the screen that the user can edit
* Here we set the config and style
* */
class ContentBlockTime(private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?, private val hostFragment: ApplicationFragment) : ContentBlockBase() {

    var binding: CbtTextBinding
    /**
     * Set at the top of bindData; the watcher that reads it is only added later in that method.
     */
    private lateinit var bindContentBlock: FetchAppModelContentBlock

    init {
        // Inflate the layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_text, this, true)

        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = false
        // With no input type and no touch focus, a tap reaches the click listener instead of
        // opening a keyboard.
        binding.field.inputType = InputType.TYPE_NULL
        // Calendar icon at the end of the field, marking it as a picker.
        binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar, 0)
        binding.field.keyListener = null // so you can't type
    }

    /**
     * Same order as the other blocks: store the block, apply colors, fill the views, then wire
     * read-only or editing behavior.
     */
    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        bindContentBlock = contentBlock
        setupDesign()

        // Binding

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

        // Only non-blank tooltip content shows the button; a missing title falls back to an empty
        // string.
        if(contentBlock.tooltip?.content?.isNotBlank() == true) {
            // Show the info button
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        }else {
            binding.infoBtn.visibility = View.GONE // Hide the button
        }

        if(isReadOnly || contentBlock.type == ContentBlockType.READ_ONLY.type) {
            binding.field.isEnabled = false
            // Read-only also removes the calendar icon so the field no longer looks like a picker.
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }else {
            binding.field.setOnClickListener {
                // Touch focus is allowed only around requestFocus so the field can take focus and
                // fire the focus listener. It is then turned off again, so later taps still reach
                // this click listener.
                binding.field.isFocusableInTouchMode = true
                binding.field.requestFocus()
                binding.field.isFocusableInTouchMode = false
                val mcurrentTime: Calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("HH:mm")

                // A stored value like "14:30" sets the calendar to 14:30 on the formatter's
                // default date. An unreadable value or any other exception zeroes only the hour
                // and minute of the current time, so the picker opens at 00:00.
                try {
                    val date = sdf.parse(contentBlock.dataString())
                    mcurrentTime.time = date
                }catch (e: Exception) {
                    mcurrentTime.set(Calendar.HOUR_OF_DAY, 0)
                    mcurrentTime.set(Calendar.MINUTE, 0)
                }

                // The picked time is formatted as two-digit 24-hour text, so 9:05 pm becomes
                // "21:05". The setText below also fires the watcher, which writes the same string
                // and clears the error.
                DialogHelper.showTimePickerView(mcurrentTime) { pickedTime: Date ->
                    // Show the picked time in the field and store it on the block
                    val formattedTime = SimpleDateFormat("HH:mm").format(pickedTime)
                    contentBlock.dataLocal = formattedTime
                    binding.field.setText(formattedTime)
                }
            }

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
                    // Store the changed text on the block and clear the error
                    bindContentBlock.dataLocal = p0.toString()
                    // Any change removes a shown error, so an old validation message disappears
                    // once the value is edited.
                    binding.field.error = null
                }
            })

            binding.field.setOnFocusChangeListener { view, hasFocus ->
                if(hasFocus) {
                    // Focus arrives through the click handler above, so the keyboard is hidden
                    // each time the picker is about to open.
                    hideKeyboard() // hide the keyboard when show the timepick
                }
            }
        }


    }

    /**
     * Applied only when colors were passed; Color.parseColor throws on a color_1 string it cannot
     * read.
     */
    private fun setupDesign() {
        // set color
        contentBlockColors?.let {
            binding.label.setTextColor(Color.parseColor(it.primaryForegroundColor.color_1))
            binding.label.alpha = 1f
            // One empty state set matches every state, so the icon gets one fixed tint.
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
