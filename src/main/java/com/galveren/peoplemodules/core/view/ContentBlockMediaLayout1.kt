/*
 * Renders a media content block: a label, a required marker, an optional tooltip button, a slider
 * of attached images and a button for adding more. The view is inflated once in init, and bindData
 * then fills it from a content block, applying the wizard colors through setupDesign first.
 * Deleting an image writes a shortened copy of the list back to the block's dataLocal. Adding
 * images is passed to the host fragment, but only when it implements OnOpenGalleryInterface, with
 * the current media count as the position.
 */
package com.galveren.peoplemodules.core.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.CbtMediaLayout1Binding
import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext

@SuppressLint("ViewConstructor")
class ContentBlockMediaLayout1(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {

    lateinit var binding: CbtMediaLayout1Binding

    init {
        // Attaching to this view makes the layout's children children of this block, so binding is
        // set before bindData can run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_media_layout1, this, true)
        // The button can be focused, but not by touch, so a tap fires its click at once instead of
        // first only taking focus.
        binding.imageBtn.isFocusable = true
        binding.imageBtn.isFocusableInTouchMode = false
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {

        this.setupDesign()

        binding.label.text = contentBlock.label
        // A null or negative minFiles counts as zero, so the marker shows only for a minimum of
        // one or more.
        if (Math.max(0, contentBlock.configOptions?.minFiles ?: 0) > 0) {
            binding.required.visibility = VISIBLE
        } else {
            binding.required.visibility = GONE
        }

        // Null and blank tooltip content both hide the button.
        if (contentBlock.tooltip?.content.isNullOrBlank()) {
            binding.infoBtn.visibility = GONE
        } else {
            binding.infoBtn.visibility = VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        }

        if (contentBlock.dataListOfLocalMedia().isNotEmpty()) {
            binding.slider.visibility = VISIBLE
            // Clearing first keeps repeated bindData calls from adding the same images again.
            binding.slider.removeAllSliders()
            for (media in contentBlock.dataListOfLocalMedia()) {
                binding.slider.addSlider(
                    if (media.byteArray != null) {
                        CustomSlider().image(media.fileName).setOnSliderClickListener { }
                    } else {
                        CustomSlider().image(Router.getMediaUrl(media.fileName)).setOnSliderClickListener { }
                    }
                )
            }

            // The delete listener is set only when the block is editable and already has media.
            if (!isReadOnly) binding.deleteBtn.setOnClickListener {
                showYesNoDialog(Translation.core_remove_picture_dialog_description, { _, _ ->
                    contentBlock.dataLocal = contentBlock.dataListOfLocalMedia().toMutableList().also {
                        it.removeAt(binding.slider.currentPosition)
                    }
                    binding.slider.removeSliderAt(binding.slider.currentPosition)
                    // The slider is hidden once the last image is removed.
                    if (contentBlock.dataListOfLocalMedia().isEmpty()) {
                        binding.slider.visibility = GONE
                    }
                }, null)
            }
        } else {
            binding.slider.visibility = GONE
        }


        if (!isReadOnly) {
            binding.imageBtn.setOnClickListener {
                // Briefly take focus so other inputs lose theirs
                binding.imageBtn.isFocusableInTouchMode = true
                binding.imageBtn.requestFocus()
                binding.imageBtn.isFocusableInTouchMode = false
                // A null, zero or negative maxFiles means there is no limit. For example, with
                // maxFiles 3 and 2 images the gallery opens at position 2, and with 3 images the
                // snackbar shows.
                val maxFiles = contentBlock.configOptions?.maxFiles
                if (Math.max(0, maxFiles ?: 0) > 0) {
                    // maxFiles is not null here, because only a positive value passes the check
                    // above.
                    if (contentBlock.dataListOfLocalMedia().size < maxFiles!!) {
                        openGallery(contentBlock, contentBlock.dataListOfLocalMedia().size)
                    } else {
                        showCustomSnackbar(Translation.core_max_pictures_reached_snackbar, INFO)
                    }
                } else {
                    openGallery(contentBlock, contentBlock.dataListOfLocalMedia().size)
                }
            }
        }

    }


    private fun setupDesign() {

        contentBlockColors?.run {

            // Color.parseColor throws on an unparseable color string, which would fail bindData.
            binding.label.setTextColor(Color.parseColor(this.primaryForegroundColor.color_1))
            binding.label.alpha = 1f

            // A single empty state set applies this tint in every state.
            binding.infoBtn.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(this.secondaryBackgroundColor.color_1)))
            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(this.secondaryBackgroundColor.color_1)))

            // A disabled button uses the app's light background color, and an enabled one uses the
            // wizard's secondary background.
            binding.imageBtn.setCardBackgroundColor(
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(ContextCompat.getColor(globalContext, R.color.colorBackgroundLight), Color.parseColor(this.secondaryBackgroundColor.color_1))
                )
            )
            binding.btnImage.setColorFilter(Color.parseColor(this.primaryForegroundColor.color_1))
            binding.btnText.setTextColor(Color.parseColor(this.primaryForegroundColor.color_1))

        }

    }


    private fun openGallery(contentBlock: FetchAppModelContentBlock, position: Int){
        // If the host does not implement the interface, tapping the button does nothing.
        if (hostFragment is OnOpenGalleryInterface) {
            hostFragment.onOpenGallery(contentBlock, position)
        }
    }


}
