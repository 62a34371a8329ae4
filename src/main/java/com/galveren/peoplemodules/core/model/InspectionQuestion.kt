package com.galveren.peoplemodules.core.model

class InspectionQuestion {

    var id: String = ""

    /** "0", "1" and "3" are multiple-choice questions. */
    var type: String = ""

    var categoryLabel: String = ""

    var question: String = ""

    /** Empty when the question has no tooltip. */
    var tooltip: String = ""

    var answer: List<Answer> = listOf()

    class Answer {
        var id: Int = 0
        var text: String = ""
    }

}
