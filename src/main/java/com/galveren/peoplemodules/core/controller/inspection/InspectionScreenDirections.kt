package com.galveren.peoplemodules.core.controller.inspection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * The constructor is private; directions come only from the factories below. Both are used by
 * InspectionHelper.startNewActivity, which picks the one that fits the current destination.
 */
class InspectionScreenDirections private constructor() {
    companion object {
        fun actionInspectionScreenToMultipleChoiceScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inspectionScreen_to_multipleChoiceScreen)

        /**
         * Used when the chosen form has no questions that the question screen shows.
         */
        fun actionInspectionScreenToInspectionQuestionOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inspectionScreen_to_inspectionQuestionOverview)
    }
}
