/*
 * Stores the employee list from a DefaultModel reply in CoreDataStorage, then calls the completion
 * handler. On error it hides the progress dialog, logs the error with module, action and language
 * from params, and shows it in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Employee
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getAllEmployees]
 * @property completionHandler Function0<Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class GetAllEmployeesCallback(
		private val completionHandler: () -> Unit,
		private val params: HashMap<String, String>,
) : (DefaultModel) -> Unit {
	
	override fun invoke(model: DefaultModel) {
		when (model.error) {
			null -> {
				// The list is assigned first so the handler sees it; the progress dialog is not
				// hidden on success.
				CoreDataStorage.employees = model.data.getItems(Array<Employee>::class.java).toList()
				completionHandler()
			}
			
			else -> {
				DialogHelper.hideProgressDialog()
				Log.e(
						"doRegularCall",
						"${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}"
				)
				// show error
				showCustomSnackbar(model.error!!, INFO)
			}
		}
	}
	
}
