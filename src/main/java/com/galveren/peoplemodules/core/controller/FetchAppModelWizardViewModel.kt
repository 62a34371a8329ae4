/*
 * Drives a multi-step form wizard for the module that a subclass names in moduleToFetch.
 * initWizard loads the wizard from CoreApi and makes its last returned view current. nextView and
 * prevView then move through the views list by matching ids against each view's next_view link.
 * Meanwhile, the linked view is fetched ahead in a coroutine, so nextView can usually switch
 * without waiting. saveDraft and finish send the current view's data and files to the server.
 */
package com.galveren.peoplemodules.core.controller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.AdapterInterface
import com.galveren.peoplemodules.core.helper.FetchAppModelHelper
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FetchAppModelWizardResult
import com.galveren.peoplemodules.core.model.LocalMedia
import com.galveren.peoplemodules.core.model.Translation

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import nl.alverex.wemalibrary.INFO

abstract class FetchAppModelWizardViewModel : ViewModel() {
    /**
     * While true, initWizard calls its handler at once without contacting the server.
     */
    private var wizardIsInitialized = false
    /**
     * Holds at most one running prefetch, because each new prefetch cancels the previous one
     * first.
     */
    private var fetchNextJob: Job? = null
    private var _fetchAppModelWizardResult: FetchAppModelWizardResult = FetchAppModelWizardResult()
    private var _currentView: FetchAppModelWizardResult.WizardView = FetchAppModelWizardResult.WizardView()
    private var _pickedImage: FetchAppModelHelper.ImageToPick? = null

    val fetchAppModelWizardResult: FetchAppModelWizardResult
        get() = this._fetchAppModelWizardResult
    val currentView: FetchAppModelWizardResult.WizardView
        get() = this._currentView
    val pickedImage: FetchAppModelHelper.ImageToPick?
        get() = this._pickedImage
    abstract val moduleToFetch: String

    /**
     * Open so a module can replace the required-field check; by default the helper checks the
     * current view's data.
     */
    open fun validateRequired(adapterInterface: AdapterInterface, colors: FetchAppModelWizard.FetchAppModelWizardColors): FetchAppModelHelper.ValidationResult {
        return FetchAppModelHelper.validateRequired(this.currentView.data, adapterInterface)
    }

    open fun validateContent(adapterInterface: AdapterInterface) : FetchAppModelHelper.ValidationResult {
        return FetchAppModelHelper.validateContent(this.currentView.data, adapterInterface)
    }

    fun setPickedImage(imageToPick: FetchAppModelHelper.ImageToPick) {
        _pickedImage = imageToPick
    }

    fun initWizard(completionHandler: () -> Unit) {
        if (!wizardIsInitialized) {
            CoreApi.fetchAppModelStart(moduleToFetch) { fetchAppModelWizardResult ->
                _fetchAppModelWizardResult = fetchAppModelWizardResult
                // Set only when views came back, so after an empty result a later call sends the
                // request again.
                wizardIsInitialized = this.fetchAppModelWizardResult.views.isNotEmpty()
                if (this.fetchAppModelWizardResult.views.isNotEmpty()) {
                    _currentView = this.fetchAppModelWizardResult.views.last()
                    // The link is copied onto the view so that later steps read it from the view
                    // alone; a null becomes an empty string, meaning no following view.
                    this.currentView.next_view = this.fetchAppModelWizardResult.next_view ?: ""
                    if (!this.currentView.next_view.isNullOrEmpty()) {
                        fetchNextView(this.currentView.next_view!!)
                    }
                    // The handler runs only when views came back; after an empty result the
                    // snackbar shows and the caller's handler is not called.
                    completionHandler()
                } else showCustomSnackbar(Translation.core_error_snackbar, INFO)
            }
        } else completionHandler()
    }

    // Loads the following view in the background and appends it to the wizard's views on the main
    // thread, where the views are read and changed
    private fun fetchNextView(nextView: String) {
        cancelFetchNextJob()
        fetchNextJob = viewModelScope.launch {
            try {
                val view = suspendCancellableCoroutine { continuation ->
                    CoreApi.fetchAppModelView(
                        moduleToFetch,
                        this@FetchAppModelWizardViewModel.fetchAppModelWizardResult.id,
                        nextView,
                        completionHandler = { fetchAppModelView ->
                            continuation.resume(fetchAppModelView) {}
                        }
                    )
                }
                // If the job was cancelled while the request was in flight, the result is dropped
                // and a view for a stale link is not appended.
                if (isActive) fetchAppModelWizardResult.views.add(view)
            } catch (e: java.lang.Exception) {}
        }
    }

    private fun cancelFetchNextJob() {
        fetchNextJob?.cancel()
    }

    /**
     * Example: with views [A, B], a current B with an empty next_view gives true, but a next_view
     * of C gives false. last() throws on an empty list, so views must be loaded first.
     */
    fun isLastView(): Boolean {
        if (fetchAppModelWizardResult.views.last().id == _currentView.id) {
            if (currentView.next_view.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun isFirstView(): Boolean {
        // An empty list or a current view without an id counts as not first.
        return if (!(fetchAppModelWizardResult.views.isEmpty() or currentView.id.isEmpty()))
            fetchAppModelWizardResult.views.first().id == currentView.id
        else false
    }

    fun nextView(completionHandler: () -> Unit) {
        // On the last view nothing happens and the handler is not called.
        if (!isLastView()) {
            val nextView = this.fetchAppModelWizardResult.views.firstOrNull { it.id == _currentView.next_view }
            if (nextView != null) {
                _currentView = nextView
                if (!currentView.next_view.isNullOrEmpty())
                    fetchNextView(currentView.next_view!!)
                completionHandler()
            } else {
                // Stops the pending prefetch so it cannot append the view while this direct
                // request runs. The view received here becomes current but is not added to views
                // until saveCurrentView adds it.
                cancelFetchNextJob()
                CoreApi.fetchAppModelView(
                    this.moduleToFetch,
                    this.fetchAppModelWizardResult.id,
                    this._currentView.next_view!!
                ) {
                    _currentView = it
                    if (!currentView.next_view.isNullOrEmpty())
                        fetchNextView(currentView.next_view!!)
                    completionHandler()
                }
            }
        }
    }

    fun prevView() {
        if (!isFirstView()) {
            val views = fetchAppModelWizardResult.views
            val listWithIds = views.map { it.id }
            // Example: with views [A, B, C] and current C, the index is 2 and the wizard steps to
            // B. A current id missing from the list gives -1, so -2 fails the range check.
            val currentIndex = listWithIds.indexOf(_currentView.id)
            val prevIndex = currentIndex - 1
            if (prevIndex >= 0 && prevIndex <= views.lastIndex) {
                val currentNextView = _currentView.id
                _currentView = views[prevIndex]
                // Link the previous view back to the one we came from
                if (currentView.next_view.isNullOrEmpty())
                    currentView.next_view = currentNextView
            } else
                showCustomSnackbar(Translation.core_error_snackbar, INFO)
        }
    }

    fun saveCurrentView() {
        val views = fetchAppModelWizardResult.views
        val listIds = views.map { it.id }
        // Replaces the stored view with the same id, or appends the view, such as one fetched
        // directly by nextView.
        val currentViewIndex = listIds.indexOf(_currentView.id)
        if (currentViewIndex >= 0)
            views[currentViewIndex] = _currentView
        else views.add(_currentView)
    }

    fun saveDraft(completionHandler: (Boolean) -> Unit) {
        val listOfFilesToUpload = HashMap<String, LocalMedia>()
        // A key repeated by a later item replaces the earlier file. Preparing runs before the data
        // is serialized below.
        currentView.data.forEach { listOfFilesToUpload.putAll(it.prepareDataAndGetFilesToSend()) }
        CoreApi.fetchAppModelSave(
            moduleToFetch,
            "saveDraft",
            fetchAppModelWizardResult.id,
            currentView.id,
            Gson().toJson(currentView.data),
            listOfFilesToUpload
        ) { completionHandler(it) }
    }

    /**
     * Same request as saveDraft but with the action finish.
     */
    fun finish(completionHandler: (Boolean) -> Unit) {
        val listOfFilesToUpload = HashMap<String, LocalMedia>()
        currentView.data.forEach { listOfFilesToUpload.putAll(it.prepareDataAndGetFilesToSend()) }
        CoreApi.fetchAppModelSave(
            moduleToFetch,
            "finish",
            fetchAppModelWizardResult.id,
            currentView.id,
            Gson().toJson(currentView.data),
            listOfFilesToUpload
        ) { completionHandler(it) }
    }
}
