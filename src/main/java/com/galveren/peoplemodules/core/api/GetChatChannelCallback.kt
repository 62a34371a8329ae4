/*
 * Handles a chat channel response. When there is no error and data is present, that data goes
 * straight to completionHandler and nothing is stored. Missing data hides the progress dialog and
 * shows the generic loading snackbar. An error is logged and shown as the snackbar text. Objects
 * that are not a ChatChannel are ignored.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class GetChatChannelCallback(private val completionHandler: (response: ChatChannel) -> Unit,
                                      private val params: HashMap<String, String>): (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is ChatChannel){
            if (response.error == null) {
                if (response.data != null){
                    completionHandler(response.data!!)
                }else{
                    DialogHelper.hideProgressDialog()
                    // This branch logs params["id"] in the third slot, while the error branch logs
                    // params["language"].
                    Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["id"])
                    Translation.core_loading_failed_snackbar.showCustomSnackbar(INFO)
                }
            }else{
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (response.error!!).showCustomSnackbar(INFO)
            }
        }


    }

}
