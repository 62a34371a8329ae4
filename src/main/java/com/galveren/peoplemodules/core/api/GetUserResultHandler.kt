/*
 * Handles the reply to a fetch of the logged-in user. When the reply is an EmployeeResponse with
 * no error and with data, it stores the user in CoreDataStorage and then runs completionHandler.
 * When the data is missing, it wipes the session and relaunches the app. When the reply has an
 * error, it logs and shows that error. The params map is used only to build the log line.
 */
package com.galveren.peoplemodules.core.api

import android.content.Intent
import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.EmployeeResponse
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext

internal class GetUserResultHandler(private val completionHandler: () -> Unit,
                       private val params: HashMap<String, String>) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // Any result that is not an EmployeeResponse is ignored, and in that case
        // completionHandler never runs.
        if (result is EmployeeResponse) {
            if (result.error == null) {
                if (result.data != null) {
                    // The user is stored before the callback runs, so code in completionHandler
                    // can read loggedUser.
                    CoreDataStorage.loggedUser = result.data!!
                    completionHandler()
                } else {
                    // No user data: reset the stored session and restart the app
                    CoreDataStorage.loggedUser = EmployeeResponse()
                    SharedPreferenceHelper.clear()
                    // Both flags ask for the current task and its activity stack to be cleared
                    // before the launcher activity of this package starts.
                    globalContext.startActivity(globalContext.baseContext.packageManager.getLaunchIntentForPackage(globalContext.baseContext.packageName)?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            } else {
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
                // On an error the completion handler is not called, so the caller's next step does
                // not run.
                showCustomSnackbar(result.error!!, INFO)
            }
        }
    }
}
