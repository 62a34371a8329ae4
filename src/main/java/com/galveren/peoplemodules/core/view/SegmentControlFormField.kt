/*
 * Shows a form field's answers as radio buttons. The button whose id matches the answer object
 * stored as localData is checked, and a tap stores that whole answer object as the new localData.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import android.widget.RadioButton
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.databinding.FormfieldSegmentBinding

/** One choice among the field's answers (right/wrong, yes/no); the answer picked is its localData. */
class SegmentControlFormField : DynamicFormField() {

    override fun setData(formField: FormField, isReadOnly: Boolean): SegmentControlFormField {
        removeAllViews()
        val binding = FormfieldSegmentBinding.inflate(LayoutInflater.from(context), this, true)
        showLabel(formField, binding.label, binding.infoBtn)
        // A null answer list adds no buttons, leaving only the label and info button.
        formField.answer?.forEach { answer ->
            binding.radioGroup.addView(RadioButton(context).apply {
                text = answer.text
                isChecked = (formField.localData as? FormField.Answer)?.id == answer.id
                isEnabled = !isReadOnly
                setOnClickListener { formField.localData = answer }
            })
        }
        return this
    }
}
