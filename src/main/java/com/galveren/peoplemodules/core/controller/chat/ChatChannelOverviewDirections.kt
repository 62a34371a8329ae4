package com.galveren.peoplemodules.core.controller.chat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Not instantiable; it only supplies the argument-free action to the new-chat screen.
 */
class ChatChannelOverviewDirections private constructor() {
    companion object {
        fun actionChatChannelOverviewToAddChatChannel(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chatChannelOverview_to_addChatChannel)
    }
}
