/*
 * Shows a form field as a text box that cannot be typed in. A tap opens a picker and writes the
 * chosen moment into the box, formatted by pattern. bindText's text watcher then stores that text
 * as localData. TimeFormField overrides only pattern and pick.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.databinding.FormfieldTextBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nl.alverex.wemalibrary.DialogHelper

/**
 * A date picked with the date picker, as "dd-MM-yyyy"; a "datetime" field picks a time as well,
 * as "HH:mm dd-MM-yyyy". TimeFormField picks a time only.
 */
open class DateFormField : DynamicFormField() {

    override fun setData(formField: FormField, isReadOnly: Boolean): DateFormField {
        removeAllViews()
        val binding = FormfieldTextBinding.inflate(LayoutInflater.from(context), this, true)
        bindText(formField, isReadOnly, binding.label, binding.infoBtn, binding.field)
        // Not focusable, so a tap reaches the click listener instead of opening the keyboard.
        binding.field.isFocusable = false
        binding.field.setOnClickListener {
            pick(formField) { binding.field.setText(SimpleDateFormat(pattern(formField), Locale.US).format(it)) }
        }
        return this
    }

    protected open fun pattern(formField: FormField) = if (formField.type == "datetime") "HH:mm dd-MM-yyyy" else "dd-MM-yyyy"

    /**
     * Both pickers start at the current moment and report milliseconds, which Date turns back into
     * a moment.
     */
    protected open fun pick(formField: FormField, picked: (Date) -> Unit) =
        if (formField.type == "datetime") DialogHelper.showDateTimePickerView(Calendar.getInstance()) { picked(Date(it)) }
        else DialogHelper.showDatePickerView(Calendar.getInstance()) { picked(Date(it)) }
}
