package com.galveren.peoplemodules.core.model

class DeclarationResponse {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: DeclarationResponse? = null
    var error: String? = null

    var open: List<Declaration> = listOf()
    var approved: List<Declaration> = listOf()
    var declined: List<Declaration> = listOf()

    /** One request: title, submission date ("HH:mm dd-MM-yyyy") and amount. */
    class Declaration {
        var _id: String = ""
        var title: String = ""
        var date: String = ""
        var amount: String = ""
    }
}
