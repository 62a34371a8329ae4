package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (Event/register, "content").
 */
class AgendaRegistrationToSend {

    var event_id: String = ""

    var employee_id: String = ""

    /** For example "accepted" or "declined". */
    var state: String = ""

    class Guest

}
