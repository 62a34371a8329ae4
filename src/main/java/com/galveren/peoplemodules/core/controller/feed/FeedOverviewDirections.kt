package com.galveren.peoplemodules.core.controller.feed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Not instantiable; it only supplies the argument-free action to the new-post screen.
 */
class FeedOverviewDirections private constructor() {
    companion object {
        fun actionFeedOverviewToAddPostScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedOverview_to_addPostScreen)
    }
}
