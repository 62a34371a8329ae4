/*
 * Shows a form's fields in a list and sends the filled-in answers. The view model supplies the
 * form and its fields, and that same field list is handed to EnqueteFormFieldAdapter, so answers
 * stored in each field's localData, including images added by the picked-image handler below, are
 * what the send button reads. On send, the fields are checked in order, each one becomes a result
 * entry, and picked files go into a map under generated keys. The JSON of the entry set and that
 * map are passed to CoreApi.sendEnquete. Media fields call back through onOpenGallery, and the
 * picked image is added to the shared selectedFormfield.
 */
package com.galveren.peoplemodules.core.controller.enquete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.selectedFormfield
import com.galveren.peoplemodules.core.model.EnqueteToSend
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.EnqueteScreenBinding
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class EnqueteCompleting: ApplicationFragment(),
    OnOpenGalleryInterface {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: EnqueteScreenBinding? = null

    private val viewModel: EnqueteCompletingViewModel by viewModels()
    /**
     * Throws if read outside the view lifetime, because !! fails once onDestroyView has set
     * _binding to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EnqueteScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        // The toolbar title comes from the form held by the view model.
        binding.toolbar.customTitle.text = viewModel.form.title.string
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        setupScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupScreen() {
        binding.sendBtn.setOnClickListener {
            // Build the enquete to send
            val enqueteToSend = EnqueteToSend().apply { form = viewModel.form._id }
            val files = hashMapOf<String, LocalFile>()
            // Fields are checked in list order, so only the first unanswered field is flagged and
            // reported; results already built for earlier fields are dropped when the handler
            // returns.
            for ((i, formfield) in viewModel.formFields.withIndex()) {
                // Only a null localData counts as missing, so every field is required, and any
                // non-null value, of any type, passes this check.
                if (formfield.localData == null) {
                    // Show alert
                    formfield.formfieldError = Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", formfield.label)
                    // Type strings "0" and "1" get the make-a-choice message, "4" gets the
                    // minimum-pictures message with the amount fixed at 1, and every other type
                    // gets the generic missing-fields message.
                    when (formfield.type)  {
                        EnqueteFormFieldAdapter.EnqueteFormFieldType.GOEDFOUT.type,
                        EnqueteFormFieldAdapter.EnqueteFormFieldType.JANEE.type -> showCustomSnackbar(
                            Translation.core_make_a_choice_snackbar.replace("{LABEL}", formfield.label),
                            INFO
                        )
                        EnqueteFormFieldAdapter.EnqueteFormFieldType.MEDIA.type -> {
                            showCustomSnackbar(
                                Translation.core_min_pictures_required_snackbar
                                    .replace("{AMOUNT_PICTURES}", "1")
                                    .replace("{LABEL}", formfield.label),
                                INFO
                            )
                        }
                        else -> showCustomSnackbar(
                            Translation.core_fill_all_missing_fields_label,
                            INFO
                        )
                    }
                    // Rebinds only this row, so its view receives the field again with
                    // formfieldError now set.
                    binding.formList.adapter?.notifyItemChanged(i)

                    // Leaves the click handler entirely, so nothing is sent until the flagged
                    // field is filled.
                    return@setOnClickListener
                } else {
                    // Fill result
                    val result = EnqueteToSend.Result()
                    result.questionID = formfield.id
                    // A missing question becomes an empty label rather than null in the JSON.
                    result.questionLabel = formfield.question ?: ""
                    when (formfield.type) {
                        EnqueteFormFieldAdapter.EnqueteFormFieldType.MEDIA.type,
                        EnqueteFormFieldAdapter.EnqueteFormFieldType.SIGNATURE.type -> {
                            // Add files to list
                            val localFiles = formfield.localData as? List<*>
                            // If localData is not a list, the result is still added, but with no
                            // attachment.
                            if (localFiles != null) {
                                if (result.attachment == null) {
                                    result.attachment = arrayListOf()
                                }

                                // Elements that are not LocalFile are skipped, but ii still
                                // advances, so the key suffixes can have gaps.
                                for ((ii, file) in localFiles.withIndex()) {
                                    if (file is LocalFile) {
                                        val random = getRandomString()
                                        // The same key goes into the file map and the attachment
                                        // list, which is what ties each attachment entry to its
                                        // file; for example, a random part of aB3xK9pQ2z with
                                        // index 0 gives aB3xK9pQ2z_0.
                                        files[random + "_" + ii] = file
                                        result.attachment?.add(random + "_" + ii)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Fields whose answer is a FormField.Answer send both its id and its
                            // text; any other value is sent only as its toString text.
                            val answer = formfield.localData as? FormField.Answer
                            if (answer != null) {
                                result.answerID = answer.id
                                result.answerLabel = answer.text
                            } else {
                                result.answerLabel = formfield.localData.toString()
                            }
                        }
                    }

                    enqueteToSend.result.add(result)
                }
            }

            // Send
            DialogHelper.showProgressDialog()
            // Only the result entries are serialized; the files travel separately in the map
            // passed next to it.
            val enquete = Gson().toJson(enqueteToSend)
            // The trailing lambda is the only place in this code that hides the progress dialog,
            // shows the success snackbar and leaves the screen.
            CoreApi.sendEnquete(enquete, files) {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar(Translation.feedback_send_successful_snackbar, SUCCESS)
                navController.popBackStack()
            }
        }

        // Set adapter
        binding.formList.layoutManager = LinearLayoutManager(globalContext)
        // The adapter gets the same list instance as viewModel.formFields, and this fragment
        // serves as the gallery listener for media rows.
        binding.formList.adapter = EnqueteFormFieldAdapter(viewModel.formFields, this)
    }

    private fun getRandomString() : String {
        // The pool has 62 characters, and nextInt(0, size) excludes its upper bound, so indices
        // run from 0 to 61.
        val charPool : List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // Ten independent picks give a 10-character key such as aB3xK9pQ2z.
        return (1..10)
            .map { kotlin.random.Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
    }

    // ----------------- INTERFACE ------------------ \\

    override fun onOpenGallery() {
        globalContext.window.decorView.clearFocus()

        // The callback gets true when the permissions are granted, which opens the image chooser;
        // otherwise a settings alert is shown.
        globalContext.checkPersmissions(easyImagePermissions) {
            if (it) {
                easyImage.openChooser(this) // load image
            } else {
                SettingsHelper.showSettingsAlertDialog(Translation.settings_no_camera_or_library_access_title, Translation.settings_no_camera_or_library_access_description)
            }
        }
    }

    /**
     * The Fragment onActivityResult override is deprecated, so the warning is suppressed here.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        easyImage.handleActivityResult(requestCode, resultCode, data, globalContext, object: DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                // Only the first picked file is used, and a pick is ignored when no field is
                // selected.
                if (imageFiles.isNotEmpty() && selectedFormfield != null) {
                    // The first image creates a mutable list holding the file's path and bytes;
                    // later images are appended, which relies on localData already being a
                    // MutableList of LocalFile.
                    if (selectedFormfield!!.localData == null) {
                        val files = arrayOf(
                            LocalFile(
                                imageFiles[0].file.absolutePath,
                                FileHelper.getByteArrayFromFile(imageFiles[0].file.absolutePath)
                            )
                        )
                        selectedFormfield!!.localData = mutableListOf<LocalFile>(*files)
                    } else {
                        (selectedFormfield!!.localData as MutableList<LocalFile>).add(
                            LocalFile(
                                imageFiles[0].file.absolutePath,
                                FileHelper.getByteArrayFromFile(imageFiles[0].file.absolutePath)
                            )
                        )
                    }

                    // The whole list is refreshed because the selected field's row position is not
                    // known here.
                    binding.formList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
