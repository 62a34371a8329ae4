/*
 * Shows a content block's date and time as a text field that cannot be typed into and opens a
 * combined date and time picker when tapped. Each bindData call copies the label, error, required
 * flag, tooltip and displayValue into the shared text layout, then hooks up the picker when the
 * field is editable. The picker result is formatted to hours, minutes and date, stored in
 * dataLocal and shown again through displayValue, so seconds from the picker are dropped.
 * setupDesign tints the label and icons only when colours were given.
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
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.databinding.CbtTextBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.hideKeyboard

class ContentBlockDateTime(private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?, private val hostFragment: ApplicationFragment): ContentBlockBase() {

    private lateinit var bindContentBlock: FetchAppModelContentBlock
    var binding: CbtTextBinding

    init {
        // Attached to this view at construction, so binding exists before the first bindData call
        // and is reused across binds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_text, this, true)
        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = false
        binding.field.inputType = InputType.TYPE_NULL
        binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar, 0)
        // With no key listener and a null input type, neither keys nor the keyboard can edit the
        // text.
        binding.field.keyListener = null
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        bindContentBlock = contentBlock

        setupDesign()

        binding.label.text = contentBlock.label
        binding.field.error = contentBlock.contentBlockError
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


        // A rebind may switch this view between read-only and editable, so both branches set the
        // enabled state and the icon.
        if (isReadOnly || contentBlock.type == ContentBlockType.READ_ONLY.type) {

            binding.field.isEnabled = false
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        } else {

            binding.field.isEnabled = true
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar, 0)
            binding.field.setOnClickListener {
                binding.field.isFocusableInTouchMode = true
                binding.field.requestFocus()
                // Turning touch focus off again keeps later taps going to this click listener
                // instead of only moving focus into the field.
                binding.field.isFocusableInTouchMode = false

                val cal = Calendar.getInstance()
                val sdf = SimpleDateFormat("HH:mm dd-MM-yyyy")

                try {
                    // Parsed with the same pattern the callback writes; a value in another shape
                    // throws, the exception is dropped, and the picker starts at the current date
                    // and time.
                    val date = sdf.parse(contentBlock.dataString())
                    cal.time = date
                }catch (e: Exception){ }

                DialogHelper.showDateTimePickerView(cal) { timestamp: Long ->
                    val cal = Calendar.getInstance()
                    // Rebuilt in the default time zone from the picker's milliseconds.
                    cal.timeInMillis = timestamp

                    // The value is stored time first without seconds, as the parse above and
                    // displayValue read it.
                    val currentTimeString = SimpleDateFormat("HH:mm dd-MM-yyyy").format(cal.time)

                    contentBlock.dataLocal = currentTimeString
                    binding.field.setText(contentBlock.displayValue)
                }
            }

            // Runs for the focus taken in the click listener, so no keyboard appears.
            binding.field.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) { hideKeyboard() }
            }

        }

    }

    private fun setupDesign() {
        // When contentBlockColors is null, the label and icons keep their layout colours.
        contentBlockColors?.let {
            binding.label.setTextColor(Color.parseColor(it.primaryForegroundColor.color_1))
            binding.label.alpha = 1.0f

            binding.infoBtn.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(it.secondaryBackgroundColor.color_1)))
            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(it.secondaryBackgroundColor.color_1)))
        }
    }
}
