package com.galveren.peoplemodules.core.controller.toolbox

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Toolbox
import nl.alverex.model.LocalFile

/** The toolbox passed in CoreDataStorage.passedIntentData, with the signature made for it. */
class ToolboxDetailViewModel : ViewModel() {

    var toolbox: Toolbox = CoreDataStorage.passedIntentData as? Toolbox ?: Toolbox()
        private set

    val questionList get() = toolbox.question

    var signature: LocalFile? = null

    /** Takes the toolbox with the same id from the reloaded list (answered after a send). */
    fun refreshToolbox() {
        CoreDataStorage.toolbox.find { it._id == toolbox._id }?.let { toolbox = it }
    }
}
