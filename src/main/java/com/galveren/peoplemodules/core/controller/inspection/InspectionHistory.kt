/*
 * Inspection history screen built on DynamicHistoryFragment, given "InspectionResult", the action
 * to the inspection screen and the empty-history label. It only adds its own toolbar title.
 */
package com.galveren.peoplemodules.core.controller.inspection

import android.os.Bundle
import android.view.View
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.DynamicHistoryFragment
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation

class InspectionHistory : DynamicHistoryFragment(
    "InspectionResult",
    actionId = R.id.action_inspectionHistory_to_inspectionScreen,
    emptyHistoryLabel = Translation.inspection_empty_history_label
) {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.customTitle.setText(Translation.inspection_nav_label)

    // The start destination shows the logo instead of the title.
    if (NavigationHelper.isCurrentDestinationStartDestination()) {
      binding.toolbar.customTitle.visibility = View.GONE
      binding.toolbar.logo.visibility = View.VISIBLE
    }
  }
}
