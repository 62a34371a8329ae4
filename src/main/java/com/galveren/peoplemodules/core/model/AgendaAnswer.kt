package com.galveren.peoplemodules.core.model

/**
 * One registration question with the user's answer. An "open" answerType takes free text; any
 * other type picks one of answerOptions.
 */
class AgendaAnswer {

    var question: String = ""

    var answerType: String? = null

    var answer: String = ""

    var answerID: String = ""

    var answerOptions: List<AnswerOption> = listOf()

    class AnswerOption {
        var id: String = ""
        var label: String = ""
    }

}
