package nl.alverex.controller

import com.google.gson.JsonObject
import nl.alverex.api.ApiHelper

/** The language of the app and its texts, loaded from the back end. */
object LanguageHelper {

    private var language: String = "nl"

    private var availableLanguages: List<String> = listOf()

    /** Text per key (the Translation property names) in the current language. */
    var translations: Map<String, String?> = mapOf()
        private set

    fun getCurrentLanguage(): String = language

    /** Uses the language if the back end offers it (or nothing is known yet). */
    fun setNewLanguage(lang: String) {
        if (availableLanguages.isEmpty() || lang in availableLanguages) language = lang
    }

    /** The languages the back end offers; the current one falls back to the first. */
    fun setAvailableLanguages(ids: List<String>) {
        availableLanguages = ids
        if (ids.isNotEmpty() && language !in ids) language = ids[0]
    }

    /** Loads the texts of the current language. */
    fun getAllTranslations(headers: HashMap<String, String>, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val params = hashMapOf("module" to "Translation", "action" to "getAllForApp", "language" to language)
        ApiHelper.doCall(params, headers) { data, error ->
            val items = data?.get("items")
            if (error == null && items != null && items.isJsonObject) {
                translations = (items as JsonObject).entrySet().associate { it.key to it.value.takeUnless { v -> v.isJsonNull }?.asString }
                onSuccess()
            } else {
                onFailure()
            }
        }
    }
}
