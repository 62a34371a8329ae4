/*
 * A reason for absence, with an id and a name.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class AbsenceReason {

    var _id: String = ""

    var name: DefaultData = DefaultData()

}
