package com.galveren.peoplemodules.core.controller.clothing

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Clothing

class ClothingOverviewViewModel : ViewModel() {
    enum class SEGMENT { OPEN, APPROVED, REJECTED }

    /** Assigning a segment refilters at once. */
    var segmentSelected = SEGMENT.OPEN
        set(value) {
            field = value
            refreshFilteredResults()
        }

    var filteredResults = listOf<Clothing>()
        private set

    /** Reads the orders held in CoreDataStorage; call it again after they are reloaded. */
    fun refreshFilteredResults() {
        filteredResults = when (segmentSelected) {
            SEGMENT.OPEN -> CoreDataStorage.clothing.open
            SEGMENT.APPROVED -> CoreDataStorage.clothing.approved
            SEGMENT.REJECTED -> CoreDataStorage.clothing.declined
        }
    }

    init {
        refreshFilteredResults()
    }
}
