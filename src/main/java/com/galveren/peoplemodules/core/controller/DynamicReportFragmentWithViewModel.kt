/*
 * An abstract base fragment that shows a dynamic form built from a view model's form fields and
 * submits it as either an add or an update. Subclasses supply the view model class and may
 * override hooks for the record id, toolbar button, read-only mode, extra validation and success
 * messages. On view creation the id is handed to the view model, the send and toolbar listeners
 * are wired, and the form list is built only when the view model's initForm callback fires.
 * Sending runs the adapter's required-field check, then customValidate, then the view model call,
 * and pops the back stack on success. Images picked through easyImage are appended to the shared
 * selectedFormfield's local files.
 */
package com.galveren.peoplemodules.core.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galveren.peoplemodules.core.helper.DynamicFormFieldAdapter
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.selectedFormfield
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicReportBinding

import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

abstract class DynamicReportFragmentWithViewModel<ViewModel : DynamicReportFragmentWithViewModelViewModel>(private val titleText: String) : ApplicationFragment() {

    private var _binding: DynamicReportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    protected val binding: DynamicReportBinding get() = _binding!!

    /**
     * Lazy, so the subclass's viewModelClass is read on first use rather than during construction;
     * the view model is scoped to this fragment.
     */
    protected val viewModel: ViewModel by lazy { ViewModelProvider(this).get(viewModelClass) }
    protected abstract val viewModelClass: Class<ViewModel>

    private var adapter: DynamicFormFieldAdapter? = null

    /**
     * A non-empty id makes the send button update that record; null, the default, or an empty
     * string makes it add a new one.
     */
    open fun getIdToUpdate(): String? {
        return null
    }

    /**
     * An empty string, the default, hides the toolbar button in setupToolbarAction.
     */
    open fun getToolbarButtonText(): String {
        return ""
    }

    open fun getIsReadOnly(): Boolean = false

    open fun customSetData() {
        // put data to display
    }

    /**
     * Runs only after required fields pass; returning false re-enables the send button and stops
     * the submission.
     */
    open fun customValidate(): Boolean {
        // put custom validation here
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback disables itself before dispatching back again, so the dispatcher passes the
        // press on instead of reopening this dialog.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                showYesNoDialog(
                    Translation.core_request_cancel_snackbar,
                    { _, _ ->
                        this.isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                    null
                )
            }
        }
        // Passing the fragment as lifecycle owner removes the callback when the fragment's
        // lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DynamicReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        binding.toolbar.customTitle.text = titleText

        // The id is set before any click can happen, so the send and toolbar handlers read it from
        // the view model.
        getIdToUpdate()?.let {
            viewModel.setIdToUpdate(it)
        }
        setupSendBtnListener()
        setupToolbarAction()

        // setupForm waits for this callback so formFields is populated before the adapter is
        // created.
        viewModel.initForm {
            setupForm()
        }
    }

    protected open fun setupToolbarAction() {
        if (getToolbarButtonText().isNotEmpty()) {
            binding.toolbar.logoutTxt.text = getToolbarButtonText()
            binding.toolbar.logoutTxt.visibility = View.VISIBLE

            binding.toolbar.logoutTxt.setOnClickListener {
                // The default customToolbarAction reports false, so the screen stays open unless a
                // subclass reports true.
                customToolbarAction(viewModel.idToUpdate) {
                    if (it)
                        navController.popBackStack()
                }
            }
        } else {
            binding.toolbar.logoutTxt.visibility = View.GONE
        }
    }

    protected open fun setupSendBtnListener() {
        binding.sendBtn.isEnabled = true
        binding.sendBtn.setOnClickListener {
            // Disabled at once to block double submits; every failure path below re-enables it.
            binding.sendBtn.isEnabled = false

            //get latest data from the form
            val adapter = binding.formList.adapter as DynamicFormFieldAdapter

            // validate data
            adapter.validateRequired()?.let {
                // validateRequired returns a message when a required field is missing, or null
                // when all are filled.
                showCustomSnackbar(it, INFO)
                binding.sendBtn.isEnabled = true
                return@setOnClickListener
            }
            if (!customValidate()) {
                binding.sendBtn.isEnabled = true
                return@setOnClickListener
            }
            // proceed to add/update data
            // add loading progress
            DialogHelper.showProgressDialog()

            // Example: getIdToUpdate returning "42" calls updateFormData("42"); returning null or
            // "" calls addFormData.
            if (!viewModel.idToUpdate.isNullOrEmpty()) {
                // update data
                viewModel.updateFormData(viewModel.idToUpdate!!) {
                    if (it) {
                        // The progress dialog is hidden on both outcomes before the message or
                        // navigation.
                        DialogHelper.hideProgressDialog()

                        customUpdateSuccessfulMessage()
                        // go back to previous fragment
                        navController.popBackStack()
                    } else {
                        DialogHelper.hideProgressDialog()
                        binding.sendBtn.isEnabled = true
                    }
                }
            } else {
                // add data
                viewModel.addFormData {
                    if (it) {
                        DialogHelper.hideProgressDialog()

                        customAddSuccessfulMessage()
                        // go back to previous fragment
                        navController.popBackStack()
                    } else {
                        DialogHelper.hideProgressDialog()
                        binding.sendBtn.isEnabled = true
                    }
                }
            }
        }
    }

    open fun customAddSuccessfulMessage() {
        showCustomSnackbar("$titleText ${Translation.core_request_send}", SUCCESS)
    }

    open fun customUpdateSuccessfulMessage() {
        showCustomSnackbar("$titleText ${Translation.core_request_send}", SUCCESS)
    }

    open fun customToolbarAction(id: String?, completionHandler: (Boolean) -> Unit) {
        completionHandler(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment itself may
        // stay on the back stack.
        _binding = null
    }

    private fun setupForm() {

        // The label keeps its layout visibility when the intro text is blank.
        if (viewModel.getIntroText().isNotBlank()) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = fromHtml(viewModel.getIntroText(), true)
        }

        // The adapter is only created when the list has none, so a repeated initForm callback
        // keeps the existing adapter and the fields' entered state.
        if (binding.formList.adapter == null) {
            adapter = DynamicFormFieldAdapter(viewModel.formFields)
            binding.apply {
                formList.layoutManager = LinearLayoutManager(globalContext)
                formList.adapter = DynamicFormFieldAdapter(viewModel.formFields, isReadOnly = getIsReadOnly())
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first picked file is used; its bytes are read from its absolute path and added
        // to selectedFormfield, with a new list created when localData is null.
        easyImage.handleActivityResult(requestCode, resultCode, data, globalContext, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty() && selectedFormfield != null) {
                    if (selectedFormfield!!.localData == null) {
                        selectedFormfield!!.localData = mutableListOf(
                            LocalFile(imageFiles[0].file.absolutePath, FileHelper.getByteArrayFromFile(imageFiles[0].file.absolutePath))
                        )
                    } else {
                        selectedFormfield!!.localData.also { data ->
                            (data as MutableList<LocalFile>).add(
                                LocalFile(imageFiles[0].file.absolutePath, FileHelper.getByteArrayFromFile(imageFiles[0].file.absolutePath))
                            )
                        }
                    }
                    // The whole list is refreshed because the row holding selectedFormfield is not
                    // tracked here.
                    binding.formList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

}
