package com.galveren.peoplemodules.core.model

/**
 * A started wizard (action "start"): its id, the views returned so far and the id of the view
 * that follows them.
 */
class FetchAppModelWizardResult {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: FetchAppModelWizardResult? = null
    var error: String? = null

    var id: String = ""

    var views: MutableList<WizardView> = mutableListOf()

    var next_view: String? = null

    class WizardView {
        var id: String = ""
        /** Null or empty on the last view. */
        var next_view: String? = null
        var data: List<FetchAppModelContentBlock> = listOf()
    }

    /**
     * The reply of fetchAppModel with a view id: one WizardView in data.
     */
    class WizardViewResponse {
        var data: WizardView? = null
        var error: String? = null
    }

}
