/*
 * Holds one absence record: a nullable id, a view URL string and eight DefaultData fields covering
 * dates, type, reason, description, employee and state, each starting as a new instance.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Absence {

    var _id: String? = null

    var request_date: DefaultData = DefaultData()

    var type: DefaultData = DefaultData()

    var reason: DefaultData = DefaultData()

    var start_datetime: DefaultData = DefaultData()

    var end_datetime: DefaultData = DefaultData()

    var description: DefaultData = DefaultData()

    var employee: DefaultData = DefaultData()

    var state: DefaultData = DefaultData()

    var view_url: String = ""

}
