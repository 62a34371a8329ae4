/*
 * Tests the absence and clothing-order forms against the fake server. openModule makes the module
 * the only main tab and logs in. pick taps a field and then an option in its select dialog, while
 * date and confirm set a picker and press OK. send taps send and waits for a given snackbar, which
 * is how refusals are checked. What was saved is read from the server store's absences list,
 * filtered to open ones, and its clothing_orders list. The AppHost extensions at the end are
 * shared with another test class.
 */
package com.galveren.nbcleek

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.model.Translation
import com.google.gson.JsonParser
import nl.alverex.wemalibrary.toPrice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.GregorianCalendar

/** Absence (J24, J25) and clothing orders (J28). */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private val host = AppHost()
    /**
     * Each test sets this first. The private helpers read it, and using them before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var d: AppDashboard

    @After
    fun stop() = host.stop()

    @Test
    fun multiDayAndDayPartRequestsShowAsOpenAndTakeTheBalance() {
        d = host.openModule("Absence")
        // The balance starts at 120.5 hours.
        host.waitUntil("the balance") { host.shows(d, balance("120.5")) }
        host.tapId(d, R.id.plus_btn)
        pick(R.id.duration, Translation.absence_multiple_day_label)
        // Months are zero-based as in Calendar, so 0 and 7 give 07-01-2030.
        date(R.id.from, 2030, 0, 7)
        date(R.id.till, 2030, 0, 8)
        pick(R.id.type, "Holiday")
        host.tapId(d, R.id.send_btn)
        host.waitUntil("the request") { absences().size == 1 }
        // The second request is filled in on the same form, without tapping plus again.
        pick(R.id.duration, Translation.absence_part_of_day_label)
        date(R.id.date, 2030, 1, 4)
        // The day part runs from 9:00 to 12:30 on 04-02-2030, since month 1 is February.
        confirm(R.id.from) { (it as TimePickerDialog).updateTime(9, 0) }
        confirm(R.id.till) { (it as TimePickerDialog).updateTime(12, 30) }
        pick(R.id.type, "Doctor's visit")
        host.tapId(d, R.id.send_btn)
        host.waitUntil("the second request") { absences().size == 2 }
        // A multi-day request runs from 00:00 on its first day to 23:59 on its last. Each field
        // sits under a data key.
        assertEquals(listOf("multiple_days 00:00 07-01-2030 23:59 08-01-2030 Holiday", "day_part 09:00 04-02-2030 12:30 04-02-2030 Doctor's visit"),
            absences().map { a -> listOf("type", "start_datetime", "end_datetime", "reason").joinToString(" ") { a.getAsJsonObject(it)["data"].asString } })

        // Going back raises a cancel question. Confirming it leads to the list.
        d.onBackPressedDispatcher.onBackPressed()
        host.confirmDialog("the cancel question")
        host.waitUntil("the open requests and the new balance") {
            // The balance falls by 19.5, from 120.5 to 101, which equals the 3.5-hour day part
            // plus 16 hours for the two full days.
            host.shows(d, "Holiday") && host.shows(d, "Doctor's visit") && host.shows(d, balance("101"))
        }
    }

    @Test
    fun incompleteAbsenceRequestsAreRefused() {
        d = host.openModule("Absence")
        host.tapId(d, R.id.plus_btn)
        // On an empty form the refusal names the absence time field through the FIELD_NAME
        // placeholder.
        send(Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.absence_absencetime_label))
        pick(R.id.duration, Translation.absence_multiple_day_label)
        pick(R.id.type, "Holiday")
        // Duration and type are set but the dates are not, so the generic refusal follows.
        send(Translation.core_fill_all_missing_fields_label)
        // A from date after the till date clears the till date.
        date(R.id.till, 2030, 0, 10)
        date(R.id.from, 2030, 0, 20)
        // An empty till field shows that the later from date cleared the till date.
        assertEquals("", d.findViewById<EditText>(R.id.till).text.toString())
        send(Translation.core_fill_all_missing_fields_label)
        // None of the refused forms reached the server as an open absence.
        assertTrue(absences().isEmpty())
    }

    @Test
    fun anOrderOfTwoPricedItemsShowsWithItsTotal() {
        d = host.openModule("ClothingOrder")
        host.tapId(d, R.id.plus_btn)
        pick(R.id.type, "Work jacket")
        pick(R.id.measure, "M")
        pick(R.id.count, "2")
        pick(R.id.payment_method, "Deduction from salary")
        // Two jackets total 91.0, formatted by toPrice the same way the screen formats it.
        assertEquals(toPrice(91.0), d.findViewById<TextView>(R.id.price_total).text.toString())
        host.tapId(d, R.id.send_btn)
        // The store already holds one order, so the new one is expected at index 1.
        host.waitUntil("the order") { orders().size == 2 }
        assertEquals("91.0", orders()[1].getAsJsonObject("total")["data"].asString)
        d.onBackPressedDispatcher.onBackPressed()
        host.waitUntil("the open order") { host.shows(d, "Work jacket") && host.shows(d, toPrice(91.0)) }
    }

    @Test
    fun ordersWithoutTypeOrPaymentAreRefused() {
        d = host.openModule("ClothingOrder")
        host.tapId(d, R.id.plus_btn)
        send(Translation.clothing_size_error_snackbar)
        pick(R.id.type, "Work jacket")
        pick(R.id.measure, "L")
        pick(R.id.count, "1")
        send(Translation.core_fill_all_missing_fields_label)
        // The count stays at the one existing order, so the refused order was never stored.
        assertEquals(1, orders().size)
    }

    /**
     * Only entries whose state data is open count, so absences in other states are ignored.
     */
    private fun absences() = host.server.store().list("absences").map { it.asJsonObject }.filter { it["state"].asJsonObject["data"].asString == "open" }
    private fun orders() = host.server.store().list("clothing_orders").map { it.asJsonObject }
    private fun balance(hours: String) = Translation.absence_current_balance_label.replace("{BALANCE}", hours)
    private fun send(refusal: String) = host.send(d, refusal)

    private fun pick(id: Int, option: String) {
        host.tapId(d, id)
        host.tapInDialog(option)
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate expects.
     */
    private fun date(id: Int, year: Int, month: Int, day: Int) = confirm(id) { (it as DatePickerDialog).updateDate(year, month, day) }

    /** Opens the field's date or time picker, sets it and taps OK. */
    private fun confirm(id: Int, set: (Dialog) -> Unit) {
        host.tapId(d, id)
        // The picker shows up as the latest dialog. Both picker types extend AlertDialog, which
        // gives access to the OK button.
        host.waitUntil("a picker") { ShadowDialog.getLatestDialog().let { it is DatePickerDialog || it is TimePickerDialog } }
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        set(picker)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the picker's listener so the field is filled before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leavingTheAbsenceListBeforeItsRepliesKeepsTheAppRunning() {
        // The Absence/getForApp reply is held until countDown. The list is refreshed and the form
        // opened while it is still pending.
        val replies = host.holdReply("Absence/getForApp")
        d = host.openModule("Absence")
        host.pullToRefresh(d.findViewById(R.id.swipe_refresh_layout))
        host.tapId(d, R.id.plus_btn)
        replies.countDown()
        host.settle()
        // Releasing the late reply after leaving the list must leave the form open and shown.
        assertTrue(d.findViewById<View>(R.id.duration).isShown)
    }

    @Test
    fun aRangeClearedBySwitchingTheDurationNoLongerLimitsTheFromDate() {
        d = host.openModule("Absence")
        host.tapId(d, R.id.plus_btn)
        pick(R.id.duration, Translation.absence_multiple_day_label)
        date(R.id.from, 2030, 0, 7)
        date(R.id.till, 2030, 0, 8)
        // Picking the from date again while a till date is set opens a picker whose maximum is
        // that till date.
        date(R.id.from, 2030, 0, 7)
        pick(R.id.duration, Translation.absence_full_day_label)
        // Switching to a full day and back clears the range.
        pick(R.id.duration, Translation.absence_multiple_day_label)
        host.tapId(d, R.id.from)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The from picker's maximum now lies past 08-01-2030, so the old till date no longer
        // limits it.
        assertTrue(picker.datePicker.maxDate > GregorianCalendar(2030, 0, 8).timeInMillis)
    }
}

// Steps shared with SurveyTest.

/** Puts the module first in the config's tabs, logs in and returns the dashboard showing it. */
internal fun AppHost.openModule(module: String): AppDashboard {
    // The main tab list is replaced by a list holding only this module, so it is the screen shown
    // after login.
    server.store().data.getAsJsonObject("config").add("main", JsonParser.parseString("""[{"module":"$module","displayName":"$module"}]"""))
    return logIn()
}

/**
 * Texts are trimmed before comparing, so padding around a label does not matter.
 */
internal fun AppHost.shows(activity: AppDashboard, text: String) = texts(activity.window.decorView).any { it.second.trim() == text }

internal fun AppHost.tapId(activity: AppDashboard, id: Int) {
    // The view must exist and be shown before the click. Idling afterwards runs the work the click
    // posted.
    waitUntil("view $id") { activity.findViewById<View>(id)?.isShown == true }
    activity.findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps send and waits for the snackbar with this text. A garbage collection may come right after the
 * tap, while the snackbar waits for the one before it. Replies come in real time; once they are in,
 * the snackbars run on Robolectric's clock, moved here a frame at a time: one shows once the one
 * before has animated away, well within 10 s of that clock.
 */
internal fun AppHost.send(activity: AppDashboard, text: String) {
    waitUntil("view send") { activity.findViewById<View>(R.id.send_btn)?.isShown == true }
    activity.findViewById<View>(R.id.send_btn).performClick()
    System.gc()
    settle()
    val shown = mutableListOf<String>()
    // The deadline is 10000 ms on Robolectric's clock, which moves only through idleFor: at 16 ms
    // per frame that is 625 frames.
    val end = SystemClock.uptimeMillis() + 10000
    while (snackbar(activity) != text) {
        // Each distinct snackbar is recorded once, in order, so a failure lists what was shown
        // instead.
        snackbar(activity)?.let { if (it != shown.lastOrNull()) shown += it }
        if (SystemClock.uptimeMillis() > end) throw AssertionError("'$text' did not show within 10 s of the snackbars' clock; shown: $shown")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/** Taps the option showing this text in the dialog in front (a select screen). */
internal fun AppHost.tapInDialog(text: String) {
    // Depth-first over the view tree; the first TextView in child order whose text equals the
    // option wins.
    fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
    waitUntil("'$text' to pick") { find(ShadowDialog.getLatestDialog()?.window?.decorView, text) != null }
    // The view is found again after the wait, and the click's work is run by idling.
    find(ShadowDialog.getLatestDialog().window?.decorView, text)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
