/*
 * Newsletter history screen built on DynamicHistoryFragment, which receives "Newsletter", null, 0
 * and the empty-history label. After super sets up the view, this only sets the toolbar title,
 * showing the logo instead on the start destination.
 */
package com.galveren.peoplemodules.core.controller.newsletter

import android.os.Bundle
import android.view.View
import com.galveren.peoplemodules.core.controller.DynamicHistoryFragment
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation

class NewsletterHistory : DynamicHistoryFragment("Newsletter", null, 0, Translation.newsletter_empty_history_label) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.newsletter_nav_label

        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }
    }
}
