package com.galveren.peoplemodules.core.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.AutoUpdateHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.model.PushDeeplink
import com.galveren.peoplemodules.databinding.NoNetworkDialogBinding
import com.galveren.peoplemodules.databinding.SplashscreenBinding
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.AvgHelper
import nl.alverex.wemalibrary.contentBlockReference
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNetworkAvailable

/**
 * Base launch activity. Subclasses supply the dashboard and the app context, and may override the
 * login and custom-content hooks.
 */
abstract class SplashScreen : ApplicationActivity() {
    protected lateinit var binding: SplashscreenBinding

    abstract fun openDashboard()

    abstract fun getContextOfApp(): Context

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen has to run before super.onCreate so the splash theme is applied
        // before this activity's own layout is set.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = SplashscreenBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        // A push deeplink is recorded only for a non-empty "type" extra. A missing "id" extra is
        // stored as the text "null" through toString().
        if (intent.getStringExtra("type") != null && intent.getStringExtra("type") != "") {
            CoreDataStorage.deeplinkPush =
                PushDeeplink(intent.getStringExtra("type").toString(), (intent.getStringExtra("id") as String?).toString())
        }

        // Maps the "deeplink" content-block key to the class name of its handler.
        contentBlockReference["deeplink"] =
            "com.galveren.peoplemodules.core.view.DynamicContentBlockDeepLink"

        // Set the current locale of the application
        setLanguage()

        // Check if there is no network
        if (!isNetworkAvailable()) {
            // Show the bottom sheet indicating no network connection
            showBottomSheetNoNetworkDialog()
            // Startup stops here. The dialog's retry button starts it again.
            return
        }

        // Check if there is an update available for the application
        AutoUpdateHelper.checkForUpdate(this.getContextOfApp(), this) {
            customLogin {
                loadingTranslations {
                    loadingContent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an update left pending is checked again whenever the screen
        // returns.
        AutoUpdateHelper.checkUpdateIsPending(this.getContextOfApp(), this) {
            AutoUpdateHelper.checkForUpdate(
                this.getContextOfApp(),
                this
            ) { }
        }
    }

    private fun setLanguage() {
        LanguageHelper.setNewLanguage(SettingsHelper.getCurrentLocale().language)
    }

    open fun customLogin(completionHandler: () -> Unit) {
        completionHandler()
    }

    fun loadingTranslations(completionHandler: () -> Unit) {
        LanguageHelper.getAllTranslations(
            CoreApi.peopleHeaders,
            { completionHandler() }
        ) {
            // A failed translation load shows the no-network dialog, and content loading does not
            // continue.
            showBottomSheetNoNetworkDialog()
        }
    }

    fun loadingContent() {
        // When the hook reports false, loading stops and the dashboard is not opened from here.
        loadingCustomContentBeforeDefault { resultStatus ->
            if (resultStatus) {
                AvgHelper.getAvgItems(CoreApi.peopleHeaders, DashboardRedirect(this))
            }
        }
    }

    private fun showBottomSheetNoNetworkDialog() {
        // Create a custom bottom sheet dialog
        val binding = NoNetworkDialogBinding.inflate(LayoutInflater.from(globalContext))
        val bottomSheetDialog = BottomSheetDialog(globalContext)
        bottomSheetDialog.let {
            it.setCanceledOnTouchOutside(true)
            it.setDismissWithAnimation(true)
            it.setContentView(binding.root)
            // Retry button in bottom sheet: runs the start again from the update check
            binding.retry.setOnClickListener {
                bottomSheetDialog.dismiss()
                AutoUpdateHelper.checkForUpdate(this.getContextOfApp(), this) {
                    customLogin { loadingTranslations { loadingContent() } }
                }
            }
            // Close app button to close the entire app
            binding.closeApp.setOnClickListener {
                bottomSheetDialog.dismiss()
                // finishAndRemoveTask also removes the task from the recent-apps list, not just
                // this activity.
                finishAndRemoveTask()
            }
            // Show the bottom sheet to the user
            bottomSheetDialog.show()
        }
    }

    // Hook for loading custom content before the default content
    open fun loadingCustomContentBeforeDefault(completionHandler: (Boolean) -> Unit) {
        // Default is continue loading all content from the People Module
        completionHandler(true)
    }

    // Hook for loading custom content after the default content
    open fun loadingCustomContentAfterDefault(completionHandler: () -> Unit) {
        // Default is continue loading all content from the People Module
        completionHandler()
    }

    val resultLoginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        {
//            Open dashboard after custom/initial login
            globalContext = this
            openDashboard()
//            Close splashscreen activity
            finish()
        }
}
