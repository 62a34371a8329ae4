package com.galveren.peoplemodules.core.controller.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * The constructor is private; the settings screen is opened only through the factory below.
 */
class MoreScreenDirections private constructor() {
    companion object {
        fun actionMoreScreenToSettingsOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreScreen_to_settingsOverview)
    }
}
