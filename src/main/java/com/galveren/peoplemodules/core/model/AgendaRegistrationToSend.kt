package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (Event/register, "content"); shaped as Agenda.Registration.
 */
class AgendaRegistrationToSend {

    var event_id: String = ""

    var employee_id: String = ""

    /** For example "accepted" or "declined". */
    var state: String = ""

    var employee_answer: List<AgendaAnswer> = listOf()

    var guest: List<Guest> = listOf()

    /** A guest: first name, last name and e-mail, then the event's questions. */
    class Guest {
        var answers: MutableList<AgendaAnswer> = mutableListOf()
    }

}
