package com.galveren.peoplemodules.core.model

class HourRegistration {

    var _id: String? = null

}
