/*
 * Holds the chosen status segment for the absence overview and the list for it from
 * CoreDataStorage. Setting the segment rebuilds the list at once; otherwise it changes only when
 * refreshFilteredResults is called.
 */
package com.galveren.peoplemodules.core.controller.absence

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Absence

class AbsenceOverviewViewModel : ViewModel() {
    enum class SEGMENT { OPEN, APPROVED, REJECTED }

    /**
     * The init block assigns this before any read, so the getter never meets an uninitialized
     * value.
     */
    private lateinit var _segmentSelected: SEGMENT
    var segmentSelected: SEGMENT
        get() = _segmentSelected
        set(value) {
            _segmentSelected = value
            refreshFilteredResults()
        }

    private var _filteredResults = listOf<Absence>()
    val filteredResults: List<Absence> get() = _filteredResults

    /**
     * This runs after _filteredResults is initialised, so the list computed for OPEN is kept.
     */
    init {
        segmentSelected = SEGMENT.OPEN
    }

    fun refreshFilteredResults() {
        _filteredResults = when (segmentSelected) {
            SEGMENT.OPEN -> {
                CoreDataStorage.absence.open
            }
            SEGMENT.APPROVED -> {
                CoreDataStorage.absence.approved
            }
            SEGMENT.REJECTED -> {
                // The REJECTED segment is backed by the declined list.
                CoreDataStorage.absence.declined
            }
        }
    }
}
