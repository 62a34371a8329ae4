package com.galveren.peoplemodules.core.controller.user

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Employee

/**
 * The colleague shown, taken from CoreDataStorage.passedIntentData when the view model is created;
 * anything else there gives an empty Employee.
 */
class UserDetailViewModel : ViewModel() {

    val user: Employee = CoreDataStorage.passedIntentData as? Employee ?: Employee()
}
