/*
 * Provides the argument-free navigation action from the feed detail screen to the user overview.
 */
package com.galveren.peoplemodules.core.controller.feed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galveren.peoplemodules.R

class FeedDetailDirections private constructor() {
    companion object {
        fun actionFeedDetailToFeedUserOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_feedDetail_to_feedUserOverview)
    }
}
