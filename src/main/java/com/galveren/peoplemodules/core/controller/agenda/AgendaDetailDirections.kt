package com.galveren.peoplemodules.core.controller.agenda

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * The constructor is private; the registration page is opened only through the factory below.
 * The event itself travels in the detail's view model, not as an argument.
 */
class AgendaDetailDirections private constructor() {
    companion object {
        fun actionAgendaDetailToRegisterScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agendaDetail_to_registerScreen)
    }
}
