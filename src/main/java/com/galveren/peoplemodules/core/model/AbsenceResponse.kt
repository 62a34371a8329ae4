/*
 * Groups absences into open, approved and declined lists with a nullable balance, reasons and an
 * error; data can nest another AbsenceResponse.
 */
package com.galveren.peoplemodules.core.model

class AbsenceResponse() {

    var balance: Double? = null

    var display_current_balance: Boolean = false

    var open: List<Absence> = listOf()

    var approved: List<Absence> = listOf()

    var declined: List<Absence> = listOf()

    var reasons: List<AbsenceReason> = listOf()

    var error: String? = null

    var data: AbsenceResponse? = null

}
