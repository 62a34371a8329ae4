/*
 * Holds six absence request fields, the fields of Absence without its id, employee, state and view
 * URL, each starting as a new DefaultData.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class AbsenceToSend() {

    var request_date: DefaultData = DefaultData()

    var type: DefaultData = DefaultData()

    var reason: DefaultData = DefaultData()

    var start_datetime: DefaultData = DefaultData()

    var end_datetime: DefaultData = DefaultData()

    var description: DefaultData = DefaultData()

}
