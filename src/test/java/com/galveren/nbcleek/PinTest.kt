/*
 * Tests the PIN that guards the payslips, under Robolectric. Each test logs in through the shared
 * host and moves the bottom navigation to the more tab. It then taps Payslips, which must start a
 * PinScreen activity. Digits are clicked on the key views, and then the main looper is moved past
 * the delay after which the screen checks the PIN. Outcomes are read from the employee record in
 * the fake server's store and from the PIN activity's result code and destination extra. Handing
 * that result back to the dashboard lets the same session open the payslips a second time.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.PinScreen
import com.galveren.peoplemodules.core.model.Translation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PIN in front of the payslips (J6). */
@RunWith(RobolectricTestRunner::class)
class PinTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own host and no state
     * carries over.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Setting selectedItemId acts as a tap on the more tab. The Payslips entry is then tapped by
     * its label. The PinScreen returned is the next activity the dashboard started.
     */
    private fun openPayslips(dashboard: AppDashboard): PinScreen {
        dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_more
        host.tap(dashboard, "Payslips")
        return host.next(dashboard, PinScreen::class.java)
    }

    private fun type(pin: PinScreen, digits: String) {
        // Only the digits 0 to 9 are mapped; getValue throws for any other character, so the pin
        // string must hold digits only.
        val keys = mapOf('0' to R.id.card_0, '1' to R.id.card_1, '2' to R.id.card_2, '3' to R.id.card_3, '4' to R.id.card_4,
            '5' to R.id.card_5, '6' to R.id.card_6, '7' to R.id.card_7, '8' to R.id.card_8, '9' to R.id.card_9)
        // All digits are clicked before the clock moves. The 60 ms of idling that follows covers
        // the 50 ms check delay with 10 ms to spare.
        digits.forEach { pin.findViewById<View>(keys.getValue(it)).performClick() }
        // The pin is checked 50 ms after its last digit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
    }

    @Test
    fun aNewPinIsSetAfterAMatchingConfirmationAndOpensThePayslips() {
        val dashboard = host.logIn()
        val pin = openPayslips(dashboard)
        // The first entry proposes the new pin and the second confirms it. Here 1234 against 1235
        // does not match, so a snackbar is expected.
        type(pin, "1234")
        type(pin, "1235")
        host.waitUntil("the mismatch") { host.snackbar(pin) != null }
        assertEquals("Pincodes zijn niet gelijk, stel de pincode opnieuw in", host.snackbar(pin))
        // takeUnless turns a JSON null into a Kotlin null, so this asserts that the mismatch
        // stored no pin.
        assertEquals(null, host.server.store().employee("emp1").get("pincode").takeUnless { it.isJsonNull })

        // After the mismatch the screen starts setting over, so two equal entries save the pin.
        type(pin, "1234")
        type(pin, "1234")
        host.waitUntil("the pin to be saved") { pin.isFinishing }
        assertEquals("1234", host.server.store().employee("emp1").get("pincode").asString)
        // RESULT_FIRST_USER together with the DESTINATION extra tells the dashboard where to go
        // next. The default of 0 would fail the check if the extra were missing.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(pin).resultCode)
        assertEquals(R.id.nav_payslip, shadowOf(pin).resultIntent.getIntExtra("DESTINATION", 0))

        // Opened again in the same session, the new pin is asked for and accepted.
        host.returnResult(pin, dashboard)
        val again = openPayslips(dashboard)
        // The subtitle shows the validate label, so the screen now asks for the stored pin instead
        // of setting a new one.
        assertEquals(Translation.pin_validate_pin_label, again.findViewById<TextView>(R.id.subtitle).text.toString())
        type(again, "1234")
        host.waitUntil("the pin to be accepted") { again.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(again).resultCode)
    }

    @Test
    fun aWrongPinKeepsThePayslipsClosedAndAForgottenPinIsMailed() {
        // This account already has a pin; 2468 is accepted further down.
        val dashboard = host.logIn("fatima@example.nl", "geheim456")
        val pin = openPayslips(dashboard)
        type(pin, "1111")
        // The screen is given time to check the wrong pin. It must still be open afterwards.
        host.settle()
        assertFalse(pin.isFinishing)

        // The forgot link asks for a confirmation first. Only then does a mail go out, addressed
        // to the logged-in account.
        pin.findViewById<View>(R.id.forgot).performClick()
        host.confirmDialog("the forgot-pin question")
        host.waitUntil("the mail") { host.server.store().outbox.isNotEmpty() }
        assertEquals("fatima@example.nl", host.server.store().outbox.last().get("to").asString)

        // After the wrong one the right pin opens the payslips, and so it does at the next opening.
        type(pin, "2468")
        host.waitUntil("the pin to be accepted") { pin.isFinishing }
        host.returnResult(pin, dashboard)
        val again = openPayslips(dashboard)
        type(again, "2468")
        host.waitUntil("the pin to be accepted again") { again.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(again).resultCode)
    }
}
