package com.galveren.peoplemodules.core.controller.inspection

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.InspectionForms
import com.galveren.peoplemodules.core.model.Project

/** The choices of the inspection start screen; forms and projects come from CoreDataStorage.inspectionForms. */
class InspectionScreenViewModel : ViewModel() {

    var selectedFormId: String? = null
        private set
    var selectedProjectId: String? = null
        private set
    var selectedEmployeeIds: List<String> = listOf()
    /** The picked date as sent ("dd-MM-yyyy"). */
    var dateDataValue: String = ""

    val selectedForm: InspectionForms.Form?
        get() = CoreDataStorage.inspectionForms?.form?.find { it._id == selectedFormId }
    val selectedProject: Project?
        get() = CoreDataStorage.inspectionForms?.project?.find { it._id == selectedProjectId }

    init {
        // The attendees are picked from the colleagues, which only the directory loads otherwise.
        if (CoreDataStorage.employees.isEmpty()) CoreApi.getAllEmployees {}
    }

    fun setSelectedForm(ids: List<String>) {
        selectedFormId = ids.firstOrNull()
    }

    fun setSelectedProject(ids: List<String>) {
        selectedProjectId = ids.firstOrNull()
    }
}
