package com.galveren.nbcleek

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.ForgotPasswordScreen
import com.galveren.peoplemodules.core.controller.LoginScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start, login, forgot password and the dashboard (J1 to J4). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loginOpensTheDashboardWithTheConfiguredTabsAndBadges() {
        val dashboard = host.logIn()
        assertEquals(listOf("News", "Messages", "Profile", "Colleagues", "More"), host.tabs(dashboard).map { it.title.toString() })
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.navigation)
        host.waitUntil("the messages badge") { navigation.getBadge(host.tabs(dashboard)[1].itemId)?.number == 2 }
    }

    @Test
    fun emptyFieldsAreRefusedWithoutCallingTheServer() {
        val (_, login) = host.typeLogin("jan@example.nl", " ")
        host.waitUntil("the refusal") { host.snackbar(login) != null }
        assertEquals("Vul een gebruikersnaam en wachtwoord in", host.snackbar(login))
        assertFalse(login.isFinishing)
        assertTrue(host.server.store().sessions.isEmpty())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val (_, login) = host.typeLogin("jan@example.nl", "fout")
        host.waitUntil("the refusal") { host.snackbar(login) != null }
        assertEquals("Gebruikersnaam of wachtwoord onjuist", host.snackbar(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun forgotPasswordSendsAResetMailOrShowsTheServersRefusal() {
        val splash = host.launch()
        val login = host.next(splash, LoginScreen::class.java)
        host.tap(login, "Forgot password?")
        val forgot = host.next(login, ForgotPasswordScreen::class.java)
        val email = forgot.findViewById<android.widget.EditText>(R.id.email)
        val send = forgot.findViewById<android.view.View>(R.id.send_btn)

        email.setText("geen-email")
        send.performClick()
        assertTrue(email.error != null)

        email.setText("onbekend@example.nl")
        send.performClick()
        host.waitUntil("the refusal") { host.snackbar(forgot) != null }
        assertEquals("Er is geen account met dit e-mailadres", host.snackbar(forgot))
        assertFalse(forgot.isFinishing)

        email.setText("jan@example.nl")
        send.performClick()
        host.waitUntil("the screen to close") { forgot.isFinishing }
        assertEquals("jan@example.nl", host.server.store().outbox.last().get("to").asString)
    }
}
