package com.galveren.peoplemodules.core.controller.agenda

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Agenda

/** The agenda item passed in CoreDataStorage.passedIntentData (from the list or a deep link). */
class AgendaDetailViewModel : ViewModel() {

    var agendaItem: Agenda = CoreDataStorage.passedIntentData as? Agenda ?: Agenda()
        private set

    /** Takes the item with the same id from the stored list, when it is there. */
    fun refreshAgendaItem() {
        CoreDataStorage.agendaItems.find { it._id == agendaItem._id }?.let { agendaItem = it }
    }
}
