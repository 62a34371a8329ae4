/*
 * Handles an employee response. With no error it passes the employee from the data to
 * completionHandler. When data is null it passes a newly built Employee() instead, so the handler
 * runs even without data. An error is logged with the request params and shown as the snackbar
 * text. Other response types are ignored.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.EmployeeResponse
import nl.alverex.wemalibrary.INFO

internal class GetEmployeeCallback(private val completionHandler: (response: Employee) -> Unit,
                                   private val params: HashMap<String, String>): (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is EmployeeResponse){
            if (response.error == null) {
                if (response.data != null){
                    completionHandler(response.data!!.employee)
                }else{
                    completionHandler(Employee())
                }
            }else{
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (response.error!!).showCustomSnackbar(INFO)
            }
        }


    }

}
