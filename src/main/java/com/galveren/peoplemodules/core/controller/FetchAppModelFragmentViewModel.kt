package com.galveren.peoplemodules.core.controller

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.AdapterInterface
import com.galveren.peoplemodules.core.helper.FetchAppModelHelper
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.FetchAppModelParams
import com.galveren.peoplemodules.core.model.LocalMedia

import nl.alverex.wemalibrary.DialogHelper

abstract class FetchAppModelFragmentViewModel : ViewModel() {
    /// ATTRIBUTES ///
    private var _contentBlocks: List<FetchAppModelContentBlock> = emptyList()
    private var _fetchParams: FetchAppModelParams? = null
    private var _idToUpdate: String? = null
    private var _pickedImage: FetchAppModelHelper.ImageToPick? = null

    /// GETTERS ///
    val contentBlocks get() = _contentBlocks
    val idToUpdate get() = _idToUpdate
    val fetchParams get() = _fetchParams
    val pickedImage get() = _pickedImage

    /// SETTINGS & HELPER FUNCTIONS ///
    open fun customSetDefaultData() {}
    open val functionToAdd: ((bodyJson: String, filesToSend: HashMap<String, LocalMedia>, completion: (Boolean) -> Unit) -> Unit)? = null
    open val functionToUpdate: ((idToUpdate: String, bodyJson: String, filesToSend: HashMap<String, LocalMedia>, completion: (Boolean) -> Unit) -> Unit)? = null
    open val introText: String get() = ""
    open fun validateRequired(adapterInterface: AdapterInterface?): FetchAppModelHelper.ValidationResult = FetchAppModelHelper.validateRequired(contentBlocks, adapterInterface)
    fun setPickedImage (imageToPick: FetchAppModelHelper.ImageToPick) {
        _pickedImage = imageToPick
    }
    fun setIdToUpdate (id: String) {
        _idToUpdate = id
    }
    fun setFetchParams (params: FetchAppModelParams) {
        _fetchParams = params
        // An empty module name keeps the subclass's own moduleToFetch.
        if (params.moduleToFetch.isNotEmpty()) {
            this.moduleToFetch = params.moduleToFetch
        }
    }

    /// FORM FETCH AND INIT ///
    /**
     * Initialize the form content values (so each viewModel can override this and provide custom content)
     *
     * If data is already stored in datastore, we will copy it, otherwise it will be fetched
     */
    abstract var moduleToFetch: String
    abstract var dataStoreContentBlocks: List<FetchAppModelContentBlock>

    fun initForm (completionHandler: () -> Unit) {
        // An already loaded form is kept as is; only an empty form is rebuilt. An empty fetch
        // result leaves it empty, so the next call fetches again.
        if (_contentBlocks.isEmpty()) {
            if (dataStoreContentBlocks.isEmpty()) {
                // The progress dialog is shown only on the network path and hidden in the fetch
                // callback.
                DialogHelper.showProgressDialog()

                // Null here fetches without an id.
                CoreApi.fetchAppModel(moduleToFetch, fetchParams?.idToFetch) { fetchedBlocks ->
                    this.dataStoreContentBlocks = fetchedBlocks
                    // The fetched blocks are stored unchanged and the form works on a separate
                    // copy.
                    this._contentBlocks = deepCopyForm(fetchedBlocks)

                    // Defaults are set on the editable copy only, after it exists.
                    customSetDefaultData()
                    DialogHelper.hideProgressDialog()

                    completionHandler()
                }
            } else {
                this._contentBlocks = deepCopyForm(dataStoreContentBlocks)
                customSetDefaultData()

                completionHandler()
            }
        } else {
            completionHandler()
        }
    }

    /**
     * Add formData to database.
     *
     * Loop te contentBlocks to get the localMedia that need to be send together with the form submit
     *      This way, the JSON contentBlocks can contain a placeHolderId, that is the key from this hashmap with localMedia
     *      So you know which image should be send where
     */
    fun addFormData (completionHandler: (Boolean) -> Unit) {
        // First get all the images that should be send
        val filesToSend = HashMap<String, LocalMedia>()
        // Runs before serialization so changes made by the blocks appear in the JSON. A key
        // returned by a later block overwrites the same key from an earlier one.
        contentBlocks.forEach { filesToSend += it.prepareDataAndGetFilesToSend()  }

        // Then call the correct API function
        if (functionToAdd != null) {
            // If there is a custom function to override this one, check for that one..
            functionToAdd!!.invoke(
                Gson().toJson(_contentBlocks),
                filesToSend, { success -> completionHandler(success) }
            )
        } else if ((fetchParams?.moduleToSubmit?.isNotEmpty() == true) && (fetchParams?.actionToSubmit?.isNotEmpty() == true)) {
            // Default situation, where we can add the data ourselves
            CoreApi.fetchAppModelAdd(
                fetchParams?.idToFetch,
                fetchParams!!.moduleToSubmit,
                fetchParams!!.actionToSubmit,
                Gson().toJson(_contentBlocks),
                filesToSend, { success -> completionHandler(success) }
            )
        } else {
            // Otherwise, be angry!
            Log.e("addFormData", "functionToAdd / submitModule / submitAction is not set")
        }
    }
    fun updateFormData (idToUpdate: String, completionHandler: (Boolean) -> Unit) {
        val filesToSend = HashMap<String, LocalMedia>()
        if (functionToUpdate != null) {
            // Files are collected only when an update function exists.
            contentBlocks.forEach { filesToSend += it.prepareDataAndGetFilesToSend()  }
            functionToUpdate!!.invoke(idToUpdate, Gson().toJson(_contentBlocks), filesToSend, { success -> completionHandler(success) })
        } else {
            Log.e("updateFormData", "functionToUpdate is not set")
        }
    }

    /**
     * Returns a real copy of the data input
     */
    private fun deepCopyForm (contentBlocks: List<FetchAppModelContentBlock>) : List<FetchAppModelContentBlock> {
        val json = Gson().toJson(contentBlocks)
        // The JSON round trip returns blocks that share no objects with the input, so edits to the
        // form never reach dataStoreContentBlocks. Only fields Gson serializes survive the copy.
        return Gson().fromJson(json, Array<FetchAppModelContentBlock>::class.java).toList()
    }

    /**
     * Resets the current form state to be "emtpy"
     */
    fun resetForm () {
        _contentBlocks = emptyList()
        // Both lists are cleared, so the next initForm fetches from the API again.
        dataStoreContentBlocks = emptyList()
    }
}
