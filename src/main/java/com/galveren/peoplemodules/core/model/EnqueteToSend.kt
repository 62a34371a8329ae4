package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (FeedbackResult/sendResult, "content"). Attachments are the keys of the file parts
 * sent with it.
 */
class EnqueteToSend {

    /** The form's _id. */
    var form: String = ""

    var result: MutableList<Result> = mutableListOf()

    class Result {
        var questionID: String = ""
        var questionLabel: String = ""
        /** Null for answers that are not a choice. */
        var answerID: Int? = null
        var answerLabel: String = ""
        var attachment: MutableList<String>? = null
    }

}
