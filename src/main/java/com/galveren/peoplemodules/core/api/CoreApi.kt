/*
 * Builds and sends every server request the people modules make, as key-value params posted to one
 * router URL. Each public method fills a fresh HashMap with a module and action pair, usually the
 * current language, and any ids or JSON content. It then takes one of three routes:
 * ApiHelper.doRegularCall with a callback object; ApiHelper.doCustomCall with Router.getUrl() and
 * a class to parse the reply into; or a request class built here and queued directly on the Volley
 * queue, used when files, an image or a signature go along and for sending inspections. All three
 * routes send the shared peopleHeaders, and results reach callers only through completionHandler
 * lambdas, most often wrapped in a named callback together with the params.
 */
package com.galveren.peoplemodules.core.api

import android.os.Build
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.google.gson.Gson
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.getAppFirstInstallTime
import com.galveren.peoplemodules.core.helper.getAppVersionCode
import com.galveren.peoplemodules.core.helper.getAppVersionName
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.AbsenceResponse
import com.galveren.peoplemodules.core.model.AbsenceToSend
import com.galveren.peoplemodules.core.model.AgendaRegistrationToSend
import com.galveren.peoplemodules.core.model.BadgeCountResponse
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.ChatGroupToStart
import com.galveren.peoplemodules.core.model.Clothing
import com.galveren.peoplemodules.core.model.ClothingResponse
import com.galveren.peoplemodules.core.model.ConfigResponse
import com.galveren.peoplemodules.core.model.DamageReportResponse
import com.galveren.peoplemodules.core.model.DeclarationResponse
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.DeviceInfo
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.EmployeeResponse
import com.galveren.peoplemodules.core.model.EmployeeToUpdate
import com.galveren.peoplemodules.core.model.EnqueteDocument
import com.galveren.peoplemodules.core.model.FeedItemToSend
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.FetchAppModelWizardResult
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.HistoryItem
import com.galveren.peoplemodules.core.model.InspectionForms
import com.galveren.peoplemodules.core.model.LocalMedia
import com.galveren.peoplemodules.core.model.NotificationResponse
import com.galveren.peoplemodules.core.model.PincodeVerify
import com.galveren.peoplemodules.core.model.SicknessResponse
import com.galveren.peoplemodules.core.model.ToolboxToSend
import com.galveren.peoplemodules.core.model.Translation
import java.util.Locale
import nl.alverex.api.ApiHelper
import nl.alverex.api.Router
import nl.alverex.controller.LanguageHelper
import nl.alverex.model.DefaultModel
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.ERROR
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext

/**
 * Keeps no per-call state: each method builds its params map locally, so two calls never share a
 * map. The values shared across calls are peopleHeaders and what the helpers read, such as
 * CoreDataStorage.loggedUser and LanguageHelper.getCurrentLanguage().
 */
object CoreApi {

    /**
     * Evaluated once, when CoreApi is first accessed, so the language, app version and device
     * values inside X-Device-Info are fixed at that moment. A later language change reaches each
     * request through its language param, which is read per call, but not through this header. The
     * same HashMap instance is handed to every request below, so adding or changing a key here
     * affects all later calls.
     */
    val peopleHeaders: HashMap<String, String> = hashMapOf(
        "X-App-Version" to "v1.6",
        "X-Device-Info" to Gson().toJson(
            DeviceInfo(
                "Android",
                getAppVersionName(globalContext),
                "1.6.2",
                getAppVersionCode(globalContext),
                Locale.getDefault().language,
                Build.MODEL,
                Build.BRAND,
                Build.VERSION.RELEASE,
                LanguageHelper.getCurrentLanguage(),
                getAppFirstInstallTime(globalContext)
            )
        )
    )

    /**
     * Asks the Launch module for the app configuration. The reply is parsed into ConfigResponse
     * and passed to GetConfigCallback, which receives both the caller's handler and the params
     * map.
     */
    fun getConfig(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Launch"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        // Writes module and action at error level under the tag response. Most methods down to
        // getAllToolbox and the feed calls write this trace line, while many later ones skip it.
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, ConfigResponse::class.java, GetConfigCallback(completionHandler, params))
    }

    /**
     * Same shape as getConfig with action getBadgeCounts. The reply is parsed into
     * BadgeCountResponse for GetBadgeCountCallback.
     */
    fun getBadgeCount(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Launch"
        params["action"] = "getBadgeCounts"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, BadgeCountResponse::class.java, GetBadgeCountCallback(completionHandler, params))
    }

    /**
     * Sends no pincode and no user id, only the forgotPincode action and language.
     * SendPincodeCallback is given just the handler and not the params.
     */
    fun sendPincode(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "forgotPincode"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, SendPincodeCallback(completionHandler))
    }

    /**
     * The pincode travels both in params and straight to AddPincodeCallback, so the callback has
     * it without reading the map.
     */
    fun addPincode(pincode: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "savePincode"
        params["pincode"] = pincode
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, AddPincodeCallback(pincode, completionHandler))
    }

    /**
     * The handler takes a Boolean, unlike most handlers here. The reply is parsed into
     * PincodeVerify, and VerifyPincodeHandler receives both the handler and the params.
     */
    fun verifyPincode(pincode: String, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "verifyPincode"
        params["pincode"] = pincode
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            PincodeVerify::class.java,
            VerifyPincodeHandler(completionHandler, params)
        )
    }

    /**
     * Same module and action as getEmployee but without an id key, so the server picks the record.
     * uploadProfileImage also ends here after a successful upload, with its own caller's handler.
     */
    fun getUser(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            EmployeeResponse::class.java,
            GetUserResultHandler(completionHandler, params)
        )
    }

    /**
     * Adds userId under id, which getUser leaves out. The handler receives a single Employee
     * through GetEmployeeCallback.
     */
    fun getEmployee(userId: String, completionHandler: (Employee) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "getForApp"
        params["id"] = userId
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            EmployeeResponse::class.java,
            GetEmployeeCallback(completionHandler, params)
        )
    }

    /**
     * The address the caller passes as email is sent under the key user_name.
     */
    fun forgotPassword(email: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "requestPasswordReset"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["user_name"] = email
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, ForgotPasswordCallback(completionHandler, params))
    }

    /**
     * The target id is read from CoreDataStorage.loggedUser when the params are built, not taken
     * from employee, so a logged-in employee must be present before the call. The whole
     * EmployeeToUpdate is serialized to JSON under content.
     */
    fun updateUser(employee: EmployeeToUpdate, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "update"
        params["id"] = CoreDataStorage.loggedUser.employee._id
        params["content"] = Gson().toJson(employee)
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, UpdateUserHandler(completionHandler, params))
    }

    /**
     * Builds its own UploadProfileImageRequest instead of going through ApiHelper and passes the
     * image file alongside the params. No language key is added.
     */
    fun uploadProfileImage(image: LocalFile, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "updateProfilePicture"
        Log.e("response", params["module"] + " - " + params["action"])

        val request = UploadProfileImageRequest(
            params,
            image,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                // The body is logged but never checked for an error field. Any response Volley
                // treats as a success triggers getUser, and the caller's handler then runs through
                // that second request's callback.
                Log.e("response", String(it.data, charset("UTF-8")))
                getUser(completionHandler)
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
            })
        // DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier, so 100000 gives a 100-second timeout with no retries. On failure the error
        // listener above only prints the stack trace, so completionHandler is never called.
        request.retryPolicy = DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Nothing is sent until the request is queued on the shared Volley queue obtained from
        // ApiHelper.
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * objectModel is both the response class given to doCustomCall and an argument to
     * ForAppCallback. completionHandler gets Any?, so callers cast to the same class they
     * passed in.
     */
    fun getForApp(module: String, id: String, objectModel: Class<*>, completionHandler: (Any?) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "getForApp"
        params["id"] = id
        params["language"] = LanguageHelper.getCurrentLanguage()

        // The same Class object drives the parsing and is passed to ForAppCallback. No trace line
        // is logged for this generic call.
        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, objectModel, ForAppCallback(objectModel, completionHandler, params))
    }

    /**
     * Handles the reply through doRegularCall, so no response class is named here. NewsCallback
     * gets the handler and the params.
     */
    fun getNews(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "News"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, NewsCallback(completionHandler, params))
    }

    /**
     * readAll defaults to false and only reaches NavigationHelper.updateBadgeCount. The server
     * request is the same either way and carries module, action, language and id.
     */
    fun markAsRead(module: String, id: String, readAll: Boolean = false) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "markAsRead"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["id"] = id

        // The local badge count changes before the request is even queued. The badge therefore
        // updates without waiting for the server, and MarkAsReadCallback gets no handler to report
        // back through.
        NavigationHelper.updateBadgeCount(module, readAll)

        ApiHelper.doRegularCall(params, peopleHeaders, MarkAsReadCallback())
    }

    /**
     * Works like markAsRead with readAll fixed to true and no id. The local badge is updated
     * first, then clearBadges is sent with a callback that holds no handler, so callers get no
     * completion signal.
     */
    fun clearBadges(module: String) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "clearBadges"
        params["language"] = LanguageHelper.getCurrentLanguage()

        NavigationHelper.updateBadgeCount(module, true)

        ApiHelper.doRegularCall(params, peopleHeaders, ClearBadgesCallback())
    }

    /**
     * Fetches the Regulation module's getRegulation action and hands the reply to
     * RegulationCallback along with the params.
     */
    fun getRegulation(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Regulation"
        params["action"] = "getRegulation"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, RegulationCallback(completionHandler, params))
    }

    /**
     * Uses the Employee module like getUser and getEmployee, but with action getAllForApp and the
     * regular call path instead of a parsed EmployeeResponse.
     */
    fun getAllEmployees(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, GetAllEmployeesCallback(completionHandler, params))
    }

    /**
     * Parses the reply into NotificationResponse before GetAllNotificationsCallback sees it.
     */
    fun getAllNotifications(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Notification"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            NotificationResponse::class.java,
            GetAllNotificationsCallback(completionHandler, params)
        )
    }

    /**
     * Sends the same fetchAppModel action as fetchAppModel, but never an id, and uses a different
     * callback whose handler takes a list of FormField rather than content blocks.
     */
    fun fetchFields(module: String, completionHandler: (List<FormField>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "fetchAppModel"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, FetchFieldsCallback(completionHandler, params))
    }

    /**
     * The id key is added only when id is non-null, so a null id sends no id key at all. Because
     * completionHandler comes last, callers can pass it as a trailing lambda and leave id at its
     * default.
     */
    fun fetchAppModel(module: String, id: String? = null, completionHandler: (List<FetchAppModelContentBlock>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "fetchAppModel"
        params["language"] = LanguageHelper.getCurrentLanguage()
        if (id != null) params["id"] = id

        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, FetchAppModelCallback(completionHandler, params))
    }

    /**
     * Uses action start instead of fetchAppModel. The reply is parsed into
     * FetchAppModelWizardResult, the same type the handler receives.
     */
    fun fetchAppModelStart(module: String, completionHandler: (FetchAppModelWizardResult) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "start"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            FetchAppModelWizardResult::class.java,
            FetchAppModelStartCallback(completionHandler, params)
        )
    }

    /**
     * Both id and viewId are required here, whereas fetchAppModel makes id optional. viewId is
     * sent under the key view.
     */
    fun fetchAppModelView(module: String, id: String, viewId: String, completionHandler: (FetchAppModelWizardResult.WizardView) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "fetchAppModel"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["id"] = id
        params["view"] = viewId
        Log.e("response", params["module"] + " - " + params["action"])

        // The request is parsed as WizardViewResponse but completionHandler takes a WizardView.
        // Turning one into the other is left to FetchAppModelViewCallback.
        ApiHelper.doCustomCall(
            Router.getUrl(),
            params,
            peopleHeaders,
            FetchAppModelWizardResult.WizardViewResponse::class.java,
            FetchAppModelViewCallback(completionHandler, params)
        )
    }

    /**
     * The caller picks the action. The params carry id, view and a ready-made content string but
     * no language key, and files goes to FetchAppModelSaveRequest with the params.
     */
    fun fetchAppModelSave(module: String, action: String, id: String, viewId: String, content: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = action
        params["id"] = id
        params["view"] = viewId
        params["content"] = content
        Log.e("response", params["module"] + " - " + params["action"])

        val request = FetchAppModelSaveRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    // Success means the parsed DefaultModel has a null error. An empty body makes
                    // Gson return null, so reading error throws and the catch below reports false.
                    // Text that is not JSON ends up in the same catch.
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    // completionHandler(true) runs inside the try, so anything the handler itself
                    // throws is caught below and followed by completionHandler(false).
                    if (result.error == null) completionHandler(true)
                    else {
                        // A server error shows a snackbar that joins the translated failure text,
                        // " : " and the error value. The error is then logged under the tag
                        // fetchAppModelSave and false is reported.
                        showCustomSnackbar(Translation.onboarding_send_failed_snackbar + " : " + result.error, ERROR)
                        Log.e("fetchAppModelSave", result.error.toString())
                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.onboarding_send_failed_snackbar + " : " + exception.message, ERROR)
                    Log.e("fetchAppModelSave", exception.message.toString())
                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // A network failure reports false without a snackbar, unlike the server-error and
                // parse paths above.
                completionHandler(false)
            })
        // 10000000 ms is a 10000-second timeout, about 2.8 hours, with no retries. Every multipart
        // request below uses the same policy except addFeedItem, which uses 100000 like
        // uploadProfileImage.
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * id comes first yet has a default, so callers who leave it out must name the later arguments,
     * as in fetchAppModelAdd(module = m, action = a, report = r, files = f) { ok -> }. The id key
     * is sent only when id is non-null, and report goes under content.
     */
    fun fetchAppModelAdd(id: String? = null, module: String, action: String, report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = action
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report
        if (id != null) params["id"] = id

        val request = FetchAppModelAddRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    // Uses the same outcome rule as fetchAppModelSave: a null error gives true,
                    // and a server error or parse failure shows core_error_snackbar with the
                    // detail and gives false. Nothing is logged here.
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.core_error_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.core_error_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Module AccidentReport and action addFromApp are fixed. The rest follows fetchAppModelAdd
     * step for step, with the safety failure text in its snackbars and a trace line before
     * sending.
     */
    fun addAccidentReport(report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "AccidentReport"
        params["action"] = "addFromApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report
        Log.e("response", params["module"] + " - " + params["action"])

        val request = AddAccidentReportRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.safety_send_failed_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.safety_send_failed_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * sendToolboxResult also calls this after a successful send, passing the caller's handler
     * wrapped in RefreshToolboxCallback.
     */
    fun getAllToolbox(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Toolbox"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, GetAllToolboxCallback(completionHandler, params))
    }

    /**
     * toolboxToSend is serialized under result, not content. signature may be null and is passed
     * as it is to SendToolboxResultRequest.
     */
    fun sendToolboxResult(toolboxToSend: ToolboxToSend, signature: LocalFile?, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Toolbox"
        params["action"] = "sendResult"
        params["result"] = Gson().toJson(toolboxToSend)
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        val request = SendToolboxResultRequest(
            params,
            signature,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    // On success the toolbox list is fetched again. completionHandler is wrapped
                    // in RefreshToolboxCallback, so the caller runs after the fresh list has
                    // arrived rather than right after the send. The failure paths only close the
                    // progress dialog and do not call completionHandler.
                    if (result.error == null) getAllToolbox(RefreshToolboxCallback(completionHandler))
                    else {
                        showCustomSnackbar(Translation.toolbox_save_failed_snackbar + " : " + result.error, ERROR)

                        DialogHelper.hideProgressDialog()
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.toolbox_save_failed_snackbar + " : " + exception.message, ERROR)

                    DialogHelper.hideProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Network failures show the toolbox failure text without detail and close the
                // progress dialog. completionHandler is not called on any failure path of this
                // method.
                showCustomSnackbar(Translation.toolbox_save_failed_snackbar, ERROR)
                DialogHelper.hideProgressDialog()
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Parses the reply into InspectionForms before InspectionFormsCallback sees it.
     */
    fun getInspectionForms(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "InspectionForm"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, InspectionForms::class.java, InspectionFormsCallback(completionHandler, params))
    }

    /**
     * Reads InspectionHelper.inspectionToSend when called and serializes it at once, so the shared
     * inspection must be complete beforehand, and changes made after this call are not sent. No
     * language key is added and no files are attached.
     */
    fun sendInspection(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "InspectionResult"
        params["action"] = "sendResult"
        params["result"] = Gson().toJson(InspectionHelper.inspectionToSend)
        Log.e("response", params["module"] + " - " + params["action"])

        val request = SendInspectionRequest(
            params,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    // Success calls completionHandler directly and does not close the progress
                    // dialog, while every failure path closes it and skips the handler. Closing
                    // the dialog after a success is left to whatever completionHandler does.
                    if (result.error == null) completionHandler()
                    else {
                        showCustomSnackbar(Translation.inspection_send_form_failed_snackbar + " : " + result.error, ERROR)

                        DialogHelper.hideProgressDialog()
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.inspection_send_form_failed_snackbar + " : " + exception.message, ERROR)

                    DialogHelper.hideProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                showCustomSnackbar(Translation.inspection_send_form_failed_snackbar, ERROR)
                DialogHelper.hideProgressDialog()
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * The employee id comes from CoreDataStorage.loggedUser when the params are built, so a
     * logged-in employee must be present first.
     */
    fun getPayslips(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Employee"
        params["action"] = "getPayslips"
        params["id"] = CoreDataStorage.loggedUser.employee._id
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, PayslipsCallback(completionHandler, params))
    }

    /**
     * addFeedItem also calls this after a successful add, with AddFeedItemCallback carrying that
     * caller's handler.
     */
    fun getEmployeeFeeds(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        Log.e("response", params["module"] + " - " + params["action"])

        ApiHelper.doRegularCall(params, peopleHeaders, EmployeeFeedsCallback(completionHandler, params))
    }

    /**
     * Sends only module, action and the feed id, with no language key.
     * LikeEmployeeFeedResultHandler receives both the handler and the params.
     */
    fun likeEmployeeFeed(feedId: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "markAsLiked"
        params["id"] = feedId

        ApiHelper.doRegularCall(params, peopleHeaders, LikeEmployeeFeedResultHandler(completionHandler, params))
    }

    /**
     * Mirrors likeEmployeeFeed with action removeLike and UnlikeEmployeeFeedHandler. It also sends
     * no language key.
     */
    fun unlikeEmployeeFeed(feedId: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "removeLike"
        params["id"] = feedId

        ApiHelper.doRegularCall(params, peopleHeaders, UnlikeEmployeeFeedHandler(completionHandler, params))
    }

    /**
     * Unlike the like and unlike calls, this one adds the language key. The handler receives the
     * list of employees through EmployeeFeedLikesCallback.
     */
    fun getEmployeeFeedLikes(feedId: String, completionHandler: (List<Employee>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "getLikesEmployees"
        params["id"] = feedId
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, EmployeeFeedLikesCallback(completionHandler, params))
    }

    /**
     * The reaction string is sent unchanged under reaction, next to the feed id. No language key
     * is added.
     */
    fun reactOnEmployeeFeed(feedId: String, reaction: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "addReaction"
        params["id"] = feedId
        params["reaction"] = reaction

        ApiHelper.doRegularCall(params, peopleHeaders, ReactOnEmployeeFeedResultHandler(completionHandler, params))
    }

    /**
     * feedItem is serialized to JSON under content. files holds the
     * attachments for the multipart request.
     */
    fun addFeedItem(feedItem: FeedItemToSend, files: HashMap<String, LocalFile>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EmployeeNewsTimeline"
        params["action"] = "add"
        // feedItem is serialized when the call is made, so later edits to the object do not change
        // this request. No language key is set, so params["language"] in the catch's log line
        // prints as null.
        params["content"] = Gson().toJson(feedItem)

        val request = AddFeedItemRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(
                        String(it.data, charset("UTF-8")),
                        DefaultModel::class.java
                    )
                    // A successful add reloads the feed first. AddFeedItemCallback
                    // carries completionHandler, so true is reported after the reload. A
                    // server-side error returns false without a snackbar, while parse and network
                    // failures show one.
                    if (result.error == null) getEmployeeFeeds(AddFeedItemCallback(completionHandler))
                    else completionHandler(false)
                } catch (exception: Exception) {
                    // Logged under the "doCustomCall" tag even though this request goes through
                    // AddFeedItemRequest. Search that tag when tracing feed uploads.
                    Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${exception.message ?: ""} ")
                    showCustomSnackbar(Translation.core_error_snackbar, INFO)
                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                showCustomSnackbar(Translation.core_error_snackbar, INFO)
                completionHandler(false)
            })
        // 100000 ms gives a 100-second timeout with no retries, the same policy uploadProfileImage
        // uses.
        request.retryPolicy = DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Parses the reply into AbsenceResponse for GetAllAbsenceCallback. No trace line is logged
     * from here on, except in the upload methods that log their response bodies.
     */
    fun getAllAbsence(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Absence"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, AbsenceResponse::class.java, GetAllAbsenceCallback(completionHandler, params))
    }

    /**
     * The whole AbsenceToSend is serialized to JSON under content. SendAbsenceResultHandler
     * receives the handler and the params.
     */
    fun sendAbsence(absence: AbsenceToSend, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Absence"
        params["action"] = "add"
        params["content"] = Gson().toJson(absence)
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, SendAbsenceResultHandler(completionHandler, params))
    }

    /**
     * Parses the reply into DeclarationResponse for GetAllDeclarationsCallback.
     */
    fun getAllDeclarations(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Declaration"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DeclarationResponse::class.java, GetAllDeclarationsCallback(completionHandler, params))
    }

    /**
     * Follows the same flow as addAccidentReport with module Declaration and the declaration
     * failure text. The response body is also logged before parsing.
     */
    fun addDeclaration(report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Declaration"
        params["action"] = "addFromApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = AddDeclarationRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.declaration_send_failed_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.declaration_send_failed_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // A network failure reports false without a snackbar, as in the other Boolean
                // upload methods.
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * The Event module's list is fetched through the regular call path, and GetAgendaItemsCallback
     * receives the params as well.
     */
    fun getAgendaItems(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Event"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetAgendaItemsCallback(completionHandler, params))
    }

    /**
     * The registration is serialized to JSON under content and sent to the Event module's register
     * action.
     */
    fun registerForAgenda(registration: AgendaRegistrationToSend, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Event"
        params["action"] = "register"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = Gson().toJson(registration)

        ApiHelper.doRegularCall(params, peopleHeaders, RegisterForAgendaResultHandler(completionHandler, params))
    }

    /**
     * Parses the reply into SicknessResponse for GetAllSicknessRequestsCallback.
     */
    fun getAllSicknessRequests(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "SickReport"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, SicknessResponse::class.java, GetAllSicknessRequestsCallback(completionHandler, params))
    }

    /**
     * Module SickReport with action addFromApp. Its outcome rules match addHourRegistration, with
     * core_error_snackbar on server and parse failures and a silent false on network errors.
     */
    fun addSickness(report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "SickReport"
        params["action"] = "addFromApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = AddSicknessRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.core_error_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.core_error_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Parses the reply into DamageReportResponse for GetDamageReportCallback.
     */
    fun getDamageReport(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "DamageReport"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DamageReportResponse::class.java, GetDamageReportCallback(completionHandler, params))
    }

    /**
     * files holds LocalFile values rather than LocalMedia, and completionHandler takes no
     * argument. Callers cannot tell a failure apart except by the progress dialog being closed.
     */
    fun addDamageReport(report: String, files: HashMap<String, LocalFile>, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "DamageReport"
        params["action"] = "add"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = AddDamageReportRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    // completionHandler runs only when error is null. The failure paths close the
                    // progress dialog without a snackbar.
                    if (result.error == null) completionHandler()
                    else DialogHelper.hideProgressDialog()
                } catch (exception: Exception) {
                    DialogHelper.hideProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                DialogHelper.hideProgressDialog()
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Fetches the InfoPage module's list and hands it to InfoAndLinksCallback with the params.
     */
    fun getInfoAndLinks(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "InfoPage"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, InfoAndLinksCallback(completionHandler, params))
    }


    /**
     * Parses the reply into ClothingResponse for GetAllClothingRequestsCallback.
     */
    fun getAllClothingRequests(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "ClothingOrder"
        params["action"] = "getForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, ClothingResponse::class.java, GetAllClothingRequestsCallback(completionHandler, params))
    }

    /**
     * The Clothing object is serialized to JSON under content and sent to the ClothingOrder
     * module's add action.
     */
    fun sendClothingRequest(clothing: Clothing, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "ClothingOrder"
        params["action"] = "add"
        params["content"] = Gson().toJson(clothing)
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, SendClothingRequestResultHandler(completionHandler, params))
    }

    /**
     * The caller chooses the module. The handler receives a list of HistoryItem through
     * HistoryOverviewCallback.
     */
    fun getHistoryOverview(module: String, completionHandler: (List<HistoryItem>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "getHistoryOverview"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, HistoryOverviewCallback(completionHandler, params))
    }

    /**
     * ContactCategory's list is fetched through the regular call path. The params go along to
     * GetContactCategoriesCallback.
     */
    fun getContactCategories(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "ContactCategory"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetContactCategoriesCallback(completionHandler, params))
    }

    /**
     * Each field goes under its own param key instead of as JSON content. receiver, name, category
     * and message are sent exactly as given.
     */
    fun sendContactCategory(receiver: String, name: String, category: String, message: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "ContactCategory"
        params["action"] = "send"
        params["receiver"] = receiver
        params["name"] = name
        params["category"] = category
        params["message"] = message
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, SendContactCategoryResultHandler(completionHandler, params))
    }

    /**
     * The FeedbackResult module is queried here, while getAllEnqueteForms queries FeedbackForm.
     * The handler receives a list of EnqueteDocument.
     */
    fun getEnquetesByUser(completionHandler: (List<EnqueteDocument>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "FeedbackResult"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, EnquetesByUserCallback(completionHandler, params))
    }

    /**
     * GetAllEnqueteFormsCallback receives only the handler and not the params. sendEnquete calls
     * this after a successful send.
     */
    fun getAllEnqueteForms(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "FeedbackForm"
        params["action"] = "getAllForApp"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetAllEnqueteFormsCallback(completionHandler))
    }

    /**
     * files holds LocalFile attachments. On success the form list is fetched again, and
     * completionHandler is handed to that reload's callback instead of being run here.
     */
    fun sendEnquete(report: String, files: HashMap<String, LocalFile>, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "FeedbackResult"
        params["action"] = "sendResult"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = SendEnqueteRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) getAllEnqueteForms(completionHandler)
                    else {
                        Log.e("sendEnquete", "${params["module"]} - ${params["action"]} - ${params["language"]}")
                        // error is non-null in this branch. The snackbar uses INFO rather than the
                        // ERROR used by most other upload methods.
                        showCustomSnackbar(Translation.core_error_snackbar + " : " + result.error!!, INFO)

                        DialogHelper.hideProgressDialog()
                    }
                } catch (exception: Exception) {
                    // A parse failure is logged under sendEnquete with the exception message but
                    // shows no snackbar. Only the progress dialog is closed.
                    Log.e("sendEnquete", "${params["module"]} - ${params["action"]} - ${params["language"]} - ${exception.message}")
                    DialogHelper.hideProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                showCustomSnackbar(Translation.core_error_snackbar, INFO)
                DialogHelper.hideProgressDialog()
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * id is the logged-in employee's id, read when the params are built.
     * GetAllChatChannelsCallback gets only the handler.
     */
    fun getAllChatChannels(completionHandler: (List<ChatChannel>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "getAllForApp"
        params["id"] = CoreDataStorage.loggedUser.employee._id
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetAllChatChannelsCallback(completionHandler))
    }

    /**
     * The reply is parsed straight into ChatChannel, the type the handler receives. No language
     * key is sent.
     */
    fun getChatChannel(channelId: String, completionHandler: (ChatChannel) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "getForApp"
        params["id"] = channelId

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, ChatChannel::class.java, GetChatChannelCallback(completionHandler, params))
    }

    /**
     * message is sent unchanged under the key message.
     */
    fun handleNewMessage(channelId: String, message: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "handleNewMessage"
        params["id"] = channelId
        // user_id is the logged-in employee, read at call time, while the channel goes under id.
        // The reply is parsed into DefaultInsertResponse.
        params["user_id"] = CoreDataStorage.loggedUser.employee._id
        params["message"] = message

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, HandleNewMessageResultHandler(completionHandler, params))
    }

    /**
     * MarkChannelAsReadCallback receives channelId and the handler but not the params. The Long
     * given to the handler comes from that callback.
     */
    fun markChannelAsRead(channelId: String, completionHandler: (Long) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "markAsRead"
        params["id"] = channelId
        params["user_id"] = CoreDataStorage.loggedUser.employee._id

        ApiHelper.doRegularCall(params, peopleHeaders, MarkChannelAsReadCallback(channelId, completionHandler))
    }

    /**
     * id is the logged-in employee and target is the other employee.
     */
    fun startPrivateChat(targetEmployeeId: String, completionHandler: (String) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "startPrivateChat"
        params["id"] = CoreDataStorage.loggedUser.employee._id
        params["target"] = targetEmployeeId

        // The wrapper lambda drops null: if StartPrivateChatHandler passes null, completionHandler
        // is not called at all, while a value such as "c1" is forwarded as
        // completionHandler("c1").
        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, StartPrivateChatHandler({ it?.let(completionHandler) }, params))
    }

    /**
     * groupToStart is serialized under content, id is the logged-in employee, and the same
     * null-dropping wrapper as startPrivateChat guards the handler.
     */
    fun startGroupChat(groupToStart: ChatGroupToStart, completionHandler: (String) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "startGroupChat"
        params["id"] = CoreDataStorage.loggedUser.employee._id
        params["content"] = Gson().toJson(groupToStart)

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, StartGroupChatHandler({ it?.let(completionHandler) }, params))
    }

    /**
     * users is sent as a JSON array string, for example listOf("a", "b") becomes ["a","b"] under
     * user_ids. id is the channel here.
     */
    fun addToGroupChat(channelId: String, users: List<String>, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "addToGroupChat"
        params["id"] = channelId
        params["user_ids"] = Gson().toJson(users)

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, AddToGroupChatCallback(completionHandler, params))
    }

    /**
     * Here id is the channel being changed, not the logged-in employee as in startGroupChat, and
     * the new group settings go under content.
     */
    fun updateGroupChat(channelId: String, groupToStart: ChatGroupToStart, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "updateGroupChat"
        params["id"] = channelId
        params["content"] = Gson().toJson(groupToStart)

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, UpdateGroupChatHandler(completionHandler, params))
    }

    /**
     * The caller supplies user_id, unlike handleNewMessage and markChannelAsRead, which read it
     * from the logged-in user.
     */
    fun deleteFromGroupChat(channelId: String, userId: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Chat"
        params["action"] = "deleteFromGroupChat"
        params["id"] = channelId
        params["user_id"] = userId

        ApiHelper.doCustomCall(Router.getUrl(), params, peopleHeaders, DefaultInsertResponse::class.java, DeleteFromGroupChatCallback(completionHandler, params))
    }

    /**
     * Uses action getHistory for HourRegistration. getDynamicModuleHistory sends the same action
     * for any module.
     */
    fun getHourRegistrationHistory(completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "HourRegistration"
        params["action"] = "getHistory"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, HourRegistrationHistoryCallback(completionHandler, params))
    }

    /**
     * GetHourRegistrationCallback receives only the handler. The reply reaches the caller as a
     * list of content blocks, the same type fetchAppModel returns.
     */
    fun getHourRegistration(id: String, completionHandler: (List<FetchAppModelContentBlock>) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "HourRegistration"
        params["action"] = "getForApp"
        params["id"] = id
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetHourRegistrationCallback(completionHandler))
    }


    /**
     * Module HourRegistration with action addFromApp. A null error gives true; a server or parse
     * error shows core_error_snackbar with the detail and gives false; a network error gives false
     * silently.
     */
    fun addHourRegistration(report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "HourRegistration"
        params["action"] = "addFromApp"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = AddHourRegistrationRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.core_error_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.core_error_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }
    
    /**
     * Differs from addHourRegistration only in the action updateFromApp, the id key and the
     * request class. The outcome rules are the same.
     */
    fun updateHourRegistration(id: String, report: String, files: HashMap<String, LocalMedia>, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "HourRegistration"
        params["action"] = "updateFromApp"
        params["id"] = id
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["content"] = report

        val request = UpdateHourRegistrationRequest(
            params,
            files,
            Router.getUrl(),
            peopleHeaders,
            Response.Listener {
                try {
                    Log.e("response", String(it.data, charset("UTF-8")))
                    val result = Gson().fromJson(String(it.data, charset("UTF-8")), DefaultModel::class.java)
                    if (result.error == null) completionHandler(true)
                    else {
                        showCustomSnackbar(Translation.core_error_snackbar + " : " + result.error, ERROR)

                        completionHandler(false)
                    }
                } catch (exception: Exception) {
                    showCustomSnackbar(Translation.core_error_snackbar + " : " + exception.message, ERROR)

                    completionHandler(false)
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                completionHandler(false)
            })
        request.retryPolicy = DefaultRetryPolicy(10000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ApiHelper.getVolleyHelper().addToRequestQueue(request)
    }

    /**
     * Sends just the id under delete, with no language key. RemoveHourRegistrationResultHandler
     * receives the handler and the params.
     */
    fun removeHourRegistration(hourRegistration: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "HourRegistration"
        params["action"] = "delete"
        params["id"] = hourRegistration

        ApiHelper.doRegularCall(params, peopleHeaders, RemoveHourRegistrationResultHandler(completionHandler, params))
    }

    /**
     * module is passed to GetDynamicModuleHistoryCallback directly as well as inside params, so
     * the callback has it without reading the map.
     */
    fun getDynamicModuleHistory(module: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = module
        params["action"] = "getHistory"
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, peopleHeaders, GetDynamicModuleHistoryCallback(module, completionHandler, params))
    }
}
