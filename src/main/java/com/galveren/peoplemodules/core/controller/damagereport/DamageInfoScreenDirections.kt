package com.galveren.peoplemodules.core.controller.damagereport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Holds only a factory; the report form needs no arguments.
 */
class DamageInfoScreenDirections private constructor() {
    companion object {
        fun actionDamageInfoScreenToDamageReportScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_damageInfoScreen_to_damageReportScreen)
    }
}
