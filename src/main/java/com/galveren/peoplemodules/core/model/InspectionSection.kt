/*
 * One category of an inspection form: its questions, empty by default.
 */
package com.galveren.peoplemodules.core.model

class InspectionSection {

    var question: List<InspectionQuestion> = listOf()

}
