package com.galveren.peoplemodules.core.model

/**
 * A registration question of an agenda item (Agenda.question): type "open" takes free text,
 * any other type picks one of options.
 */
class Question {
    var question: String = ""
    var type: String = ""
    var options: List<AgendaAnswer.AnswerOption> = listOf()
}
