/*
 * Chooses the language the settings screen starts with: the configured language that matches the
 * current locale, else the first configured one, else a bare language with id "nl". As a
 * ViewModel, the choice outlives view recreation.
 */
package com.galveren.peoplemodules.core.controller.settings

import androidx.lifecycle.ViewModel

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.model.AppLanguage

class SettingsOverviewViewModel : ViewModel() {

    var selectedLanguage: AppLanguage

    init {
        var defaultLanguage = CoreDataStorage.configResponse.available_languages.firstOrNull()

        if( defaultLanguage == null ){
            defaultLanguage = AppLanguage()
            defaultLanguage.id = "nl"
        }

        selectedLanguage = defaultLanguage

        val locale = SettingsHelper.getCurrentLocale()
        // For example, with locale de_DE an entry with id "de" matches; with no match the fallback
        // stays.
        val currentLanguage = CoreDataStorage.configResponse.available_languages.firstOrNull { appLanguage ->
            appLanguage.id == locale.language
        }

        currentLanguage?.also { selectedLanguage = it }

    }
}
