/*
 * Displays a non-editable text field whose value the user picks on a list screen, for two kinds of
 * form field. For type "select", the options come from the dataOptions map of ids to labels.
 * There, localData holds one id string, or a list of ids when configOptions.multiple is true. For
 * any other type, the options come from the answer list and localData holds one Answer. On a tap,
 * setData opens SelectCollectionScreen with the current choice. The screen's completion handler
 * writes the new choice into localData and refreshes the text through localDataToDisplayValue.
 */
package com.galveren.peoplemodules.core.view

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.galveren.peoplemodules.core.controller.InfoScreen
import com.galveren.peoplemodules.core.controller.SelectCollectionScreen
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.databinding.FormfieldSelectBinding
import nl.alverex.wemalibrary.globalContext

class SelectFormField : DynamicFormField() {

    lateinit var binding: FormfieldSelectBinding

    init {
        binding = FormfieldSelectBinding.inflate(LayoutInflater.from(globalContext), this, true)

        // Focusable but not in touch mode, and with no input type, so a tap goes to the click
        // listener and no typing is possible; the click handler enables touch-mode focus briefly
        // to take focus.
        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = false
        binding.field.inputType = InputType.TYPE_NULL
    }

    override fun setData(formField: FormField, isReadOnly: Boolean): SelectFormField {
        binding.label.text = formField.label
        binding.field.error = formField.formfieldError

        // With null localData the text is not reset and keeps whatever it held before.
        if (formField.localData != null) {
            binding.field.setText(localDataToDisplayValue(formField))
        }

        if (formField.tooltip.isNullOrEmpty().not()) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                globalContext.startActivity(Intent(globalContext, InfoScreen::class.java)
                    .putExtra("description", formField.tooltip))
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        if (isReadOnly) {
            // Read-only disables the field and strips its compound drawables, and no click
            // listener is set.
            binding.field.isEnabled = false
            binding.field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.field.setOnClickListener {
                binding.field.isFocusableInTouchMode = true
                binding.field.requestFocus()
                binding.field.isFocusableInTouchMode = false

                if (formField.type == "select") {
                    // A select field needs configOptions and its options as a Gson LinkedTreeMap;
                    // if either is missing or the options have another shape, the tap does
                    // nothing.
                    if (formField.configOptions == null || formField.dataOptions == null || formField.dataOptions !is LinkedTreeMap<*, *>)
                        return@setOnClickListener

                    val multiple = formField.configOptions?.multiple == true

                    // Entries with a null key or value are dropped. The current ids are passed in:
                    // with multiple, every string id from a list; without it, the single id
                    // string. Any other shape of localData starts with no ids.
                    val selectCollectionScreen = SelectCollectionScreen(
                        options = (formField.dataOptions as LinkedTreeMap<String, String>).filter { it.value != null && it.key != null }.toMap(),
                        ids =
                            if (multiple)
                                if (formField.localData is List<*>) {
                                    (formField.localData as List<*>).filterIsInstance<String>()
                                } else {
                                    listOf()
                                }
                            else
                                if (formField.localData is String) {
                                    listOf(formField.localData as String)
                                } else {
                                    listOf()
                                },
                        multiSelect = multiple,
                        completionHandler = { _, selectedIds ->
                            formField.localData = if (multiple) selectedIds else selectedIds.firstOrNull()
                            binding.field.setText(localDataToDisplayValue(formField))
                        }
                    )
                    selectCollectionScreen.show()
                } else {
                    if (formField.answer == null)
                        return@setOnClickListener

                    // Answers are keyed by their id as text, while the current choice is passed by
                    // its text through values rather than ids.
                    val selectCollectionScreen = SelectCollectionScreen(
                        options = formField.answer!!.map { it.id.toString() to it.text }.toMap(),
                        values =
                            if (formField.localData is FormField.Answer) {
                                listOf((formField.localData as FormField.Answer).text)
                            } else {
                                listOf()
                            },
                        multiSelect = false,
                        completionHandler = { _, selectedIds ->
                            formField.localData = formField.answer?.firstOrNull { it.id.toString() == selectedIds.firstOrNull() }
                            binding.field.setText(localDataToDisplayValue(formField))
                        }
                    )
                    selectCollectionScreen.show()
                }
            }
        }

        return this
    }

    /**
     * Builds the field text from localData, returning an empty string whenever the options or the
     * data do not have the expected shape.
     */
    private fun localDataToDisplayValue(formField: FormField): String {
        return if (formField.type == "select") {
            if (formField.configOptions == null || formField.dataOptions == null) return ""

            return if (formField.configOptions?.multiple == true) {
                if (formField.dataOptions !is LinkedTreeMap<*, *> || formField.localData !is List<*>)
                    return ""

                (formField.dataOptions as Map<*, *>)
                    .filter { (it.key as? String)?.let { key -> (formField.localData as List<*>).filterIsInstance<String>().contains(key)  } ?: false }
                    .values.joinToString(separator = ", ")
            } else {
                if (formField.dataOptions !is LinkedTreeMap<*, *> || formField.localData !is String)
                    return ""

                (formField.dataOptions as Map<*, *>)[formField.localData] as? String ?: ""
            }
        } else {
            // Non-select types show the text of the chosen Answer.
            if (formField.localData !is FormField.Answer) return ""

            (formField.localData as FormField.Answer).text
        }
    }
}
