/*
 * Shows a form field in the multi-line layout. Label, tooltip, error, read-only state and the
 * text-to-localData link all come from bindText, as for plain text fields.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.databinding.FormfieldWysiwygBinding

/** A text field of several lines. */
class WysiwygFormField : DynamicFormField() {

    override fun setData(formField: FormField, isReadOnly: Boolean): WysiwygFormField {
        removeAllViews()
        val binding = FormfieldWysiwygBinding.inflate(LayoutInflater.from(context), this, true)
        bindText(formField, isReadOnly, binding.label, binding.infoBtn, binding.field)
        return this
    }
}
