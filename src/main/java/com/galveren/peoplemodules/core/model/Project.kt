/*
 * A project for an inspection; every field except _id is a DefaultData.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Project {

    var _id: String = ""

    var name: DefaultData = DefaultData()

    var project_no: DefaultData = DefaultData()

    var project_manager: DefaultData = DefaultData()

}
