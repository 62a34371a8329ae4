package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (InspectionResult/sendResult, "result").
 */
class InspectionToSend {

    /** The form's _id. */
    var inspection_form: String = ""

    /** Employee ids. */
    var employee: List<String> = listOf()

    var project_name: String = ""

    var project_no: String = ""

    var project_manager: String = ""

    var external_attendees: String = ""

    var date: String = ""

    /** Key of the signature file part. */
    var signature: String = ""

    var result: MutableList<InspectionLocalQuestion.Answer> = mutableListOf()

}
