/*
 * Keeps the chosen declaration segment and the list for it: setSegmentSelected stores the segment
 * and recomputes filteredResults from CoreDataStorage, and refreshFilteredResults can be called on
 * its own to re-read that storage after it is updated.
 */
package com.galveren.peoplemodules.core.controller.declaration

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.DeclarationResponse

/** The segment shown (kept across view recreation) and its declarations from CoreDataStorage. */
class DeclarationOverviewViewModel : ViewModel() {
    enum class SEGMENT { OPEN, APPROVED, REJECTED }

    private var _segmentSelected = SEGMENT.OPEN
    val segmentSelected: SEGMENT get() = _segmentSelected

    var filteredResults: List<DeclarationResponse.Declaration> = listOf()
        private set

    fun setSegmentSelected(segment: SEGMENT) {
        _segmentSelected = segment
        refreshFilteredResults()
    }

    fun refreshFilteredResults() {
        // The list is whatever CoreDataStorage holds at call time, and it stays as is until the
        // next refresh; REJECTED reads the declined list.
        filteredResults = when (segmentSelected) {
            SEGMENT.OPEN -> CoreDataStorage.declaration.open
            SEGMENT.APPROVED -> CoreDataStorage.declaration.approved
            SEGMENT.REJECTED -> CoreDataStorage.declaration.declined
        }
    }
}
