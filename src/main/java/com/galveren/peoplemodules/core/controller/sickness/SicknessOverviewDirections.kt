/*
 * Supplies the navigation action from the sickness overview to the sickness request screen; the
 * private constructor leaves only the companion factory.
 */
package com.galveren.peoplemodules.core.controller.sickness

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galveren.peoplemodules.R

class SicknessOverviewDirections private constructor() {
    companion object {
        fun actionSicknessOverviewToSicknessRequest(): NavDirections = ActionOnlyNavDirections(R.id.action_sicknessOverview_to_sicknessRequest)
    }
}
