package com.galveren.peoplemodules.core.controller.inspection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Never instantiated. None of the actions carries arguments: the question to show travels in
 * CoreDataStorage.passedIntentData and the answers in InspectionHelper.
 */
class MultipleChoiceScreenDirections private constructor() {
    companion object {
        /**
         * Replaces the current question screen with the one for the next (or previous) question.
         */
        fun actionMultipleChoiceScreenSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multipleChoiceScreen_self)

        /**
         * Leaves the inspection: the whole flow is popped and the history opens fresh.
         */
        fun actionMultipleChoiceScreenToInspectionHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multipleChoiceScreen_to_inspectionHistory)

        /**
         * Pops back to the inspection screen before opening the overview, so question screens do
         * not pile up behind it.
         */
        fun actionMultipleChoiceScreenToInspectionQuestionOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multipleChoiceScreen_to_inspectionQuestionOverview)
    }
}
