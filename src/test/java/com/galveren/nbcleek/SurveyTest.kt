package com.galveren.nbcleek

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.model.Translation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Surveys (J18) and the damage report (J30): the FormField forms. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    private val host = AppHost()
    private lateinit var d: AppDashboard

    @After
    fun stop() = host.stop()

    @Test
    fun aFilledInSurveyIsSentAndLeavesTheList() {
        d = host.openModule("Feedback")
        host.tap(d, "Satisfaction")
        host.tap(d, "Yes")
        field(1).setText("More coffee")
        field(2).performClick()
        host.tapInDialog("Leek")
        host.send(d, Translation.feedback_send_successful_snackbar)
        host.waitUntil("the overview") { host.shows(d, "Safety") && !host.shows(d, "Satisfaction") }
        val result = host.server.store().list("feedback_results")[0].asJsonObject
        assertEquals("survey-work", result["form"].asString)
        assertEquals("1 Yes, null More coffee, 2 Leek", result.getAsJsonArray("result").joinToString {
            it.asJsonObject.let { a -> "${a["answerID"]} ${a["answerLabel"].asString}" } })
    }

    @Test
    fun anUnansweredQuestionOfEachKindIsRefused() {
        d = host.openModule("Feedback")
        host.tap(d, "Safety")
        host.send(d, Translation.core_make_a_choice_snackbar.replace("{LABEL}", "A helmet is required on site"))
        host.tap(d, "Right")
        host.send(d, Translation.core_fill_all_missing_fields_label)
        field(1).performClick()
        host.waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.send(d, Translation.core_min_pictures_required_snackbar.replace("{AMOUNT_PICTURES}", "1").replace("{LABEL}", "Photo of your workplace"))
        assertTrue(host.server.store().list("feedback_results").isEmpty)
    }

    @Test
    fun aDamageReportNeedsItsRequiredFieldsAndIsSent() {
        d = host.openModule("DamageReport")
        host.waitUntil("the introduction") { host.shows(d, "Report damage to equipment within 24 hours.") }
        host.tapId(d, R.id.damage_btn)
        host.send(d, Translation.core_fill_all_missing_fields_label)
        assertEquals(Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", "What was damaged?"), field(0).error?.toString())
        field(0).setText("Mirror of the van")
        field(1).performClick()
        host.tapInDialog("Vehicle")
        host.send(d, "${Translation.damage_nav_label} ${Translation.core_request_send}")
        host.waitUntil("the info screen") { host.shows(d, "Report damage to equipment within 24 hours.") }
        val content = host.server.store().list("damage_reports")[0].asJsonObject["content"].asJsonObject
        assertEquals("Mirror of the van vehicle", "${content["what"].asJsonObject["data"].asString} ${content["kind"].asJsonObject["data"].asString}")
    }

    /** The text or picker field of the form's row at this position. */
    private fun field(row: Int): EditText {
        val list = { d.findViewById<RecyclerView>(R.id.form_list) }
        host.waitUntil("row $row") { list()?.apply { scrollToPosition(row) }?.findViewHolderForAdapterPosition(row) != null }
        return list().findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.field)
    }
}
