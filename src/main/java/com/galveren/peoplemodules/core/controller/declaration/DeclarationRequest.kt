/*
 * Ties the declaration form screen to DeclarationRequestViewModel and gives it its own title and
 * cancel-dialog text.
 */
package com.galveren.peoplemodules.core.controller.declaration

import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.model.Translation

/** The declaration form (Declaration). */
class DeclarationRequest : FetchAppModelFragment<DeclarationRequestViewModel>(Translation.declaration_detail_nav_label) {
    override fun getViewModelClass() = DeclarationRequestViewModel::class.java

    /**
     * Replaces the shared cancel prompt with the declaration one.
     */
    override fun customCancelRequestMessageText() = Translation.declaration_cancel_dialog_title
}
