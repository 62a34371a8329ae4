package com.galveren.peoplemodules.core.model

import java.util.UUID
import nl.alverex.model.DefaultData

class Employee {

    var _id: String = ""

    var first_name: DefaultData = DefaultData()

    var infix: DefaultData = DefaultData()

    var last_name: DefaultData = DefaultData()

    var picture: DefaultData = DefaultData()

    var job_function: DefaultData = DefaultData()

    var department: DefaultData = DefaultData()

    var phone: DefaultData = DefaultData()

    var email: DefaultData = DefaultData()

    var public_mail: DefaultData = DefaultData()

    // Address and emergency (ICE) contact, edited on the profile screen
    var place: DefaultData = DefaultData()
    var zipcode: DefaultData = DefaultData()
    var address_street: DefaultData = DefaultData()
    var address_number: DefaultData = DefaultData()
    var ice_first_name: DefaultData = DefaultData()
    var ice_infix: DefaultData = DefaultData()
    var ice_last_name: DefaultData = DefaultData()
    var ice_phone: DefaultData = DefaultData()
    var ice_place: DefaultData = DefaultData()
    var ice_zipcode: DefaultData = DefaultData()
    var ice_relation: DefaultData = DefaultData()
    var ice_address_street: DefaultData = DefaultData()
    var ice_address_number: DefaultData = DefaultData()

    /**
     * Null while the employee has no pincode set.
     */
    var pincode: String? = null

    /**
     * First name, infix and last name joined by single spaces; empty parts are skipped.
     */
    val fullName: String
        get() = listOf(first_name, infix, last_name)
            .map { it.string.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    // Local list state; @Transient keeps these out of the JSON.

    @Transient
    var selected: Boolean = false

    /** Set for a chat member whose employee record could not be found. */
    @Transient
    var isUnknown: Boolean = false

    /** Distinguishes list entries that share an _id (such as unknown members). */
    @Transient
    val visualId: String = UUID.randomUUID().toString()

}
