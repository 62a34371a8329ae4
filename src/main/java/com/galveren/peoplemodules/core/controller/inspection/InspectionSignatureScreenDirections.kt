package com.galveren.peoplemodules.core.controller.inspection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Holds only a factory. The action pops the whole inspection flow and opens a fresh history.
 */
class InspectionSignatureScreenDirections private constructor() {
    companion object {
        fun actionInspectionSignatureScreenToInspectionHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inspectionSignatureScreen_to_inspectionHistory)
    }
}
