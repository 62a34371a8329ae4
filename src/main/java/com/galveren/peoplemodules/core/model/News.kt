package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class News {

    /**
     * Nested response of the same type (getForApp); null unless the payload fills it.
     */
    var data: News? = null
    var error: String? = null

    var _id: String = ""

    var title: DefaultData = DefaultData()

    var publish_datetime: DefaultData = DefaultData()

    var image_slider: DefaultData = DefaultData()

    var dynamic_content: DefaultData = DefaultData()

}
