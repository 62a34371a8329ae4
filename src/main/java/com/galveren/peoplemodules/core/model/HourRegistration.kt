/*
 * One logged entry; only _id may be null.
 */
package com.galveren.peoplemodules.core.model

class HourRegistration {

    var _id: String? = null

    /** "HH:mm - HH:mm". */
    var time: String = ""
    var description: String = ""
    var hours: String = ""

}
