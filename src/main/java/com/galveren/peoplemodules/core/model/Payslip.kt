package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

/**
 * A payslip of the logged-in employee (Employee/getPayslips): its title and the stored file.
 */
class Payslip {

    var _id: String = ""

    var title: DefaultData = DefaultData()

    var file: DefaultData = DefaultData()

}
