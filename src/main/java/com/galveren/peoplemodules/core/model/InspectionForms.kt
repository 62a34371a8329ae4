package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

/**
 * The inspection forms and the projects an inspection can be made for.
 */
class InspectionForms {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: InspectionForms? = null
    var error: String? = null

    var form: List<Form> = listOf()

    var project: List<Project> = listOf()

    class Form {
        var _id: String = ""
        var name: DefaultData = DefaultData()
        var category: List<InspectionSection> = listOf()
    }

}
