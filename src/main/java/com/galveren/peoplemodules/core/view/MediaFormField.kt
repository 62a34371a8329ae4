/*
 * Shows a form field's attached images in a slider and lets the user add or remove them. setData
 * fills the label, the tooltip button and the slider from formField.localData. It also wires the
 * delete button to drop the current image from both localData and the slider. Unless the field is
 * read-only, it wires the image button to open the gallery while the file limit allows. Before the
 * gallery opens, the field is stored in the shared selectedFormfield. openGallery then hands off
 * to the listener if one is set; otherwise it checks permissions and opens the image chooser of
 * fragmentContext.
 */
package com.galveren.peoplemodules.core.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.InfoScreen
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.selectedFormfield
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FormfieldMediaBinding
import nl.alverex.api.Router
import nl.alverex.model.LocalFile
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.fragmentContext
import nl.alverex.wemalibrary.globalContext

class MediaFormField : DynamicFormField() {

    lateinit var binding: FormfieldMediaBinding

    /**
     * Optional handler for opening the gallery; while it is null, openGallery falls back to the
     * permission check and the chooser.
     */
    internal var listener: OnOpenGalleryInterface? = null

    init {
        binding = DataBindingUtil.inflate<FormfieldMediaBinding>(LayoutInflater.from(globalContext), R.layout.formfield_media, this, true)

        // The button can take focus but not in touch mode, so a tap fires its click at once
        // instead of only focusing it; the click handler turns touch-mode focus on briefly to move
        // focus here.
        binding.imageBtn.isFocusable = true
        binding.imageBtn.isFocusableInTouchMode = false
    }

    internal fun setOpenGalleryListener(listener: OnOpenGalleryInterface) {
        this.listener = listener
    }

    override fun setData(formField: FormField, isReadOnly: Boolean): MediaFormField {
        binding.label.text = formField.label

        if (formField.tooltip.isNullOrEmpty().not()) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                globalContext.startActivity(Intent(globalContext, InfoScreen::class.java)
                    .putExtra("description", formField.tooltip))
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        // Only a mutable list of LocalFile entries fills the slider; any other non-null value
        // leaves the slider visible but empty.
        if (formField.localData != null) {
            binding.slider.visibility = View.VISIBLE
            // Cleared first so that calling setData again on the same view does not add the same
            // images twice.
            binding.slider.removeAllSliders()
            (formField.localData as? MutableList<*>)?.filterIsInstance<LocalFile>()?.forEach {
                // files without byte array are loaded from the media url
                val slider =
                    if (it.byteArray != null) {
                        CustomSlider().image(it.fileName).setOnSliderClickListener {  }
                    } else {
                        CustomSlider().image(Router.getMediaUrl(it.fileName)).setOnSliderClickListener {  }
                    }
                binding.slider.addSlider(slider)
            }

            // The yes action of the dialog removes the item at the slider's current position from
            // localData and from the slider, and hides the slider once the list is empty;
            // localData that is not a mutable list is left untouched.
            binding.deleteBtn.setOnClickListener {
                showYesNoDialog(Translation.core_remove_picture_dialog_description, { _, _ ->
                    if (formField.localData is MutableList<*>) {
                        (formField.localData as MutableList<*>).removeAt(binding.slider.currentPosition)
                        binding.slider.removeSliderAt(binding.slider.currentPosition)

                        if ((formField.localData as MutableList<*>).isEmpty()) {
                            binding.slider.visibility = View.GONE
                        }
                    }
                }, null)
            }
        } else {
            binding.slider.visibility = View.GONE
        }

        if (!isReadOnly) {
            binding.imageBtn.setOnClickListener {
                binding.imageBtn.isFocusableInTouchMode = true
                binding.imageBtn.requestFocus()
                binding.imageBtn.isFocusableInTouchMode = false

                // The picker opens when no limit is set, when the limit is "0", when localData is
                // not a list yet, or when the list is below the limit. Example: with maxFiles "3",
                // two files open it and three show the snackbar instead.
                if (formField.configOptions?.maxFiles == null || formField.configOptions?.maxFiles == "0" || formField.localData !is List<*> || (formField.localData as List<*>).size < (formField.configOptions?.maxFiles.toString()).toInt()) {
                    selectedFormfield = formField
                    openGallery()
                } else {
                    showCustomSnackbar(Translation.core_max_pictures_reached_snackbar, INFO)
                }
            }
        }

        return this
    }

    private fun openGallery() {
        // A set listener takes over completely; the permission and chooser path runs only when
        // listener is null.
        listener?.onOpenGallery() ?: run {
            /**
             * clear focus before opening gallery
             */

            globalContext.window.decorView.clearFocus()

            // The callback receives whether easyImagePermissions were granted; a refusal shows the
            // settings alert instead of the chooser.
            globalContext.checkPersmissions(easyImagePermissions) {
                if (it) {
                    // Requires fragmentContext to be set and to be a Fragment; otherwise the !! or
                    // the cast throws.
                    fragmentContext!!.easyImage.openChooser(fragmentContext as Fragment)
                } else {
                    SettingsHelper.showSettingsAlertDialog(
                        Translation.settings_no_camera_or_library_access_title,
                        Translation.settings_no_camera_or_library_access_description
                    )
                }
            }
        }
    }
}
