/*
 * Describes one agenda event through many DefaultData fields, read and multi-day flags, a
 * registration label, a days-left count and a question list. An optional nested Registration
 * carries the employee and event ids, a state string, answers and guests. The data and error
 * fields let the same class also act as a response wrapper around another Agenda.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Agenda() {

    var data: Agenda? = null
    var error: String? = null

    var has_read: Boolean = false

    var multiple_days: Boolean = false

    var _id: String = ""

    var name: DefaultData = DefaultData()

    var location: DefaultData = DefaultData()

    var start_datetime: DefaultData = DefaultData()

    var end_datetime: DefaultData = DefaultData()

    var registration_required: DefaultData = DefaultData()

    var registration_guest_allowed: DefaultData = DefaultData()

    var max_guest_per_registration: DefaultData = DefaultData()

    var publish_datetime: DefaultData = DefaultData()

    var archive_datetime: DefaultData = DefaultData()

    var dynamic_content: DefaultData = DefaultData()

    var employee_costs: DefaultData = DefaultData()

    var event_attendee_overview: DefaultData = DefaultData()

    var guest_costs: DefaultData = DefaultData()

    var has_extra_costs: DefaultData = DefaultData()

    /**
     * Stays null when no registration is attached, so callers must null-check it before reading
     * its answers or guests.
     */
    var registration: Registration? = null

    var map_location: DefaultData = DefaultData()

    var overview_image: DefaultData = DefaultData()

    var registration_button_label: String = ""

    var registration_days_left: Int = 0

    var question: List<Question> = listOf()


    class Registration() {

        var _id: String = ""

        var employee_id: String = ""

        var event_id: String = ""

        var state: String = ""

        var employee_answer: List<AgendaAnswer> = listOf()

        // Reuses the Guest type from AgendaRegistrationToSend, so received and sent registrations
        // share one guest shape.
        var guest: List<AgendaRegistrationToSend.Guest> = listOf()

    }

}
