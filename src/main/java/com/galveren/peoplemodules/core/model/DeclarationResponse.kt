package com.galveren.peoplemodules.core.model

class DeclarationResponse {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: DeclarationResponse? = null
    var error: String? = null

}
