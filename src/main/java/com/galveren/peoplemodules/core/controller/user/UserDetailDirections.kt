package com.galveren.peoplemodules.core.controller.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Not instantiable. The chat channel is handed over through CoreDataStorage.passedIntentData, so
 * the action carries no arguments. The same action id also exists on chatUserDetail in nav_chat.
 */
class UserDetailDirections private constructor() {
    companion object {
        fun actionUserDetailToUserChatOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userDetail_to_userChatOverview)
    }
}
