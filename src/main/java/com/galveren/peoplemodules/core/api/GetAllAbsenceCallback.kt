package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.AbsenceResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getAllAbsence]
 * @property completionHandler Function0<Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class GetAllAbsenceCallback(
		private val completionHandler: () -> Unit,
		private val params: HashMap<String, String>,
) : (Any?) -> Unit {
	
	override fun invoke(response: Any?) {
		// Any other response type, including null, is ignored: no handler and no snackbar.
		if (response !is AbsenceResponse) return
		when {
			//a. success
			response.error == null -> {
				when (response.data) {
					//a. no {data} -> show fail snackbar
					null -> {
						// No error but no data counts as a failure and shows the generic
						// translated message instead of server text.
						DialogHelper.hideProgressDialog()
						Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]}")
						showCustomSnackbar(Translation.core_loading_failed_snackbar, INFO)
					}
					
					//b. {data} found -> store response
					else -> {
						// Stored before the handler runs, so the handler sees the fresh absence
						// data.
						CoreDataStorage.absence = response.data!!
						completionHandler()
					}
				}
			}
			
			//b. fail -> show error message snackbar
			else -> {
				// On error the stored absence is left as it was, and the handler is not called.
				Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
				showCustomSnackbar(response.error!!, INFO)
			}
		}
	}
	
}
