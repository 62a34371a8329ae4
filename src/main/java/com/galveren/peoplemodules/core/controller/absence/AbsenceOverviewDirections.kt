/*
 * Supplies the argument-free navigation action that leads from the absence overview to the absence
 * request screen.
 */
package com.galveren.peoplemodules.core.controller.absence

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

class AbsenceOverviewDirections private constructor() {
    companion object {
        fun actionAbsenceOverviewToAbsenceRequestScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_absenceOverview_to_absenceRequestScreen)
    }
}
