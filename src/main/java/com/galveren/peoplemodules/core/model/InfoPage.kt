package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class InfoPage {

    /**
     * Nested response of the same type (getForApp); null unless the payload fills it.
     */
    var data: InfoPage? = null
    var error: String? = null

    var _id: String = ""

    var title: DefaultData = DefaultData()

    var dynamic_content: DefaultData = DefaultData()

}
