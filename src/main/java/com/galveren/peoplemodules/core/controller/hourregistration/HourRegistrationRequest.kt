/*
 * Hour registration form screen that inherits its fetch, submit and cancel flow from
 * FetchAppModelFragment and supplies only the hour-specific parts. Navigation arguments decide
 * three things: whether it adds or edits, the toolbar button label, and whether the form is
 * read-only. Translated texts fill the cancel dialog and the success snackbars, and the toolbar
 * action deletes the current registration.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import androidx.navigation.fragment.navArgs
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SUCCESS

class HourRegistrationRequest : FetchAppModelFragment<HourRegistrationRequestViewModel>(Translation.hour_registration_detailsform_label) {
    private val args: HourRegistrationRequestArgs by navArgs()

    /**
     * An absent or empty idToUpdate means a new registration, so the base title is kept. Any
     * non-empty id switches the title to the edit label.
     */
    override fun getTitle(): String =
        if (args.idToUpdate.isNullOrEmpty()) super.getTitle() else Translation.hour_registration_edit_label
    override val idToUpdate: String?
        get() = args.idToUpdate
    override val toolbarButtonText: String
        get() = args.textToolbarButton

    override fun getIsReadOnly(): Boolean {
        return args.isReadOnly
    }

    override fun customCancelRequestMessageText(): String {
        return Translation.hour_registration_cancel_dialog_title
    }

    override fun customAddSuccessfulMessage() {
        showCustomSnackbar(Translation.hour_registration_registration_did_send_message, SUCCESS)
    }

    override fun customUpdateSuccessfulMessage() {
        showCustomSnackbar(Translation.hour_registration_registration_did_edit, SUCCESS)
    }

    /**
     * Only an existing registration with a non-empty id can be deleted. For a null or empty id
     * nothing happens and completionHandler is never called. After the user confirms, a progress
     * dialog is shown and the removal starts. Its callback ignores whatever it receives and always
     * passes true to completionHandler.
     */
    override fun customToolbarAction(id: String?, completionHandler: (success: Boolean) -> Unit) {
        if (!id.isNullOrEmpty()) {
            DialogHelper.showAlertDialog(Translation.hour_registration_delete_confirmation_dialog,
                { _, _ ->
                    DialogHelper.showProgressDialog()
                    CoreApi.removeHourRegistration(id) { completionHandler(true) }
                }, null)
        }
    }

    override fun getViewModelClass(): Class<HourRegistrationRequestViewModel> {
        return HourRegistrationRequestViewModel::class.java
    }
}
