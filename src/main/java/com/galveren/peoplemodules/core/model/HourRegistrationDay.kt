/*
 * One day's entries and their total hours, kept as text.
 */
package com.galveren.peoplemodules.core.model

class HourRegistrationDay {

    /** "dd-MM-yyyy". */
    var date: String = ""

    var total_hours: String = ""

    var items: List<HourRegistration> = listOf()

}
