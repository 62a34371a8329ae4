package nl.alverex.wemalibrary

import android.app.AlertDialog
import android.text.Html
import com.google.gson.JsonObject
import nl.alverex.api.ApiHelper
import nl.alverex.controller.LanguageHelper

/** The privacy (AVG) terms: loaded from the back end, accepted once per user. */
object AvgHelper {

    private var headers: HashMap<String, String> = hashMapOf()

    /** Terms as `{_id, title, description, accepted}`. */
    var items: List<JsonObject> = listOf()
        private set

    /** Loads the terms; the callback runs also when they could not be loaded. */
    fun getAvgItems(headers: HashMap<String, String>, callback: () -> Unit) {
        this.headers = headers
        val params = hashMapOf("module" to "Avg", "action" to "getAllForApp", "language" to LanguageHelper.getCurrentLanguage())
        ApiHelper.doCall(params, headers) { data, error ->
            if (error == null) items = data?.getAsJsonArray("items")?.map { it.asJsonObject } ?: listOf()
            callback()
        }
    }

    /** Asks the user to accept the terms not accepted yet, then runs the callback. */
    fun openDialog(callback: () -> Unit) {
        getAvgItems(headers) {
            val open = items.filter { it.get("accepted")?.asBoolean != true }
            if (open.isEmpty()) {
                callback()
                return@getAvgItems
            }
            AlertDialog.Builder(globalContext)
                .setTitle(open.joinToString(", ") { it.get("title").asString })
                .setMessage(Html.fromHtml(open.joinToString("<br><br>") { it.get("description").asString }, Html.FROM_HTML_MODE_COMPACT))
                .setCancelable(false)
                .setPositiveButton("Akkoord") { _, _ -> accept(open, callback) }
                .show()
        }
    }

    private fun accept(open: List<JsonObject>, callback: () -> Unit) {
        if (open.isEmpty()) {
            callback()
            return
        }
        val params = hashMapOf("module" to "Avg", "action" to "accept", "id" to open[0].get("_id").asString)
        ApiHelper.doCall(params, headers) { _, _ -> accept(open.drop(1), callback) }
    }
}
