package com.galveren.peoplemodules.core.model

/**
 * A question of the running inspection, with its place in the form and the answer given so far.
 */
class InspectionLocalQuestion {

    var position: Int = 0

    var question: InspectionQuestion = InspectionQuestion()

    var answer: Answer = Answer()

    /**
     * The answer as sent in InspectionToSend.result. It has no member named question, because
     * MultipleChoiceScreenViewModel reads question from an enclosing receiver inside apply.
     */
    class Answer {
        var categoryLabel: String = ""
        var questionID: String = ""
        var questionLabel: String = ""
        var type: String = ""
        /** -1 while no choice has been made. */
        var answerID: Int = -1
        var answerLabel: String = ""
        /** Keys of the files in InspectionHelper.filesForInspection. */
        var attachment: MutableList<String> = mutableListOf()
        var comment: String = ""
    }

}
