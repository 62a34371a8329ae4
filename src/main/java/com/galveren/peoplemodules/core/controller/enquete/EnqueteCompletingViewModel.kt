package com.galveren.peoplemodules.core.controller.enquete

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.EnqueteForm

/** The survey being filled in: the form handed on through CoreDataStorage.passedIntentData. */
class EnqueteCompletingViewModel : ViewModel() {
    val form = CoreDataStorage.passedIntentData as? EnqueteForm ?: EnqueteForm()
    val formFields = form.fields
}
