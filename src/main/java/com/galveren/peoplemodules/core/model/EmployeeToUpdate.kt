/*
 * Seventeen editable profile fields, each a DefaultData that starts as its own fresh instance.
 * Eight describe the employee: infix, last name, phone, public mail and address. The nine ice_
 * fields form a second group with their own name, phone, address and ice_relation.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

/**
 * The editable profile fields, sent as JSON (Employee/update, "content"). The Java data binding
 * reads them through getters such as getIce_first_name().
 */
class EmployeeToUpdate {

    /**
     * No field is ever null on a new object, so code that fills or reads these fields needs no
     * null check.
     */
    var infix: DefaultData = DefaultData()

    var last_name: DefaultData = DefaultData()

    var phone: DefaultData = DefaultData()

    var public_mail: DefaultData = DefaultData()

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

}
