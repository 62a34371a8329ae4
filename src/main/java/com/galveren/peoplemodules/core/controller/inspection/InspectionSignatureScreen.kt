/*
 * Collects a drawn signature for an inspection and sends the inspection. The signature flag,
 * bitmap and sending state live in the view model, so they outlast a rebuilt view, and the saved
 * bitmap is drawn back onto the pad at setup. On next, the signature goes as a JPEG into
 * InspectionHelper's shared file map, each form question's answer is appended to the inspection's
 * results, and CoreApi.sendInspection runs behind a progress dialog. Its callback shows a success
 * snackbar and navigates to the inspection history.
 */
package com.galveren.peoplemodules.core.controller.inspection

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.github.gcacace.signaturepad.views.SignaturePad
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomDelayedSnackbar
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.InspectionSignatureScreenBinding

import java.io.ByteArrayOutputStream

import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.globalContext

class InspectionSignatureScreen : ApplicationFragment() {
    private val viewModel: InspectionSignatureViewModel by viewModels()

    private var _binding: InspectionSignatureScreenBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding: InspectionSignatureScreenBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InspectionSignatureScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar?.apply {
            logo.visibility = View.GONE
            customTitle.visibility = View.VISIBLE
            customTitle.text = Translation.inspection_sign_nav_label
            globalContext.setupToolbar(root)
            globalContext.showBackButton()
        }

        binding.setupScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, so nothing may touch binding after this point.
        _binding = null
    }

    private fun InspectionSignatureScreenBinding.setupScreen() {
        // Redraws a signature kept in the view model, for example after the view was rebuilt by a
        // rotation.
        if (viewModel.hasSignature) {
            signaturePad.setSignatureBitmap(viewModel.signature)
        }

        resetBtn.setOnClickListener {
            signaturePad.clear()
            viewModel.hasSignature = false
        }

        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                viewModel.hasSignature = true
                // The transparent variant is kept for redrawing, while the upload reads
                // signatureBitmap from the pad again when next is tapped.
                viewModel.signature = signaturePad.transparentSignatureBitmap
            }

            override fun onClear() {
                viewModel.hasSignature = false
            }
        })

        // Stays off on a view rebuilt while the send runs, so the inspection is not sent twice.
        nextBtn.isEnabled = !viewModel.isSending

        nextBtn.setOnClickListener {
            // Disabled at once, so a second tap does nothing before sending starts. Only the
            // branch without a signature turns it back on.
            nextBtn.isEnabled = false

            if (viewModel.hasSignature) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG setting, so the bytes are as large as this
                // format gives.
                signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

                // The inspection refers to the signature file by this key
                InspectionHelper.filesForInspection["_signature_"] = LocalFile(
                    "fakeFolder/signature.jpg",
                    byteArrayOutputStream.toByteArray()
                )
                InspectionHelper.inspectionToSend.signature = "_signature_"

                // Adds one result per question, in formStructure order.
                for (question in InspectionHelper.formStructure) {
                    InspectionHelper.inspectionToSend.result.add(question.answer)
                }

                viewModel.isSending = true
                DialogHelper.showProgressDialog()

                // The progress dialog stays up until this callback runs, and navigation to the
                // history happens only inside it.
                CoreApi.sendInspection {
                    DialogHelper.hideProgressDialog()

                    showCustomDelayedSnackbar(Translation.inspection_send_form_successful_snackbar, SUCCESS)

                    navController.navigate(
                        InspectionSignatureScreenDirections.actionInspectionSignatureScreenToInspectionHistory()
                    )
                }
            } else {
                // Nothing was sent, so the button comes back on and the user can sign and try
                // again.
                nextBtn.isEnabled = true
                showCustomSnackbar(Translation.inspection_sign_form_snackbar, INFO)
            }
        }
    }
}
