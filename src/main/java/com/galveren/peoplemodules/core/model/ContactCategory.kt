package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class ContactCategory {

    var category: DefaultData = DefaultData()

    /** The address that messages of this category go to. */
    var receiver: DefaultData = DefaultData()

}
