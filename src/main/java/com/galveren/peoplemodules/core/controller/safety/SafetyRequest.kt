/*
 * Sets up the shared fetch-app-model form for accident reports. The screen title comes from the
 * "Accidentreport" module, and it supplies the view model class and a safety-specific cancel
 * dialog text.
 */
package com.galveren.peoplemodules.core.controller.safety

import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.helper.getTitleFromModule
import com.galveren.peoplemodules.core.model.Translation

class SafetyRequest : FetchAppModelFragment<SafetyRequestViewModel>(getTitleFromModule("Accidentreport")) {
    override fun getViewModelClass() = SafetyRequestViewModel::class.java

    override fun customCancelRequestMessageText() = Translation.safety_cancel_dialog_title

}
