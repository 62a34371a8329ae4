/*
 * A fragment for the settings screen that lets the user pick an app language and log out. The view
 * model keeps the chosen language. The list adapter is built on resume whenever the view has none,
 * and it reports a tapped id back through onItemSelect, which swaps in the matching configured
 * language. The send button applies that language app-wide and restarts only if its code differs
 * from the current locale, then leaves the screen. Logout asks a yes/no question first, and the
 * clean-up runs only inside the API logout callback.
 */
package com.galveren.peoplemodules.core.controller.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.restartApp
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.EmployeeResponse
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SettingsOverviewBinding

import nl.alverex.api.ApiHelper
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext

class SettingsOverview : ApplicationFragment() , AdapterItemSelectedInterface {

    private val viewModel: SettingsOverviewViewModel by viewModels()

    private var _binding: SettingsOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var settingsAdapter: SettingsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the old view hierarchy be released; a recreated view
        // starts with no adapter, so setupList builds a new one.
        settingsAdapter = null
        _binding = null
    }

    //// SETUP

    private fun setupToolbar(){
        binding.apply {
            toolbar.customTitle.setText( Translation.settings_nav_label )
            globalContext.setupToolbar(toolbar.root)
            globalContext.showBackButton()

            toolbar.logoutTxt.setText( Translation.core_logoff_button )
            toolbar.logoutTxt.visibility = View.VISIBLE
            toolbar.logoutTxt.setOnClickListener {
                showYesNoDialog(Translation.logoff_dialog_description, { dialog, id ->
                    ApiHelper.logout("Employee"){
                        SharedPreferenceHelper.savePreferenceString("EMPLOYEE_ID","")
                        DeviceProfileHelper.reset{}
                        val app = FirebaseApp.getApps( globalContext )
                        // The messaging token is deleted only when a Firebase app has been
                        // initialised for this context.
                        if( app.isNotEmpty() ){
                            FirebaseMessaging.getInstance().deleteToken()
                        }

                        ChatHelper.resetChat()
                        ChatHelper.disconnectChat()
                        CoreDataStorage.clearInstance()
                        CoreDataStorage.loggedUser = EmployeeResponse()
                        SharedPreferenceHelper.clear()

                        // Relaunches the package's launcher activity on a cleared stack and
                        // finishes the current activity, so the user lands on the app's entry
                        // screen.
                        var i =
                            globalContext.baseContext.packageManager.getLaunchIntentForPackage(
                                globalContext.baseContext.packageName
                            )
                        i = i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i = i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                        globalContext.startActivity(i)
                        globalContext.finish()
                    }
                }, null)
            }
        }
    }

    private fun setupListeners(){
        binding.apply {
            sendBtn.setOnClickListener {
                // Only the language codes are compared, so choosing "nl" while the locale is nl_NL
                // neither changes locales nor restarts.
                if( viewModel.selectedLanguage.locale.language != SettingsHelper.getCurrentLocale().language ){
                    // The tag is the bare language code, for example "de", so any region part of
                    // the current locale is not carried over.
                    val langList = LocaleListCompat.forLanguageTags(viewModel.selectedLanguage.locale.language)
                    AppCompatDelegate.setApplicationLocales(langList)
                        restartApp()
                }

                // Runs whether or not a restart was triggered.
                navController.popBackStack()
            }
        }
    }

    fun setupList(){
        // The null check stops repeated onResume calls from rebuilding the adapter and losing its
        // state while the same view is alive.
        if( binding.settingsList.adapter == null ){
            // The adapter is given the view model's current selection to show, and this fragment
            // as the listener for taps.
            settingsAdapter = SettingsAdapter( this, viewModel.selectedLanguage )
            binding.settingsList.layoutManager = LinearLayoutManager(globalContext)
            binding.settingsList.adapter = settingsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        setupList()
    }

    //// ADAPTER SELECTION

    override fun onItemSelect(value: String) {
        value?.also {
            // An id with no matching available language leaves the previous selection in place.
            val language = CoreDataStorage.configResponse.available_languages.firstOrNull { appLanguage ->
                appLanguage.id == value
            }

            language?.also {
                viewModel.selectedLanguage = it
            }
        }
    }

}
