package com.galveren.peoplemodules.core.model

/**
 * One answered toolbox question, as sent and as stored in Toolbox.result.
 */
class ToolboxAnswerResponse(
    var questionID: String = "",
    var question: String = "",
    var answerID: Int = 0,
    var answer: String = "",
    var right_answer: Boolean = false,
)
