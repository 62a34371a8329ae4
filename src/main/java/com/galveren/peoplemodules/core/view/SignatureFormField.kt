/*
 * Lets the user draw a signature on a pad and keeps it in formField.localData as a one-element
 * list holding a PNG LocalFile. setData sets the label and the reset button, and loads a stored
 * signature from the media url into an empty pad. Unless the field is read-only, it listens for
 * signing, to encode the drawing, and for clearing, to set localData to null. The remote load runs
 * on a background thread and posts the bitmap back to the main looper.
 */
package com.galveren.peoplemodules.core.view

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.github.gcacace.signaturepad.views.SignaturePad
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FormfieldSignatureBinding
import nl.alverex.api.Router
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.globalContext
import java.io.ByteArrayOutputStream

class SignatureFormField : DynamicFormField() {

    lateinit var binding: FormfieldSignatureBinding

    init {
        binding = FormfieldSignatureBinding.inflate(LayoutInflater.from(globalContext), this, true)

        binding.signatureField.isFocusable = true
        binding.signatureField.isFocusableInTouchMode = false
    }

    override fun setData(formField: FormField, isReadOnly: Boolean): SignatureFormField {
        binding.label.text = formField.label
        binding.clearSignature.text = Translation.core_reset_signature

        binding.clearSignature.setOnClickListener {
            binding.signatureField.clear()
        }

        // Loads only into an empty pad, so a signature already drawn is not replaced when setData
        // runs again.
        if (formField.localData != null && binding.signatureField.isEmpty) {
            // Only the first LocalFile of a list is used; other shapes of localData load nothing,
            // and a file that already has bytes is not drawn here.
            val localFile = (formField.localData as? List<*>)?.filterIsInstance<LocalFile>()?.firstOrNull()

            localFile?.apply {
                // a stored signature without byte array is loaded from the media url
                if (byteArray == null && this.fileName.isNullOrEmpty().not()) {
                    Thread {
                        val url = Router.getMediaUrl(this.fileName)
                        // Glide's get() blocks until the image is loaded, so it runs off the main
                        // thread. The bitmap is then handed to the pad on the main looper, since
                        // views are only touched there. A failed load leaves the pad empty.
                        val bitmap = try {
                            Glide.with(context).asBitmap().load(url).submit().get()
                        } catch (e: Exception) {
                            return@Thread
                        }

                        Handler(Looper.getMainLooper()).post {
                            binding.signatureField.setSignatureBitmap(bitmap)
                        }
                    }.start()
                }
            }
        }

        if (isReadOnly) {
            // Read-only disables drawing and hides the reset button; no signed listener is set.
            binding.signatureField.isEnabled = false
            binding.clearSignature.visibility = View.GONE
        } else {
            binding.signatureField.isEnabled = true
            binding.clearSignature.visibility = View.VISIBLE
            binding.signatureField.setOnSignedListener(object: SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                override fun onSigned() {
                    val outStream = ByteArrayOutputStream()
                    // Each completed signing re-encodes the whole transparent bitmap; PNG is
                    // lossless, so the quality value 65 does not change the output.
                    binding.signatureField.transparentSignatureBitmap.compress(Bitmap.CompressFormat.PNG, 65, outStream)
                    // Replaces localData with a new one-element list, dropping any previously
                    // stored signature file.
                    formField.localData = listOf(LocalFile("signature.png", outStream.toByteArray()))
                }

                override fun onClear() {
                    formField.localData = null
                }
            })
        }

        return this
    }
}
