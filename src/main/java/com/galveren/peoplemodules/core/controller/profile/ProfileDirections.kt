package com.galveren.peoplemodules.core.controller.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galveren.peoplemodules.R

/**
 * Never instantiated; navigation actions are built only through the companion factory.
 */
class ProfileDirections private constructor() {
    private data class ActionProfileToDocumentFetchAppModel(
        val label: String,
        val module: String,
        val id: String,
        val submitModule: String,
        val submitAction: String,
        val submissionOnly: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_profile_to_documentFetchAppModel

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the ones read in DocumentFetchAppModelArgs.fromBundle.
                result.putString("label", this.label)
                result.putString("module", this.module)
                result.putString("id", this.id)
                result.putString("submitModule", this.submitModule)
                result.putString("submitAction", this.submitAction)
                result.putBoolean("submissionOnly", this.submissionOnly)
                return result
            }
    }

    companion object {
        /**
         * The values come from one Document: label, module (fetched from), id, submit_module and
         * submit_action (where the form is sent), and submissionOnly = !submission_allowed.
         * Returns NavDirections so the data class can stay private.
         */
        fun actionProfileToDocumentFetchAppModel(
            label: String,
            module: String,
            id: String,
            submitModule: String,
            submitAction: String,
            submissionOnly: Boolean,
        ): NavDirections = ActionProfileToDocumentFetchAppModel(
            label,
            module,
            id,
            submitModule,
            submitAction,
            submissionOnly
        )
    }
}
