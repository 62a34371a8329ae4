/*
 * Reads and writes string settings in one private preferences file, "wemalibrary", opened through
 * globalContext's application context on every access, so globalContext must be set before any
 * call.
 */
package nl.alverex.wemalibrary

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept on the device. */
object SharedPreferenceHelper {

    const val DEVICE_TOKEN_ID = "DEVICE_TOKEN_ID"

    private val preferences: SharedPreferences
        get() = globalContext.applicationContext.getSharedPreferences("wemalibrary", Context.MODE_PRIVATE)

    fun getPreferenceString(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun savePreferenceString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun clear() = preferences.edit().clear().apply()
}
