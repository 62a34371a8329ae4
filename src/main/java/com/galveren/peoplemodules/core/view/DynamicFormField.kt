package com.galveren.peoplemodules.core.view

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.controller.InfoScreen
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.databinding.FormfieldAddressBinding
import com.galveren.peoplemodules.databinding.FormfieldTextBinding
import nl.alverex.wemalibrary.globalContext

/**
 * A row of a FormField form, built through its no-argument constructor. This class shows the
 * text, number, decimal and address fields; the other field types subclass it.
 */
open class DynamicFormField : LinearLayout(globalContext) {

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /** Shows the field; what the user enters goes into its localData. */
    open fun setData(formField: FormField, isReadOnly: Boolean = false): DynamicFormField {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        if (formField.type == "address") {
            val binding = FormfieldAddressBinding.inflate(inflater, this, true)
            showLabel(formField, binding.label, binding.infoBtn)
            // The address is created by the first entry, so an untouched field stays null.
            val location = { (formField.localData as? FormField.Location ?: FormField.Location().also { formField.localData = it }) }
            (formField.localData as? FormField.Location)?.let {
                binding.street.setText(it.street)
                binding.number.setText(it.houseNo)
                binding.place.setText(it.place)
                binding.street.error = it.streetError
                binding.place.error = it.placeError
            }
            binding.zipcode.visibility = View.GONE
            listOf(binding.street, binding.number, binding.place).forEach { it.isEnabled = !isReadOnly }
            binding.street.doAfterTextChanged { location().street = it.toString() }
            binding.number.doAfterTextChanged { location().houseNo = it.toString() }
            binding.place.doAfterTextChanged { location().place = it.toString() }
        } else {
            val binding = FormfieldTextBinding.inflate(inflater, this, true)
            binding.field.inputType = when (formField.type) {
                "number" -> InputType.TYPE_CLASS_NUMBER
                "decimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            bindText(formField, isReadOnly, binding.label, binding.infoBtn, binding.field)
        }
        return this
    }

    /** The label, and the info button that opens the tooltip when the field has one. */
    protected fun showLabel(formField: FormField, label: TextView, infoBtn: View) {
        label.text = formField.label
        infoBtn.visibility = if (formField.tooltip.isNullOrEmpty()) View.GONE else View.VISIBLE
        infoBtn.setOnClickListener {
            globalContext.startActivity(Intent(globalContext, InfoScreen::class.java).putExtra("description", formField.tooltip))
        }
    }

    /** A typed field: the text (blank = null) is the field's localData. */
    protected fun bindText(formField: FormField, isReadOnly: Boolean, label: TextView, infoBtn: View, field: EditText) {
        showLabel(formField, label, infoBtn)
        field.setText(formField.localData as? String)
        field.error = formField.formfieldError
        field.isEnabled = !isReadOnly
        field.doAfterTextChanged { formField.localData = it.toString().takeIf(String::isNotBlank) }
    }
}
