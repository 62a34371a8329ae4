package com.galveren.peoplemodules.core.model

/**
 * A payslip of the logged-in employee (Employee/getPayslips). No caller reads its fields yet.
 */
class Payslip
