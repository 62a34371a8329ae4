/*
 * An abstract base fragment that shows a dynamic form and submits it through add or update
 * functions passed to its constructor. The fields come from a subclass-held list or, when that
 * list is empty, are fetched by module name. onViewCreated chooses update mode from getIdToUpdate,
 * loads the fields, installs the adapter through setupForm and wires the send button. Sending runs
 * the required-field check, then customValidate, then serializes the form and calls the add or
 * update function. That function's completion hides the progress dialog, shows a message and pops
 * the back stack. formFields is the state shared by loading, sending and setupForm, and
 * onActivityResult appends picked images to the selected form field.
 */
package com.galveren.peoplemodules.core.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.DynamicFormFieldAdapter
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.selectedFormfield
import com.galveren.peoplemodules.core.helper.setupFormFieldsToSend
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicReportBinding
import java.util.HashMap
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * functionToAdd receives the serialized form, the map of local files and a completion handler;
 * functionToUpdate receives the record id before those same three arguments.
 */
@Suppress("unused")
abstract class DynamicReportFragment(
    private val titleText: String,
    private val introText: String? = null,
    private val moduleToFetch: String,
    private val functionToAdd: (String, HashMap<String, LocalFile>, completionHandler: () -> Unit) -> Unit,
    private val functionToUpdate: ((String, String, HashMap<String, LocalFile>, completionHandler: () -> Unit) -> Unit)? = null,
    private val isSendModelMode: Boolean = false,
    private val toolbarAction: Boolean = false
) : ApplicationFragment() {
    private var _binding: DynamicReportBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it is only usable between onCreateView
     * and onDestroyView.
     */
    protected val binding get() = _binding!!
    private var adapter: DynamicFormFieldAdapter? = null
    private var idToUpdate: String? = null
    /**
     * True only when getIdToUpdate returned a non-null, non-empty id, and set once per
     * onViewCreated.
     */
    private var updateMode = false
    /**
     * The list handed to the adapter and serialized on send; it is reassigned from
     * dataStoreFormFields after either loading path.
     */
    private var formFields: List<FormField> = emptyList()

    /**
     * Subclasses return a record id to edit; null or an empty string keeps the fragment in add
     * mode.
     */
    open fun getIdToUpdate(): String? {
        return null
    }

    open fun customAddSuccesfullMessage() {
        showCustomSnackbar(titleText + " " + Translation.core_request_send, SUCCESS)
    }

    open fun customUpdateSuccesfullMessage() {
        showCustomSnackbar(titleText + " " + Translation.core_request_send, SUCCESS)
    }

    /**
     * Passing true to the handler pops the back stack; the default passes false, so the toolbar
     * button then does nothing.
     */
    open fun customToolbarAction(id: String, completionHandler: (Boolean) -> Unit) {
        completionHandler(false)
    }

    /**
     * When empty, onViewCreated fetches the fields and writes them back here, so a later view
     * creation with the same list takes the non-fetch branch.
     */
    abstract var dataStoreFormFields: List<FormField>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DynamicReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Ask for confirmation before leaving the form with the back button
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On yes the callback disables itself before re-dispatching, so the dispatcher
                    // moves to the next handler instead of showing this dialog again.
                    showYesNoDialog(Translation.core_request_cancel_snackbar, {_,_->
                        this.isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }, null)
                }
            })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enable the back button in the toolbar and set a custom title
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        binding.toolbar.customTitle.setText(titleText)


        idToUpdate = getIdToUpdate()
        updateMode = !idToUpdate.isNullOrEmpty()

        // The delete button appears only when both toolbarAction is set and an id exists, so
        // idToUpdate is non-null inside the listener.
        if (toolbarAction && updateMode) {
            with(binding.toolbar.logoutTxt) {
                setText(Translation.core_delete_button)
                visibility = View.VISIBLE
                setOnClickListener {
                    customToolbarAction(idToUpdate!!) {
                        if (it) {
                            navController.popBackStack()
                        }
                    }
                }
            }
        }

        if (!introText.isNullOrEmpty()) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = introText.fromHtml(true)
        }


        // Attach the form fields to the user
        if (dataStoreFormFields.isEmpty()) {
            DialogHelper.showProgressDialog()
            CoreApi.fetchFields(moduleToFetch, completionHandler = { fields ->
                DialogHelper.hideProgressDialog()
                if (!isAdded || _binding == null) {
                    return@fetchFields
                }
                dataStoreFormFields = fields

                formFields = dataStoreFormFields

                setupForm()
            })

        } else {
            // customSetData runs before the copy into formFields, so a subclass can fill or change
            // dataStoreFormFields first.
            customSetData()
            formFields = dataStoreFormFields
            setupForm()
        }

        // Setup button actions
        binding.sendBtn.setOnClickListener {
            val data = hashMapOf<String, LocalFile>()
            //Validate main form
            (binding.formList.adapter as DynamicFormFieldAdapter).validateRequired()?.let {
                showCustomSnackbar(it, INFO)
                return@setOnClickListener
            }

            //Extra validations for the report implementation
            if (customValidate().not()) {
                return@setOnClickListener
            }

            //Add form fields to report
            var dataObjectToSend: String
            // By default setupFormFieldsToSend builds the payload string and fills data. In send
            // model mode each field adds its local files to data, and the whole field list is sent
            // as JSON.
            if (!isSendModelMode) {
                dataObjectToSend = setupFormFieldsToSend(formFields, data, "")
            } else {
                for (field in formFields) {
                    data.putAll(field.setLocalDataToData())
                }
                dataObjectToSend = Gson().toJson(formFields)
            }

            //send or update data
            DialogHelper.showProgressDialog()
            // In update mode the completion runs only if functionToUpdate was supplied.
            if (updateMode) {

                functionToUpdate?.let {
                    functionToUpdate.invoke(idToUpdate!!, dataObjectToSend, data) {
                        DialogHelper.hideProgressDialog()
                        customUpdateSuccesfullMessage()
                        navController.popBackStack()
                    }
                }
            } else {
                functionToAdd(dataObjectToSend, data) {
                    DialogHelper.hideProgressDialog()
                    customAddSuccesfullMessage()
                    navController.popBackStack()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupForm() {
        // The adapter is created only once, so a repeated setupForm call keeps the existing
        // adapter instead of replacing it.
        if (binding.formList.adapter == null) {
            adapter = DynamicFormFieldAdapter(formFields)
            binding.formList.layoutManager = LinearLayoutManager(globalContext)
            binding.formList.adapter = DynamicFormFieldAdapter(formFields)
        }
    }

    /**
     * Runs after the required-field check; returning false stops the send, and the subclass is
     * then responsible for telling the user why.
     */
    open fun customValidate(): Boolean = true

    /**
     * Hook run only when fields are already held in dataStoreFormFields, before they are copied
     * into formFields.
     */
    open fun customSetData() {

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            globalContext,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used. The first pick creates the field's list,
                    // and later picks are appended to it, which relies on localData being a
                    // MutableList.
                    if (imageFiles.isNotEmpty() && selectedFormfield != null) {

                        if (selectedFormfield!!.localData == null) {
                            selectedFormfield!!.localData = mutableListOf(
                                LocalFile(
                                    imageFiles[0].file.absolutePath,
                                    FileHelper.getByteArrayFromFile(
                                        imageFiles[0].file.absolutePath
                                    )
                                )
                            )
                        } else {
                            (selectedFormfield!!.localData as MutableList<LocalFile>).add(
                                LocalFile(
                                    imageFiles[0].file.absolutePath,
                                    FileHelper.getByteArrayFromFile(
                                        imageFiles[0].file.absolutePath
                                    ))
                            )
                        }
                        // Redraws every row so the field showing the new image picks up its
                        // updated localData.
                        binding.formList.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Serializing to JSON and parsing back yields new FormField objects, so later edits to the
     * copy do not touch the objects in the given list.
     */
    fun deepCopyForm(formFields: List<FormField>): List<FormField> {
        val json = Gson().toJson(formFields)
        return Gson().fromJson(json, Array<FormField>::class.java).toList()

    }
}
