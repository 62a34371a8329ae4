/*
 * Renders a list of FormField entries as a RecyclerView form and checks required entries before
 * submission. Each field's type string maps to a DynamicFormFieldType, and that entry's ordinal is
 * used as the view type. onCreateViewHolder turns the ordinal back into the enum and builds the
 * view reflectively, and onBindViewHolder passes each FormField to its view. validateRequired
 * writes error markers into the same FormField objects and refreshes the failing row, so the view
 * shows them.
 */
package com.galveren.peoplemodules.core.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.core.view.DynamicFormField
import nl.alverex.wemalibrary.globalContext

class DynamicFormFieldAdapter(
    var contentBlocks: List<FormField>,
    private val isReadOnly: Boolean = false
) : RecyclerView.Adapter<DynamicFormFieldAdapter.ContentBlockViewHolder>() {

    /**
     * The constructor argument is cast to View for the base class, while contentBlock keeps the
     * untyped reference so binding can test it for DynamicFormField.
     */
    class ContentBlockViewHolder(v: Any) : RecyclerView.ViewHolder(v as View) {
        var contentBlock: Any = v
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentBlockViewHolder {
        // viewType is an ordinal produced by getItemViewType, so it indexes straight into the
        // enum's values.
        val type = enumValues<DynamicFormFieldType>()[viewType]

        try {
            // The view class needs a public no-argument constructor; any reflective failure falls
            // to the catch.
            val contentBlock = type.viewclass.getConstructor().newInstance()
            return ContentBlockViewHolder(contentBlock)
        } catch (e: Exception) {
            e.printStackTrace()
            // A bare View is not a DynamicFormField, so onBindViewHolder leaves such rows empty.
            return ContentBlockViewHolder(View(globalContext))
        }
    }


    override fun getItemCount(): Int = contentBlocks.size

    override fun onBindViewHolder(holder: ContentBlockViewHolder, position: Int) {
        (holder.contentBlock as? DynamicFormField)?.setData(contentBlocks[position], isReadOnly)
    }

    override fun getItemViewType(position: Int): Int {
        //find the field type by its value
        val type = DynamicFormFieldType.findByValue(contentBlocks[position].type)
        // A type string with no matching enum entry falls back to ordinal 4.
        return type?.ordinal ?: 4
    }

    /**
     * Walks the fields in order and stops at the first checked field that fails, returning a
     * message for the user. Returns null when every checked field passes.
     */
    fun validateRequired(): String? {
        var showError = false
        var alertMessage: String? = null
        for (pos in contentBlocks.indices) {
            val formfield = contentBlocks[pos]
            // A field is checked when required is set or when its config explicitly sets
            // allow_empty to false. A null configOptions alone does not trigger the check.
            if (formfield.required || formfield.configOptions?.allow_empty == false) {
                when (DynamicFormFieldType.findByValue(contentBlocks[pos].type)) {
                    DynamicFormFieldType.MEDIA -> {
                        // Media counts as empty when localData is null or an empty list. For
                        // example, an empty list gives the snackbar text with {AMOUNT_PICTURES}
                        // set to 1 and {LABEL} set to the field label.
                        if (formfield.localData == null || (formfield.localData is MutableList<*> && (formfield.localData as MutableList<*>).isEmpty())) {
                            showError = true
                            alertMessage =
                                Translation.core_min_pictures_required_snackbar.replace("{AMOUNT_PICTURES}", "1").replace("{LABEL}", formfield.label)
                            formfield.formfieldError =
                                Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", formfield.label)
                        }
                    }
                    DynamicFormFieldType.TIME, DynamicFormFieldType.DATE, DynamicFormFieldType.TEXT, DynamicFormFieldType.WYSIWYG,
                    DynamicFormFieldType.DECIMAL, DynamicFormFieldType.NUMBER, DynamicFormFieldType.DATETIME -> {
                        // These types keep their value as a String, so whitespace-only input
                        // counts as missing.
                        if (formfield.localData == null || (formfield.localData as String).isBlank()) {
                            showError = true
                            formfield.formfieldError =
                                Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", formfield.label)
                        }
                    }
                    DynamicFormFieldType.SIGNATURE -> {
                        if (formfield.localData == null) {
                            showError = true
                            formfield.formfieldError =
                                Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", formfield.label)
                        }
                    }
                    DynamicFormFieldType.SELECT, DynamicFormFieldType.SELECTFROMCOLLECTION -> {
                        if (formfield.localData == null) {
                            showError = true
                            formfield.formfieldError =
                                Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", formfield.label)
                        }
                    }
                    // For a missing address, a fresh Location is stored only to carry the place
                    // error, since address errors live on the Location rather than on
                    // formfieldError.
                    DynamicFormFieldType.ADDRESS -> {
                        if (formfield.localData == null) {
                            showError = true
                            formfield.localData = FormField.Location(
                                placeError = Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.core_place_label)
                            )
                        } else {
                            val location: FormField.Location = formfield.localData as FormField.Location
                            // Clears errors left by an earlier run before checking again. Place is
                            // checked before street, so at most one of the two errors is set per
                            // run.
                            location.placeError = null
                            location.streetError = null
                            if (location.place.isNullOrBlank()) {
                                showError = true
                                location.placeError =
                                    Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.core_place_label)
                            } else if (location.street.isNullOrBlank()) {
                                showError = true
                                location.streetError =
                                    Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.core_straat_name_label)
                            }
                        }
                    }
                    else -> {
                    }
                }
                if (showError) {
                    notifyItemChanged(pos)
                    // Only the MEDIA branch sets alertMessage; every other failure returns the
                    // generic fill-all-fields text.
                    return alertMessage ?: Translation.core_fill_all_missing_fields_label
                } else formfield.formfieldError = null
            }
        }

        return null
    }
}
