/*
 * Shows a form where the user enters an email address to request a password reset. Spaces are
 * blocked in the field. A tap on send calls CoreApi.forgotPassword with the entered text and
 * closes the activity when the request reports back.
 */
package com.galveren.peoplemodules.core.controller

import android.os.Bundle

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.isValidEmail
import com.galveren.peoplemodules.databinding.ForgotPasswordBinding

import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.disableSpaces

class ForgotPasswordScreen : ApplicationActivity() {

    private lateinit var binding: ForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        disableSpaces(binding.email)

        binding.sendBtn.setOnClickListener {
            // With an invalid address no request is sent and the screen stays open.
            if (binding.email.isValidEmail()) {
                DialogHelper.showProgressDialog()
                CoreApi.forgotPassword(
                    binding.email.text.toString()
                ) { finish() }
            }
        }
    }

}
