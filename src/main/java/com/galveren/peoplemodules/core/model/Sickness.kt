/*
 * Holds one sickness report record: an id, a view URL string, and DefaultData-typed fields for the
 * nursing address, phone, two questions, employee, submission date and state.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Sickness {
    var _id: String = ""

    var nursing_address: DefaultData = DefaultData()
    var phone: DefaultData = DefaultData()
    var question_1: DefaultData = DefaultData()
    var question_2: DefaultData = DefaultData()
    var employee: DefaultData = DefaultData()
    var submission_date: DefaultData = DefaultData()
    var state: DefaultData = DefaultData()

    var view_url: String = ""
}
