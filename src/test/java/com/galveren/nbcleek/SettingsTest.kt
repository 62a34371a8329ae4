/*
 * Tests the language setting and logging out. openSettings moves to the more tab, opens settings
 * and waits for the log-out entry, which marks the settings as shown. The language test picks
 * Dutch in a radio group dialog. It then checks AppCompat's application locales and that the
 * splash screen is started next, and logs in again in a fresh process to see Dutch tab titles. The
 * log-out test checks the restart and that the server store holds no sessions.
 */
package com.galveren.nbcleek

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.galveren.nbcleek.core.controller.AppDashboard
import org.robolectric.shadows.ShadowDialog
import com.galveren.nbcleek.core.controller.AppSplashScreen
import com.galveren.peoplemodules.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings and log out (J36: the language, J37: log out). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val host = AppHost()

    @After
    fun stop() {
        host.stop()
        // Application locales apply to the whole process, so they are cleared to keep later tests
        // out of Dutch.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    private fun openSettings(dashboard: AppDashboard) {
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_more
        host.waitUntil("the settings button") { dashboard.findViewById<View>(R.id.settings_btn)?.isShown == true }
        dashboard.findViewById<View>(R.id.settings_btn).performClick()
        host.waitUntil("the settings") { dashboard.findViewById<View>(R.id.logout_txt)?.isShown == true }
    }

    @Test
    fun aNewLanguageIsSetAndTheAppRestartsInIt() {
        val dashboard = host.logIn()
        openSettings(dashboard)
        dashboard.findViewById<View>(R.id.language).performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.radioGroupLanguages)
        (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.single { it.text == "Dutch" }.performClick()
        host.exitOf { dashboard.findViewById<View>(R.id.send_btn).performClick() }
        // Choosing Dutch stores the single tag nl as the application locale.
        assertEquals("nl", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(AppSplashScreen::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // The app starts anew in Dutch: the tabs come in it.
        host.freshProcess()
        val restarted = host.logIn()
        assertEquals(listOf("Nieuws", "Berichten", "Profiel", "Smoelenboek"), host.tabs(restarted).take(4).map { it.title.toString() })
    }

    @Test
    fun loggingOutEndsTheSessionAndStartsTheAppAnew() {
        val dashboard = host.logIn()
        openSettings(dashboard)
        dashboard.findViewById<View>(R.id.logout_txt).performClick()
        host.confirmDialog("the log-out question")
        // Confirming the question finishes the dashboard. The splash screen is then started, and
        // the server's session list is empty.
        host.waitUntil("the restart") { dashboard.isFinishing }
        assertEquals(AppSplashScreen::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertTrue(host.server.store().sessions.isEmpty())
    }
}
