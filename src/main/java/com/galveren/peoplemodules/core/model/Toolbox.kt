package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Toolbox {

    /**
     * Nested response of the same type (getForApp); null unless the payload fills it.
     */
    var data: Toolbox? = null
    var error: String? = null

    var _id: String = ""

    var name: DefaultData = DefaultData()

    /** HTML text. */
    var description: DefaultData = DefaultData()

    var overview_image: DefaultData = DefaultData()

    /** A YouTube video id. */
    var video: DefaultData = DefaultData()

    var attachment: DefaultData = DefaultData()

    var signature_required: DefaultData = DefaultData()

    var answered: Boolean = false

    var question: List<Question> = listOf()

    /** The answers stored for an answered toolbox. */
    var result: List<ToolboxAnswerResponse> = listOf()

    /** The answers picked on the device; not part of the JSON. */
    @Transient
    var givenAnswers: MutableList<ToolboxAnswerResponse> = mutableListOf()

    class Question {
        var id: String = ""
        var question: String = ""
        /** Empty when the question has no tooltip. */
        var tooltip: String = ""
        var answer: List<Answer> = listOf()
    }

    class Answer {
        var id: Int = 0
        var text: String = ""
        var right_answer: Boolean = false
        /** Whether this answer is the chosen one. */
        var answered: Boolean = false
    }

}
