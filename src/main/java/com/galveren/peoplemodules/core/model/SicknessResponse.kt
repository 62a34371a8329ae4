package com.galveren.peoplemodules.core.model

class SicknessResponse {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: SicknessResponse? = null
    var error: String? = null

    var items: List<Sickness> = listOf()

    var intro: String = ""

}
