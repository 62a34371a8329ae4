package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.addPincode]: the new pincode is saved and kept on the logged user, so the
 * next opening validates it; errors are shown in a snackbar
 */
internal class AddPincodeCallback(private val pincode: String, private val completionHandler: () -> Unit) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.loggedUser.employee.pincode = pincode
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "Employee - savePincode : " + model.error)
            showCustomSnackbar(model.error!!, INFO)
        }
    }
}
