/*
 * Opening this screen first ends any earlier session: it resets the device profile, deletes the
 * Firebase messaging token, shuts down chat and clears CoreDataStorage. The login button then runs
 * a chain of nested callbacks, so each step starts only after the one before it calls back: login,
 * config, user, chat setup, then notifications. The screen closes itself only when the logged-in
 * employee has an id by the end of that chain.
 */
package com.galveren.peoplemodules.core.controller

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.LoginScreenBinding
import nl.alverex.api.ApiHelper
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.disableSpaces
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

class LoginScreen : ApplicationActivity() {

    private lateinit var binding: LoginScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.login_screen, null, false)
        setContentView(binding.root)

        // Back sends the whole task to the background instead of leaving this screen, so the user
        // cannot go back into screens from before logout.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@LoginScreen.moveTaskToBack(true)
            }
        })

        if (DeviceProfileHelper.getProfileId() != "") {
            DeviceProfileHelper.reset { }
        }

        if(FirebaseApp.getApps(this).isNotEmpty()){
            FirebaseMessaging.getInstance().deleteToken()
        }

        // This reads loggedUser, so it must run before clearInstance below, which wipes the data
        // it checks.
        if(CoreDataStorage.loggedUser.employee._id.isNotEmpty()){
            ChatHelper.resetChat()
            ChatHelper.disconnectChat()
        }

        CoreDataStorage.clearInstance()

        // Blocks spaces in the login field.
        disableSpaces(binding.login)

        binding.loginBtn.setOnClickListener{

            // Both fields must be filled in. Otherwise a snackbar is shown and no request is sent.
            if(!binding.login.isNotEmpty() || !binding.password.isNotEmpty()){
                showCustomSnackbar(Translation.login_fill_all_snackbar, INFO)
                return@setOnClickListener
            }

            DialogHelper.showProgressDialog()

            // The role is fixed to "Employee". The userId passed to this callback is kept until
            // the end of the chain and saved there.
            ApiHelper.login(binding.login.text.toString(), binding.password.text.toString(), "Employee", CoreApi.peopleHeaders){ userId ->

                DialogHelper.showProgressDialog()
                CoreApi.getConfig {
                    CoreApi.getUser {

                        DialogHelper.showProgressDialog()
                        ChatHelper.initChat{
                            CoreApi.getAllNotifications {

                                // This checks that getUser filled in the employee. If the id is
                                // still empty, nothing is saved and the screen stays open.
                                if(CoreDataStorage.loggedUser.employee._id != ""){
                                    SharedPreferenceHelper.savePreferenceString("EMPLOYEE_ID", userId)
                                    DialogHelper.hideProgressDialog()
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }


        binding.forgotPass.setOnClickListener{
            startActivity(Intent(globalContext, ForgotPasswordScreen::class.java))
        }
    }
}
