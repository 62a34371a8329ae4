/*
 * Handles a config response. With no error and non-null data it stores the config in
 * CoreDataStorage.configResponse and passes the ids of available_languages to
 * LanguageHelper.setAvailableLanguages when that list has entries. It then runs completionHandler.
 * Missing data hides the progress dialog and shows the generic loading snackbar. An error is
 * logged with the request params and shown as the snackbar text.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ConfigResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class GetConfigCallback(private val completionHandler: () -> Unit,
                                 private val params: HashMap<String, String>)
    : Function1<Any, Unit> {

    override fun invoke(response: Any) {
        if (response is ConfigResponse){

            if (response.error == null) {
                if (response.data != null){
                    CoreDataStorage.configResponse = response.data!!
                    // The == true test treats a null list like an empty one, so
                    // setAvailableLanguages only ever gets at least one id.
                    if (response.data?.available_languages?.isNotEmpty() == true){
                        LanguageHelper.setAvailableLanguages(response.data!!.available_languages.map { it.id })
                    }
                    completionHandler()
                }else{
                    DialogHelper.hideProgressDialog()
                    Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"])
                    Translation.core_loading_failed_snackbar.showCustomSnackbar(INFO)
                }


            }else{
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (response.error!!).showCustomSnackbar(INFO)
            }
        }

    }

}
