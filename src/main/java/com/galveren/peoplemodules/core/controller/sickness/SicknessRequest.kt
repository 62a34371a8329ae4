/*
 * Declares the sickness report screen; the shared FetchAppModelFragment does the work, and this
 * class only supplies its view model and texts.
 */
package com.galveren.peoplemodules.core.controller.sickness

import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.model.Translation

/** The sickness report form (SickReport). */
class SicknessRequest : FetchAppModelFragment<SicknessRequestViewModel>(Translation.sickness_detail_nav_label) {
    override fun getViewModelClass() = SicknessRequestViewModel::class.java

    /**
     * Text asked before the report is cancelled.
     */
    override fun customCancelRequestMessageText() = Translation.sickness_cancel_dialog_title
}
