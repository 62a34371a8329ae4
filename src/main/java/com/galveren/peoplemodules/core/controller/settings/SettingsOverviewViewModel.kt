package com.galveren.peoplemodules.core.controller.settings

import androidx.lifecycle.ViewModel

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.model.AppLanguage

class SettingsOverviewViewModel : ViewModel() {

    var selectedLanguage: AppLanguage

    init {
        // Default is the first configured language, or "nl" when none are configured.
        var selectedApp = CoreDataStorage.configResponse.available_languages.firstOrNull()

        if( selectedApp == null ){
            selectedApp = AppLanguage()
            selectedApp.id = "nl"
        }

        selectedLanguage = selectedApp

        // The current locale replaces that default only when its language matches a configured id.
        val locale = SettingsHelper.getCurrentLocale()
        val app = CoreDataStorage.configResponse.available_languages.firstOrNull { application ->
            application.id == locale.language
        }

        app?.also { selectedLanguage = it }

    }
}
