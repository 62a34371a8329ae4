/*
 * Keeps the back end's id for this device in the app's settings and sends it with each profile
 * update. registerDevice fetches the id once, each append function sends one field of the profile,
 * and reset forgets the stored id and deletes the profile at the back end. Callbacks ignore
 * whether the reply succeeded.
 */
package nl.alverex.wemalibrary

import nl.alverex.api.ApiHelper

/** This device's profile at the back end (language, push token, user), for push messages. */
object DeviceProfileHelper {

    /**
     * When nothing is stored this returns "", which registerDevice takes to mean the device is not
     * registered yet.
     */
    fun getProfileId(): String = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, "")

    /** Registers the device once; the id is kept. */
    fun registerDevice(callback: () -> Unit) {
        if (getProfileId().isNotEmpty()) {
            callback()
            return
        }
        // Registration sends only the platform and no headers; when the reply has an error or no
        // id, nothing is stored, so the next call tries again.
        ApiHelper.doCall(hashMapOf("module" to "DeviceProfile", "action" to "register", "platform" to "Android"), hashMapOf()) { data, error ->
            if (error == null && data?.has("id") == true) {
                SharedPreferenceHelper.savePreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, data.get("id").asString)
            }
            callback()
        }
    }

    fun appendLanguage(language: String, headers: HashMap<String, String>, callback: () -> Unit) =
        update("language", language, headers, callback)

    fun appendPushToken(token: String, callback: () -> Unit) = update("push_token", token, hashMapOf(), callback)

    fun appendUserId(id: String, callback: () -> Unit) = update("user_id", id, hashMapOf(), callback)

    /** Forgets the device profile here and at the back end. */
    fun reset(callback: () -> Unit) {
        // The id is read before it is blanked, since the delete call still has to name it.
        val id = getProfileId()
        SharedPreferenceHelper.savePreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, "")
        ApiHelper.doCall(hashMapOf("module" to "DeviceProfile", "action" to "delete", "id" to id), hashMapOf()) { _, _ -> callback() }
    }

    /**
     * Sends one field under the stored id, for example push_token from appendPushToken; only
     * appendLanguage passes headers.
     */
    private fun update(key: String, value: String, headers: HashMap<String, String>, callback: () -> Unit) {
        val params = hashMapOf("module" to "DeviceProfile", "action" to "update", "id" to getProfileId(), key to value)
        ApiHelper.doCall(params, headers) { _, _ -> callback() }
    }
}
