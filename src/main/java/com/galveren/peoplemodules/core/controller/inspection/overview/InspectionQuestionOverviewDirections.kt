package com.galveren.peoplemodules.core.controller.inspection.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Holds only factories; the private constructor keeps it from being instantiated.
 */
class InspectionQuestionOverviewDirections private constructor() {
    companion object {
        /**
         * Opens the question stored in CoreDataStorage.passedIntentData, to change its answer.
         */
        fun actionInspectionQuestionOverviewToMultipleChoiceScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inspectionQuestionOverview_to_multipleChoiceScreen)

        fun actionInspectionQuestionOverviewToInspectionSignatureScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inspectionQuestionOverview_to_inspectionSignatureScreen)
    }
}
