/*
 * Builds the navigation action from the hour registration overview to the request screen. The
 * companion factory wraps the three arguments in a private NavDirections whose Bundle uses the
 * same keys that HourRegistrationRequestArgs reads, so key names must stay matched in both places.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

class HourRegistrationOverviewDirections private constructor() {
    private data class ActionHourRegistrationOverviewToHourRegistrationRequest(
        val idToUpdate: String? = null,
        val textToolbarButton: String = "",
        val isReadOnly: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_hourRegistrationOverview_to_hourRegistrationRequest

        /**
         * A new Bundle is built on every read. A null idToUpdate is stored as a present key
         * holding null, which fromBundle turns back into null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("idToUpdate", this.idToUpdate)
            result.putString("textToolbarButton", this.textToolbarButton)
            result.putBoolean("isReadOnly", this.isReadOnly)
            return result
        }
    }

    companion object {
        fun actionHourRegistrationOverviewToHourRegistrationRequest(
            idToUpdate: String? = null,
            textToolbarButton: String = "",
            isReadOnly: Boolean = false,
        ): NavDirections = ActionHourRegistrationOverviewToHourRegistrationRequest(
            idToUpdate,
            textToolbarButton,
            isReadOnly
        )
    }
}
