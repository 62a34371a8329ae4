/*
 * Builds the navigation action from the dynamic-module overview to the module form. The public
 * factory wraps four strings in a private data class. Its arguments getter packs those strings
 * into a Bundle under fixed keys.
 */
package com.galveren.peoplemodules.core.controller.dynamicmodule

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

class DynamicModuleOverviewDirections private constructor() {
    /**
     * As a data class, two directions holding equal strings compare equal.
     */
    private data class ActionDynamicModuleOverviewToDynamicModuleRequest(
        val titleText: String = "",
        val moduleToFetch: String = "",
        val moduleToSubmit: String = "",
        val actionToSubmit: String = "addFromApp",
    ) : NavDirections {
        override val actionId: Int = R.id.action_dynamicModuleOverview_to_dynamicModuleRequest

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle leaves
                // later reads untouched.
                val result = Bundle()
                // These keys must match the ones read in DynamicModuleFetchAppModelArgs.fromBundle.
                result.putString("titleText", this.titleText)
                result.putString("moduleToFetch", this.moduleToFetch)
                result.putString("moduleToSubmit", this.moduleToSubmit)
                // Unless the caller passes another value, this is "addFromApp" from both defaults.
                result.putString("actionToSubmit", this.actionToSubmit)
                return result
            }
    }

    /**
     * Callers see only NavDirections here, so the data class can stay private.
     */
    companion object {
        /**
         * Opens the form that adds an entry to the module shown in the overview. The defaults
         * match the graph's.
         */
        fun actionDynamicModuleOverviewToDynamicModuleRequest(
            titleText: String = "",
            moduleToFetch: String = "",
            moduleToSubmit: String = "",
            actionToSubmit: String = "addFromApp",
        ): NavDirections = ActionDynamicModuleOverviewToDynamicModuleRequest(
            titleText,
            moduleToFetch,
            moduleToSubmit,
            actionToSubmit
        )
    }
}
