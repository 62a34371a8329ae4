/*
 * Builds and sends a feed post from a text field and a list of picked pictures. Picking, removing
 * and sending all go through the pictures list: each change to it is followed by setupSlider,
 * which redraws the slider from the list, and send turns the list into numbered file parts for
 * CoreApi.addFeedItem. A progress dialog covers the send and a snackbar reports the result.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FeedItemToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FeedAddScreenBinding
import nl.alverex.model.LocalFile
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * A new feed post: its text and pictures (picked with EasyImage, shown in the slider, the shown one
 * removable), sent with EmployeeNewsTimeline/add; on success the feed is reloaded and the screen
 * closes.
 */
class AddPostScreen : ApplicationFragment() {

    private var _binding: FeedAddScreenBinding? = null
    private val binding get() = _binding!!

    /** The picked pictures, kept across view recreation. */
    private val pictures = mutableListOf<LocalFile>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeedAddScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.employeefeed_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        binding.label.text = Translation.employeefeed_description_label

        binding.imageBtn.setOnClickListener {
            // The chooser opens only once the permissions are granted; a refusal shows the
            // settings dialog instead.
            checkPersmissions(easyImagePermissions) { granted ->
                if (granted) easyImage.openChooser(this)
                else SettingsHelper.showSettingsAlertDialog(Translation.settings_no_camera_or_library_access_title,
                    Translation.settings_no_camera_or_library_access_description)
            }
        }
        binding.deleteBtn.setOnClickListener {
            // Removes the picture at the slider's current position; the button is shown only while
            // there are pictures, so the index points into a non-empty list.
            pictures.removeAt(binding.slider.currentPosition)
            setupSlider()
        }
        binding.sendBtn.setOnClickListener { send() }
        // Draws any pictures already in the list when the view is recreated.
        setupSlider()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupSlider() {
        // Clears and re-adds every slide, so slide order always follows the list order that
        // deleteBtn indexes into.
        binding.slider.removeAllSliders()
        pictures.forEach { binding.slider.addSlider(CustomSlider().image(it.fileName)) }
        binding.slider.visibility = if (pictures.isEmpty()) View.GONE else View.VISIBLE
        // The delete button follows the slider and is shown only while there is at least one
        // picture.
        binding.deleteBtn.visibility = binding.slider.visibility
    }

    private fun send() {
        DialogHelper.showProgressDialog()
        // Each picture is a file part "attachment_<index>".
        val files = HashMap(pictures.withIndex().associate { "attachment_${it.index}" to it.value })
        CoreApi.addFeedItem(FeedItemToSend(binding.descriptionField.text.toString()), files) { success ->
            DialogHelper.hideProgressDialog()
            if (success) {
                showCustomSnackbar(Translation.employeefeed_send_successful_snackbar, SUCCESS)
                // The reply can come after the screen has gone, so navigateUp is only called while
                // the fragment is still added.
                if (isAdded) navController.navigateUp()
            } else {
                showCustomSnackbar(Translation.employeefeed_send_failed_snackbar, INFO)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, globalContext, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // Each picked file is read into bytes at once and appended, so new picks add to
                // earlier ones rather than replacing them.
                imageFiles.forEach { pictures.add(LocalFile(it.file.path, FileHelper.getByteArrayFromFile(it.file.path))) }
                setupSlider()
            }
        })
    }
}
