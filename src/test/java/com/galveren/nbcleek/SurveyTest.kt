/*
 * Checks the survey and damage-report forms, each opened as a module on the dashboard kept in d.
 * The form's rows sit in a RecyclerView, so row() scrolls to a position and waits for its view
 * holder before a test reads or fills it, and field() takes the EditText inside that row. A test
 * fills rows and sends with host.send and the snackbar text it expects. It then reads what the
 * server's store holds under feedback_results, damage_reports or media. Other tests make a route
 * throw or hold its reply, then check that no progress dialog stays showing and the app keeps
 * running.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.model.Translation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.PeopleServer
import java.io.File

/** Surveys (J18) and the damage report (J30): the FormField forms. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    private val host = AppHost()
    /**
     * Set by each test before row() or field() is called, since both look the form up in this
     * activity.
     */
    private lateinit var d: AppDashboard

    @After
    fun stop() = host.stop()

    @Test
    fun aFilledInSurveyIsSentAndLeavesTheList() {
        d = host.openModule("Feedback")
        host.tap(d, "Satisfaction")
        host.tap(d, "Yes")
        // Row 1 takes typed text, and row 2 is a picker whose choice is tapped in a dialog.
        field(1).setText("More coffee")
        field(2).performClick()
        host.tapInDialog("Leek")
        host.send(d, Translation.feedback_send_successful_snackbar)
        host.waitUntil("the overview") { host.shows(d, "Safety") && !host.shows(d, "Satisfaction") }
        val result = host.server.store().list("feedback_results")[0].asJsonObject
        assertEquals("survey-work", result["form"].asString)
        // Each answer prints as its answerID then its label. The open answer carries a JSON null
        // as ID, so the expected text is '1 Yes, null More coffee, 2 Leek'.
        assertEquals("1 Yes, null More coffee, 2 Leek", result.getAsJsonArray("result").joinToString {
            it.asJsonObject.let { a -> "${a["answerID"]} ${a["answerLabel"].asString}" } })
    }

    @Test
    fun anUnansweredQuestionOfEachKindIsRefused() {
        d = host.openModule("Feedback")
        host.tap(d, "Safety")
        // Each send is refused for the next kind of unanswered question in turn: the choice, then
        // the date field, then the picture. Nothing reaches feedback_results.
        host.send(d, Translation.core_make_a_choice_snackbar.replace("{LABEL}", "A helmet is required on site"))
        host.tap(d, "Right")
        host.send(d, Translation.core_fill_all_missing_fields_label)
        field(1).performClick()
        host.waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The template's {AMOUNT_PICTURES} and {LABEL} are both filled, so the expected text
        // matches the snackbar exactly.
        host.send(d, Translation.core_min_pictures_required_snackbar.replace("{AMOUNT_PICTURES}", "1").replace("{LABEL}", "Photo of your workplace"))
        assertTrue(host.server.store().list("feedback_results").isEmpty)
    }

    @Test
    fun aDamageReportNeedsItsRequiredFieldsAndIsSent() {
        d = host.openModule("DamageReport")
        host.waitUntil("the introduction") { host.shows(d, "Report damage to equipment within 24 hours.") }
        host.tapId(d, R.id.damage_btn)
        host.send(d, Translation.core_fill_all_missing_fields_label)
        // After the refused send, row 0's field carries the error made from the same template with
        // this field's name.
        assertEquals(Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", "What was damaged?"), field(0).error?.toString())
        field(0).setText("Mirror of the van")
        field(1).performClick()
        host.tapInDialog("Vehicle")
        host.send(d, "${Translation.damage_nav_label} ${Translation.core_request_send}")
        host.waitUntil("the info screen") { host.shows(d, "Report damage to equipment within 24 hours.") }
        val content = host.server.store().list("damage_reports")[0].asJsonObject["content"].asJsonObject
        // The kind is stored as 'vehicle' although the dialog showed 'Vehicle'.
        assertEquals("Mirror of the van vehicle", "${content["what"].asJsonObject["data"].asString} ${content["kind"].asJsonObject["data"].asString}")
    }

    @Test
    fun aSignatureIsSentAsItsPicture() {
        d = host.openModule("Feedback")
        host.tap(d, "Safety")
        host.tap(d, "Right")
        field(1).performClick()
        host.waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picture permissions are granted before the tap. The activity then started for a
        // result gets a file URI to a three-byte photo as its answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        row(2).findViewById<View>(R.id.image_btn).performClick()
        val photo = File(d.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(d).receiveResult(shadowOf(d).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val pad = row(3).findViewById<View>(R.id.signature_field)
        val t = SystemClock.uptimeMillis()
        // Down at 10, move to 60 and up at 120, each used for both x and y and all at time t, draw
        // one stroke on the pad.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, xy) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0)) }
        host.send(d, Translation.feedback_send_successful_snackbar)
        // Answer index 3 is the signature row, and the first attachment name it carries must be a
        // key in the stored media.
        val signature = host.server.store().list("feedback_results")[0].asJsonObject.getAsJsonArray("result")[3].asJsonObject
        assertTrue(host.server.store().media.containsKey(signature.getAsJsonArray("attachment")[0].asString))
    }

    @Test
    fun aDamageReportSendsTheTypedAddress() {
        d = host.openModule("DamageReport")
        // The button works once the report has arrived; until then the progress dialog stands in front of it.
        host.settle()
        host.tapId(d, R.id.damage_btn)
        field(0).setText("Mirror of the van")
        field(1).performClick()
        host.tapInDialog("Vehicle")
        mapOf(R.id.street to "Industrieweg", R.id.number to "7", R.id.place to "Leek").forEach { (id, text) -> row(3).findViewById<EditText>(id).setText(text) }
        host.send(d, "${Translation.damage_nav_label} ${Translation.core_request_send}")
        val where = host.server.store().list("damage_reports")[0].asJsonObject["content"].asJsonObject["where"].asJsonObject["data"].asJsonObject
        assertEquals("Industrieweg 7 Leek", listOf("street", "houseNo", "place").joinToString(" ") { where[it].asString })
    }

    /** The form's row at this position. */
    private fun row(row: Int): View {
        val list = { d.findViewById<RecyclerView>(R.id.form_list) }
        // The list is a lambda because the RecyclerView may not exist yet, so each poll looks it
        // up again and scrolls before asking for the holder.
        host.waitUntil("row $row") { list()?.apply { scrollToPosition(row) }?.findViewHolderForAdapterPosition(row) != null }
        return list().findViewHolderForAdapterPosition(row)!!.itemView
    }

    /** The text or picker field of the form's row at this position. */
    private fun field(row: Int): EditText = row(row).findViewById(R.id.field)

    @Test
    fun aDamageReportLeftBeforeItsFieldsArriveLeavesNoProgressDialog() {
        // The reply holds an introduction and a form with no items.
        host.server.on("DamageReport/getForApp") {
            JsonParser.parseString("""{"introduction": "<p>Report damage</p>", "phoneNumber": "0594-123456", "form": {"data": {"items": []}}}""")
        }
        // The fetchAppModel reply is held, and the gate is counted down only after the user has
        // moved to the last tab, so the late reply meets a screen that is gone.
        val gate = host.holdReply("DamageReport/fetchAppModel")
        d = host.openModule("DamageReport")
        host.waitUntil("the introduction") { host.shows(d, "Report damage") }
        host.tapId(d, R.id.damage_btn)
        d.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = host.tabs(d).last().itemId
        // Runs the tab switch on the main looper before the held reply is released.
        shadowOf(Looper.getMainLooper()).idle()
        gate.countDown()
        host.settle()
        // Every dialog shown in the test is checked, not only the latest.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun aDamageReportThatCannotBeLoadedClosesTheProgressDialog() {
        // The load fails, and after settling, the latest dialog must no longer be showing.
        host.server.on("DamageReport/getForApp") { throw PeopleServer.Failure("Geen toegang") }
        d = host.openModule("DamageReport")
        host.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDamageReportThatCannotBeSentClosesTheProgressDialog() {
        // The send throws an IOException, and the latest dialog must be hidden once the reply has
        // settled.
        host.server.on("DamageReport/add") { throw java.io.IOException("connection lost") }
        d = host.openModule("DamageReport")
        host.settle()
        host.tapId(d, R.id.damage_btn)
        field(0).setText("Mirror of the van")
        field(1).performClick()
        host.tapInDialog("Vehicle")
        host.tapId(d, R.id.send_btn)
        host.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSurveyThatCannotBeSentClosesTheProgressDialog() {
        // The send throws, so host.send waits for the error snackbar, and the dialog must be gone
        // by then.
        host.server.on("FeedbackResult/sendResult") { throw java.io.IOException("connection lost") }
        d = host.openModule("Feedback")
        host.tap(d, "Satisfaction")
        host.tap(d, "Yes")
        field(1).setText("More coffee")
        field(2).performClick()
        host.tapInDialog("Leek")
        host.send(d, Translation.core_error_snackbar)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theDamageReportLeftBeforeItsReplyKeepsTheAppRunning() {
        // Feedback becomes tab 0 and DamageReport tab 1. The back press leaves DamageReport while
        // its reply is held, and the surveys must show afterwards.
        host.server.store().data.getAsJsonObject("config").add("main", JsonParser.parseString(
            """[{"module":"Feedback","displayName":"Feedback"},{"module":"DamageReport","displayName":"DamageReport"}]"""))
        d = host.logIn()
        host.settle()
        val gate = host.holdReply("DamageReport/getForApp")
        d.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = host.tabs(d)[1].itemId
        shadowOf(Looper.getMainLooper()).idle()
        d.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        gate.countDown()
        host.settle()
        host.waitUntil("the surveys") { host.shows(d, "Satisfaction") }
    }
}
