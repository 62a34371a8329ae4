package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class EnqueteForm {

    /**
     * Nested response of the same type (getForApp); null unless the payload fills it.
     */
    var data: EnqueteForm? = null
    var error: String? = null

    var _id: String = ""

    var title: DefaultData = DefaultData()

    /** The questions. */
    var fields: List<FormField> = listOf()

}
