package nl.alverex.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.google.gson.JsonObject
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.ERROR
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

/**
 * Calls to the back end: form posts to Router.getUrl() whose `module` and `action` fields pick the
 * operation. Once logged in, every call carries the session token.
 */
object ApiHelper {

    private const val SESSION_TOKEN = "SESSION_TOKEN"
    private const val NO_CONNECTION = "Geen verbinding met de server"

    class VolleyHelper {
        private val queue: RequestQueue by lazy { Volley.newRequestQueue(globalContext.applicationContext) }

        fun addToRequestQueue(request: Request<*>) {
            queue.add(request)
        }
    }

    private val volleyHelper = VolleyHelper()

    fun getVolleyHelper(): VolleyHelper = volleyHelper

    /** The session header of the logged-in user, if any. */
    fun sessionHeaders(): Map<String, String> {
        val token = SharedPreferenceHelper.getPreferenceString(SESSION_TOKEN, "")
        return if (token.isEmpty()) mapOf() else mapOf("X-Session-Token" to token)
    }

    private fun post(params: Map<String, String>, headers: Map<String, String>, url: String,
                     onReply: (String) -> Unit, onError: (Exception) -> Unit) {
        val request = object : StringRequest(Method.POST, url, { onReply(it) }, { onError(it) }) {
            override fun getParams(): Map<String, String> = params
            override fun getHeaders(): Map<String, String> = headers + sessionHeaders()
        }
        request.retryPolicy = DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        volleyHelper.addToRequestQueue(request)
    }

    /** A call whose reply is a DefaultModel; a failed connection gives one with an error. */
    fun doRegularCall(params: HashMap<String, String>, headers: HashMap<String, String>, callback: (DefaultModel) -> Unit) {
        post(params, headers, Router.getUrl(), { reply ->
            val model = try {
                Gson().fromJson(reply, DefaultModel::class.java)
            } catch (e: Exception) {
                DefaultModel().apply { error = e.message ?: NO_CONNECTION }
            }
            callback(model)
        }, { callback(DefaultModel().apply { error = NO_CONNECTION }) })
    }

    /** A call whose reply is read into the given class; on failure the callback gets the exception. */
    fun doCustomCall(url: String, params: HashMap<String, String>, headers: HashMap<String, String>,
                     cls: Class<*>, callback: (Any) -> Unit) {
        post(params, headers, url, { reply ->
            val result: Any = try {
                Gson().fromJson(reply, cls) ?: IllegalStateException("empty reply")
            } catch (e: Exception) {
                e
            }
            callback(result)
        }, { callback(it) })
    }

    /** Logs in; the callback gets the user's id. A refusal is shown to the user. */
    fun login(user: String, password: String, module: String, headers: HashMap<String, String>, callback: (String) -> Unit) {
        SharedPreferenceHelper.savePreferenceString(SESSION_TOKEN, "")
        val params = hashMapOf("module" to module, "action" to "login", "username" to user, "password" to password)
        doCall(params, headers) { data, error ->
            if (error == null && data != null && data.has("token")) {
                SharedPreferenceHelper.savePreferenceString(SESSION_TOKEN, data.get("token").asString)
                callback(data.get("user_id").asString)
            } else {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar(error ?: NO_CONNECTION, ERROR)
            }
        }
    }

    /** Ends the session, also when the server cannot be reached. */
    fun logout(module: String, callback: () -> Unit) {
        doCall(hashMapOf("module" to module, "action" to "logout"), hashMapOf()) { _, _ ->
            SharedPreferenceHelper.savePreferenceString(SESSION_TOKEN, "")
            callback()
        }
    }

    /** A library call: the callback gets the reply's data object and its error. */
    internal fun doCall(params: HashMap<String, String>, headers: Map<String, String>, callback: (JsonObject?, String?) -> Unit) {
        post(params, headers, Router.getUrl(), { reply ->
            try {
                val json = Gson().fromJson(reply, JsonObject::class.java)
                val error = json.get("error")?.takeUnless { it.isJsonNull }?.asString
                val data = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                callback(data, error)
            } catch (e: Exception) {
                callback(null, NO_CONNECTION)
            }
        }, { callback(null, NO_CONNECTION) })
    }
}
