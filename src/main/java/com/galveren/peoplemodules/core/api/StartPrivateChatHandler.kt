/*
 * Interprets the reply to a private chat creation call and passes the new chat's insert id, or
 * null, to the completion handler. On every failure path the progress dialog is hidden and a
 * snackbar is shown before the null callback. On success the dialog is not hidden here.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of starting a private chat and passes the new chat id, or null on failure.
 */
internal class StartPrivateChatHandler(private val completionHandler: (String?) -> Unit, private val params: HashMap<String, String>): (Any?) -> Unit  {

    override fun invoke(response: Any?) {
        if (response is DefaultInsertResponse) {
            // Null and empty error text are both treated as no error at this level.
            if (response.error == null || response.error!!.isEmpty()) {
                // Any response text other than SUCCESS shows the private chat failure message.
                if (response.data!!.response == "SUCCESS") {
                    val insertID = response.data!!.insertID
                    completionHandler.invoke(insertID)
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar(Translation.chat_create_privatechat_failed_snackbar, INFO)
                    completionHandler.invoke(null)
                }
            } else {
                DialogHelper.hideProgressDialog()
                // Logs the module, action and language from params next to the server error.
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
                showCustomSnackbar("${Translation.core_error_snackbar} : ${response.error}", INFO)
                completionHandler.invoke(null)
            }
        } else {
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
            completionHandler.invoke(null)
        }
    }
}
