/*
 * Base ViewModel for a form screen that edits a copy of field definitions and submits them through
 * functions a subclass supplies. initForm loads the definitions once, either from
 * dataStoreFormFields or from CoreApi.fetchFields, and copies them into _formFields. It then fills
 * the copy with defaults and local data. addFormData and updateFormData collect files from each
 * field and send the fields as JSON. Until initForm completes, they send an empty list.
 */
package com.galveren.peoplemodules.core.controller

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.model.FormField
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.DialogHelper

abstract class DynamicReportFragmentWithViewModelViewModel : ViewModel() {

	abstract var moduleToFetch: String

    /**
     * Working copy that the form edits. Once initForm fills it, later initForm calls go straight
     * to the completion handler.
     */
    protected var _formFields: List<FormField> = listOf()
    val formFields: List<FormField>
        get() = _formFields

    private var _idToUpdate: String? = null
    val idToUpdate: String?
        get() = _idToUpdate

    abstract var dataStoreFormFields: List<FormField>

    /**
     * When this is null, updateFormData only logs an error and never calls its completion handler.
     */
    open val functionToUpdate: ((id: String, data: String, files: HashMap<String, LocalFile>, completionHandler: (Boolean) -> Unit) -> Unit)? = null
    abstract val functionToAdd: (data: String, files: HashMap<String, LocalFile>, completionHandler: (Boolean) -> Unit) -> Unit

    open fun getIntroText(): String {
        return ""
    }

    fun initForm(completionHandler: () -> Unit) {
        if (_formFields.isEmpty()) {
            if (dataStoreFormFields.isEmpty()) {
                DialogHelper.showProgressDialog()
                CoreApi.fetchFields(moduleToFetch) {
                    // Stores the fetched definitions so later forms can copy them instead of
                    // calling CoreApi again.
                    dataStoreFormFields = it
                    _formFields = deepCopyForm(it)
                    // Subclass defaults run before each field loads its local data.
                    customSetDefaultData()
                    setDataToLocalData()
                    DialogHelper.hideProgressDialog()
                    completionHandler()
                }
            } else {
                _formFields = deepCopyForm(dataStoreFormFields)
                customSetDefaultData()
                setDataToLocalData()
                completionHandler()
            }
        } else completionHandler()
    }

    fun setIdToUpdate(id: String) {
        _idToUpdate = id
    }

    // Deep copy through a Gson round-trip so edits don't touch the stored fields
    private fun deepCopyForm(formFields: List<FormField>): List<FormField> {
        val json = Gson().toJson(formFields)
        return Gson().fromJson(json, Array<FormField>::class.java).toList()
    }

    open fun setDataToLocalData() {
        _formFields.forEach {
            it.setDataToLocalData()
        }
    }

    fun addFormData(completionHandler: (Boolean) -> Unit) {
        val files = HashMap<String, LocalFile>()
        _formFields.forEach {
            // Each field writes its local data back into its data and returns its files. If two
            // fields return the same key, the later field's file replaces the earlier one.
            files.putAll(it.setLocalDataToData())
        }
        functionToAdd(Gson().toJson(_formFields), files) {
            completionHandler(it)
        }
    }

    fun updateFormData(idToUpdate: String, completionHandler: (Boolean) -> Unit) {
        val files = HashMap<String, LocalFile>()
        functionToUpdate?.let {
            _formFields.forEach {
                files.putAll(it.setLocalDataToData())
            }
            it(idToUpdate, Gson().toJson(_formFields), files) {
                completionHandler(it)
            }
        } ?: run {
            Log.e("updateFormData", "functionToUpdate is not set")
        }
    }

    open fun customSetDefaultData() {}
}
