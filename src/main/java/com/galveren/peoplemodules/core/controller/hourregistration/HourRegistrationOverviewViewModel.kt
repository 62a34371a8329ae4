package com.galveren.peoplemodules.core.controller.hourregistration

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.model.HourRegistrationDay

class HourRegistrationOverviewViewModel : ViewModel() {
    /** The day whose registrations are shown; null until one is picked. */
    var selectedDay: HourRegistrationDay? = null
}
