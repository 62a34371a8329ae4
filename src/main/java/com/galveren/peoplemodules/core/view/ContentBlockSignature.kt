/*
 * Shows a signature pad for one content block and keeps the block's dataLocal in step with what is
 * drawn. bindData first restores a stored signature from the first LocalMedia: it uses the
 * in-memory bitmap if there is one, and otherwise downloads the file through Glide on a background
 * thread. It then sets the required marker, tooltip and editability. While editable, the pad's
 * listener encodes each finished signature as PNG into a one-item LocalMedia list and replaces it
 * with an empty list when the pad is cleared. The reset button from init clears the pad.
 */
package com.galveren.peoplemodules.core.view

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.github.gcacace.signaturepad.views.SignaturePad
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.CbtSignatureBinding
import java.io.ByteArrayOutputStream
import nl.alverex.api.Router
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.hideKeyboard

class ContentBlockSignature(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
): ContentBlockBase() {

    lateinit var binding: CbtSignatureBinding

    init {
        // The inflated layout is attached to this view, so the pad and button become its children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(globalContext), R.layout.cbt_signature, this, true
        )
        binding.field.isFocusable = true
        binding.field.isFocusableInTouchMode = false
        // The reset label comes from Translation; the button and info icon are not focusable, so
        // they cannot take focus from the pad.
        binding.clearSignature.text = Translation.core_reset_signature
        binding.clearSignature.isFocusable = false
        binding.clearSignature.setOnClickListener {
            binding.field.clear()
        }
        binding.infoBtn.isFocusable = false
    }

    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        setupDesign()
        binding.label.text = contentBlock.label

        // Only the first stored media is shown, even when the list holds more.
        if (contentBlock.dataListOfLocalMedia().isNotEmpty()) {
            val listOfFiles = contentBlock.dataListOfLocalMedia()
            listOfFiles.first().let { media ->
                if (media.bitmap != null) {
                    // A bitmap kept from an earlier bind or signing is shown directly, with no
                    // download.
                    binding.field.setSignatureBitmap(media.bitmap)
                } else if (media.fileName.isNullOrEmpty().not()) {
                    // Load the stored signature off the main thread, then show it
                    Thread {
                        // submit().get() blocks until Glide finishes, so it runs on its own
                        // thread; view updates are then posted to the main looper. A failed
                        // load leaves the pad empty.
                        val bitmap = try {
                            // The URL is built from the stored file name by Router.getMediaUrl.
                            Glide.with(context).asBitmap().load(
                                Router.getMediaUrl(media.fileName)
                            ).submit().get()
                        } catch (e: Exception) {
                            // On any load failure the thread ends before posting, so no view is
                            // touched.
                            return@Thread
                        }
                        Handler(Looper.getMainLooper()).post {
                            binding.field.setSignatureBitmap(bitmap)
                            // The list is read again on the main thread, and the downloaded bitmap
                            // is cached on its first item; a later bind then takes the bitmap
                            // branch and does not download again.
                            val firstMedia = contentBlock.dataListOfLocalMedia().first()
                            firstMedia.bitmap = bitmap
                            contentBlock.dataLocal =
                                listOf(firstMedia)
                        }
                    }.start()
                } else {
                    // This branch runs only when both the bitmap and the file name are missing, so
                    // the value passed here is null.
                    binding.field.setSignatureBitmap(media.bitmap)
                }
            }
        }

        if (contentBlock.required) {
            binding.required.visibility = View.VISIBLE
        } else {
            binding.required.visibility = View.GONE
        }

        val showInfo = !contentBlock.tooltip?.content.isNullOrBlank()
        if (showInfo) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                val title = contentBlock.tooltip?.title ?: ""
                val content = contentBlock.tooltip?.content ?: ""
                showInfoDialog(title, content, contentBlockColors)
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        if (!isReadOnly && contentBlock.type != ContentBlockType.READ_ONLY.type) {
            // The pad is re-enabled explicitly, because an earlier read-only bind may have
            // disabled it.
            binding.field.isEnabled = true
            binding.clearSignature.visibility = View.VISIBLE

            // Setting a listener replaces the one from any earlier bind, so it always writes into
            // the block bound most recently.
            binding.field.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    // The focus trick here matches the select fields: touch-mode focus is switched
                    // on only while requestFocus runs.
                    binding.field.isFocusableInTouchMode = true
                    binding.field.requestFocus()
                    binding.field.isFocusableInTouchMode = false
                }

                override fun onSigned() {
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 65.
                    val signatureBitMapBytes: ByteArrayOutputStream =
                        ByteArrayOutputStream()
                    binding
                        .field
                        .transparentSignatureBitmap
                        .compress(
                            Bitmap.CompressFormat.PNG,
                            65,
                            signatureBitMapBytes
                        )
                    // Each finished signature replaces the whole list with one item that holds the
                    // file name, the PNG bytes and the bitmap.
                    contentBlock.dataLocal = listOf(LocalMedia(
                        "signature.png",
                        signatureBitMapBytes.toByteArray(),
                        binding.field.transparentSignatureBitmap
                    ))
                }

                override fun onClear() {
                    // An empty list means no signature, so a required check reading dataLocal sees
                    // nothing.
                    contentBlock.dataLocal = listOf<LocalMedia>()
                }

            })
            binding.field.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }
        } else {
            // In read-only mode the pad is disabled and the reset button is hidden, so the shown
            // signature cannot be changed.
            binding.field.isEnabled = false
            binding.clearSignature.visibility = View.GONE
        }
    }

    /**
     * The reset text and the required icon are colored from the secondary background color;
     * Color.parseColor throws on unparsable strings.
     */
    private fun setupDesign() {
        contentBlockColors?.let { wizardColors ->
            binding.label.setTextColor(Color.parseColor(wizardColors.primaryForegroundColor.color_1))
            binding.label.alpha = 1F

            binding.clearSignature.setTextColor(Color.parseColor(wizardColors.secondaryBackgroundColor.color_1))

            binding.required.imageTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(wizardColors.secondaryBackgroundColor.color_1)))
        }
    }
}
