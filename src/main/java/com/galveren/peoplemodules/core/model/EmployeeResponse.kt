package com.galveren.peoplemodules.core.model

class EmployeeResponse {

    /**
     * Nested response of the same type: the reply's payload sits in data.
     */
    var data: EmployeeResponse? = null
    var error: String? = null

    var employee: Employee = Employee()

    var documents: List<Document> = listOf()

    var signable_documents: List<Document> = listOf()

}
