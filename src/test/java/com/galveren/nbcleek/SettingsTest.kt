package com.galveren.nbcleek

import android.view.View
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

/** Settings and log out (J36, J37). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loggingOutEndsTheSessionAndStartsTheAppAnew() {
        val dashboard = host.logIn()
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_more
        host.waitUntil("the settings button") { dashboard.findViewById<View>(R.id.settings_btn)?.isShown == true }
        dashboard.findViewById<View>(R.id.settings_btn).performClick()
        host.waitUntil("the settings") { dashboard.findViewById<View>(R.id.logout_txt)?.isShown == true }
        dashboard.findViewById<View>(R.id.logout_txt).performClick()
        host.confirmDialog("the log-out question")
        host.waitUntil("the restart") { dashboard.isFinishing }
        assertEquals(AppSplashScreen::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertTrue(host.server.store().sessions.isEmpty())
    }
}
