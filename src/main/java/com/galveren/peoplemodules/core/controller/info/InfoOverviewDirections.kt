package com.galveren.peoplemodules.core.controller.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Never instantiated; navigation actions are built only through the companion factory.
 */
class InfoOverviewDirections private constructor() {
    private data class ActionInfoOverviewToDynamicContentFragment(
        val value: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_infoOverview_to_dynamicContentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the one read in DynamicContentFragmentArgs.fromBundle.
                result.putString("value", this.value)
                return result
            }
    }

    companion object {
        /**
         * value is what the chosen info item hands to onItemSelect.
         */
        fun actionInfoOverviewToDynamicContentFragment(value: String): NavDirections =
            ActionInfoOverviewToDynamicContentFragment(value)
    }
}
