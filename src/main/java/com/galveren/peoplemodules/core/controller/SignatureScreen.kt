/*
 * Captures a handwritten signature on a pad and hands it back to the caller. `hasSignature` is set
 * when a stroke starts and cleared by the reset button or a pad clear. Finishing with a signature
 * compresses it to JPEG, stores it as a `LocalFile` in `CoreDataStorage.passedIntentData`, sets
 * result code 100 and closes. Finishing without one shows a snackbar, and back closes without
 * setting a result.
 */
package com.galveren.peoplemodules.core.controller

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.github.gcacace.signaturepad.views.SignaturePad
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SignatureScreenBinding
import java.io.ByteArrayOutputStream
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.INFO

class SignatureScreen : ApplicationActivity() {

    private lateinit var binding: SignatureScreenBinding
    private var hasSignature: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignatureScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // The caller supplies the button label through the "finishBtn_text" extra; it is blank
        // when absent.
        binding.finishBtn.text = intent.getStringExtra("finishBtn_text") ?: ""
        binding.toolbar.customTitle.text = Translation.core_sign_nav_label
        title = ""
        setupToolbar(binding.toolbar.root)
        showBackButton()

        binding.resetBtn.setOnClickListener {
            binding.signaturePad.clear()
            hasSignature = false
        }

        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                hasSignature = true
            }

            override fun onSigned() {

            }

            override fun onClear() {
                hasSignature = false
            }
        })

        binding.finishBtn.setOnClickListener {
            if (hasSignature) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG quality setting.
                binding.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                // The image travels through shared storage, not the empty result Intent, so
                // callers must read `CoreDataStorage` after receiving code 100.
                CoreDataStorage.passedIntentData = LocalFile(
                    "fakeFolder/signature.jpg", byteArrayOutputStream.toByteArray())
                setResult(100, Intent())
                finish()
            } else {
                showCustomSnackbar(Translation.core_sign_form_snackbar, INFO)
            }
        }
    }

}
