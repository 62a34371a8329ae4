/*
 * Stores the agenda items from a DefaultModel reply in CoreDataStorage and then signals the
 * completion handler, or logs and shows the error.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Agenda
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getAgendaItems]
 * @property completionHandler Function0<Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class GetAgendaItemsCallback(
		private val completionHandler: () -> Unit,
		private val params: HashMap<String, String>,
) : (DefaultModel) -> Unit {
	
	override fun invoke(model: DefaultModel) {
		when (model.error) {
			null -> {
				// The shared list is replaced before the handler runs, so the handler can read it;
				// on error the list keeps its old value.
				CoreDataStorage.agendaItems = model.data.getItems(Array<Agenda>::class.java).toList()
				completionHandler()
			}
			
			else -> {
				// No progress dialog is hidden on this path.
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
