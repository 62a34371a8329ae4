package com.galveren.peoplemodules.core.model

class DamageReportResponse {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: DamageReportResponse? = null
    var error: String? = null

    /** HTML text. */
    var introduction: String = ""

    var phoneNumber: String = ""

    var form: Form = Form()

    class Form {
        var data: FormData = FormData()
    }

    class FormData {
        var items: List<FormField> = listOf()
    }

}
