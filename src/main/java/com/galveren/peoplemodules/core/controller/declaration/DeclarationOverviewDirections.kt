/*
 * Supplies the declaration overview's one navigation action, which carries no arguments; the
 * private constructor means the class never has instances.
 */
package com.galveren.peoplemodules.core.controller.declaration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

class DeclarationOverviewDirections private constructor() {
    companion object {
        fun actionDeclarationOverviewToDeclarationRequest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_declarationOverview_to_declarationRequest)
    }
}
