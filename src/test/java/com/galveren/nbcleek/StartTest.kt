/*
 * Drives the app under Robolectric through one AppHost per test, whose server store the assertions
 * read after the app has acted. Each test starts at the splash screen and follows each started
 * activity with host.next. It then acts on views and waits with host.waitUntil for a snackbar, a
 * finishing activity or a dialog before asserting. Where a test needs a failure or a counted
 * reply, it changes the server's config or a route before launching.
 */
package com.galveren.nbcleek

import android.content.Intent
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.nbcleek.core.controller.AppSplashScreen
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.PeopleServer

/** Start, login, forgot password and the dashboard (J1 to J4; a config without modules). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own host
     * and server store.
     */
    private val host = AppHost()

    /**
     * Runs after every test, including one whose assertion threw, so the host is stopped either
     * way.
     */
    @After
    fun stop() = host.stop()

    @Test
    fun loginOpensTheDashboardWithTheConfiguredTabsAndBadges() {
        val dashboard = host.logIn()
        assertEquals(listOf("News", "Messages", "Profile", "Colleagues", "More"), host.tabs(dashboard).map { it.title.toString() })
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.navigation)
        // Index 1 is the Messages tab in the list asserted above; the badge is polled until its
        // number reaches 2 rather than read once.
        host.waitUntil("the messages badge") { navigation.getBadge(host.tabs(dashboard)[1].itemId)?.number == 2 }
    }

    @Test
    fun aConfigWithoutModulesRestartsTheApp() {
        // An empty array as config.main, set before login, is the configuration without modules.
        host.server.store().data.getAsJsonObject("config").add("main", com.google.gson.JsonArray())
        val (splash, login) = host.typeLogin("jan@example.nl", "welkom123")
        host.waitUntil("login to finish") { login.isFinishing }
        host.returnResult(login, splash)
        host.exitOf {
            val dashboard = host.next(splash, AppDashboard::class.java)
            host.confirmDialogIfShown()
            host.waitUntil("the dashboard's tabs") { host.tabs(dashboard).isNotEmpty() }
        }
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppSplashScreen::class.java.name, restart.component!!.className)
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the splash screen starts in a
        // cleared task instead of on top of the dashboard.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun emptyFieldsAreRefusedWithoutCallingTheServer() {
        // A password of a single space is refused like an empty one, and the empty sessions store
        // then shows that no login reached the server.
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

        // Three addresses in turn: a malformed one only sets the field's error, an unknown one
        // gets the server's refusal as a snackbar, and a known one closes the screen.
        email.setText("geen-email")
        send.performClick()
        assertTrue(email.error != null)

        email.setText("onbekend@example.nl")
        send.performClick()
        host.waitUntil("the refusal") { host.snackbar(forgot) != null }
        assertEquals("Er is geen account met dit e-mailadres", host.snackbar(forgot))
        // The progress dialog is gone, so the address can be corrected.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertFalse(forgot.isFinishing)

        email.setText("jan@example.nl")
        send.performClick()
        host.waitUntil("the screen to close") { forgot.isFinishing }
        // The mail just sent is the last in the outbox, and its 'to' must be the address typed.
        assertEquals("jan@example.nl", host.server.store().outbox.last().get("to").asString)
    }

    @Test
    fun retryOnTheNoNetworkSheetLoadsTheTranslationsBeforeTheLogin() {
        // Counts calls to the translations route: the first throws a Failure, which leads to the
        // no-network sheet, and later calls return an empty items object.
        val asked = java.util.concurrent.atomic.AtomicInteger()
        host.server.on("Translation/getAllForApp") {
            if (asked.incrementAndGet() == 1) throw PeopleServer.Failure("Unavailable") else com.google.gson.JsonObject().apply { add("items", com.google.gson.JsonObject()) }
        }
        val splash = host.launch()
        host.waitUntil("the no-network sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.retry).performClick()
        host.next(splash, LoginScreen::class.java)
        // Exactly two calls: the failed one and the one made by the retry button, both before the
        // login screen opens.
        assertEquals(2, asked.get())
    }
}
