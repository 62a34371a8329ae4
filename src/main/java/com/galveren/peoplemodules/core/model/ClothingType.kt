package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class ClothingType {

    var _id: String = ""

    var name: DefaultData = DefaultData()

    /** The sizes to choose from, as a string list. */
    var sizes: DefaultData = DefaultData()

    var unit_price: DefaultData = DefaultData()

    var dynamic_content: DefaultData = DefaultData()

}
