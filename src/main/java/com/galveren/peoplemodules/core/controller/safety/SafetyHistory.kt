/*
 * Shows the history of "AccidentReport" entries through the shared DynamicHistoryFragment. It
 * passes in the action that opens the safety request screen and the label for an empty history.
 * The override only sets the toolbar title, or the logo when this is the start destination.
 */
package com.galveren.peoplemodules.core.controller.safety

import android.os.Bundle
import android.view.View

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.DynamicHistoryFragment
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation

class SafetyHistory : DynamicHistoryFragment(
    "AccidentReport",
    actionId = R.id.action_safetyHistory_to_safetyRequest,
    emptyHistoryLabel = Translation.safety_empty_history_label
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so this title is applied after the base class has set up
        // the view.
        binding.toolbar.customTitle.setText(Translation.safety_nav_label)

        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }
    }

}
