/*
 * Covers payslips, the colleague list and detail, and the own profile with its picture and
 * documents, all driven under Robolectric against the stub server. openTab removes the module from
 * both main and more and then puts it at index 0 of main, so it becomes the start tab without
 * appearing twice. Tests poll the screen or the store with host.waitUntil. holdReply gates let a
 * test leave or switch screens while a request is still open. Intents for the payslip viewer, the
 * picture chooser and the mail chooser are read from the activity's shadow instead of launching
 * other apps.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.Store.text
import java.io.File

/** Payslips, colleagues and the own profile with its picture (J7, J16, J33, J34). */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    private val host = AppHost()
    private val store = host.server.store()

    @After
    fun stop() = host.stop()

    /** Makes the module the dashboard's first tab, then logs in. */
    private fun openTab(module: String): Activity {
        val config = store.data.getAsJsonObject("config")
        // Removing the module from both lists first keeps it from appearing twice when the seed
        // already lists it somewhere.
        listOf("main", "more").forEach { l -> config.getAsJsonArray(l).asList().removeIf { it.asJsonObject["module"].asString == module } }
        // The display name is the module name itself.
        config.getAsJsonArray("main").asList().add(0, JsonParser.parseString("""{"module": "$module", "displayName": "$module"}"""))
        return host.logIn()
    }

    /**
     * Unlike the feed test's helper, the text is not trimmed, so it must match exactly.
     */
    private fun shows(activity: Activity, text: String) = host.texts(activity.window.decorView).any { it.second == text }

    private fun snackbars(activity: Activity) =
        host.texts(activity.window.decorView).filter { it.first == com.google.android.material.R.id.snackbar_text }.map { it.second }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settle() = host.settle()

    @Test
    fun thePayslipTabListsMyPayslipsAndOpensOne() {
        val dashboard = openTab("Payslip")
        host.waitUntil("the payslips") { shows(dashboard, "Payslip November 2025") && shows(dashboard, "Payslip October 2025") }
        host.tap(dashboard, "Payslip October 2025")
        val pdf = shadowOf(dashboard).nextStartedActivity
        // The viewer gets the payslip's media URL, under the stub server's base URL, in the
        // downloadurl extra.
        assertEquals(host.server.baseUrl() + "media/loonstrook-emp1-2025-10.pdf", pdf.getStringExtra("downloadurl"))
    }

    @Test
    fun searchingNarrowsTheColleaguesAndOpeningOneShowsTheirData() {
        val dashboard = openTab("Smoolbook")
        host.waitUntil("the colleagues") { shows(dashboard, "Pieter Bakker") }
        // A three-letter fragment narrows the list; idle lets the filter run before the checks.
        dashboard.findViewById<EditText>(R.id.search_bar).setText("fat")
        idle()
        assertTrue(shows(dashboard, "Fatima el Amrani"))
        assertFalse(shows(dashboard, "Pieter Bakker"))
        // A pull to refresh keeps the list to the search
        host.pullToRefresh(dashboard.findViewById(R.id.swipe_refresh_layout))
        // settle lets the refresh's reply arrive before the filtered list is checked again.
        settle()
        assertFalse(shows(dashboard, "Pieter Bakker"))
        host.tap(dashboard, "Fatima el Amrani")
        // The colleague's detail shows their mail and phone.
        host.waitUntil("the colleague") { shows(dashboard, "hr@example.nl") }
        assertTrue(shows(dashboard, "06-11223344"))
    }

    @Test
    fun aColleagueWithoutPhoneOrMailGetsItsSnackbars() {
        // Replaces emp3's email with an empty data value, so the mail button has nothing to use.
        store.employee("emp3").add("email", JsonParser.parseString("""{"data": ""}"""))
        val dashboard = openTab("Smoolbook")
        host.tap(dashboard, "Pieter Bakker")
        // isShown is true only when the button and all its parents are visible, so this waits for
        // the detail screen itself.
        host.waitUntil("the colleague") { dashboard.findViewById<View>(R.id.call_btn)?.isShown == true }
        dashboard.findViewById<View>(R.id.call_btn).performClick()
        host.waitUntil("the phone snackbar") { "Geen geldig telefoonnummer" in snackbars(dashboard) }
        dashboard.findViewById<View>(R.id.mail_btn).performClick()
        host.waitUntil("the mail snackbar") { "Gebruiker heeft nog geen email ingevuld" in snackbars(dashboard) }
    }

    @Test
    fun savingANewSurnameChangesWhatTheServerReturnsAndAnEmptyOneIsRefused() {
        val dashboard = openTab("Profile")
        val surname = dashboard.findViewById<EditText>(R.id.surname)
        host.waitUntil("the profile") { surname.text.toString() == "Vries" }
        // Settling first lets pending loads finish before the field is edited.
        settle()
        surname.setText("")
        dashboard.findViewById<View>(R.id.save_btn).performClick()
        idle()
        // An empty surname is refused on the device: one snackbar, and the stored last_name is
        // unchanged.
        assertEquals(listOf("Vul alle ontbrekende velden in."), snackbars(dashboard))
        assertEquals("Vries", text(store.employee("emp1")["last_name"]))

        surname.setText("Visser")
        dashboard.findViewById<View>(R.id.save_btn).performClick()
        host.waitUntil("the save") { text(store.employee("emp1")["last_name"]) == "Visser" }
        host.settle()
        // The name label shows the saved surname after the save.
        assertEquals("Jan de Visser", dashboard.findViewById<TextView>(R.id.name_label).text.toString())
    }

    @Test
    fun aPickedPictureIsUploadedAndShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        val dashboard = openTab("Profile")
        dashboard.findViewById<View>(R.id.profile_pic_layout).performClick()
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        val bytes = store.media["fatima.png"]!!
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(bytes) }
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.waitUntil("the upload") { "Profielfoto is bijgewerkt" in snackbars(dashboard) }
        // The new picture's name comes first in the array, followed by the picture that was
        // already seeded.
        val name = CoreDataStorage.loggedUser.employee.picture.stringarray[0]
        assertEquals(listOf(name, "jan.png"), CoreDataStorage.loggedUser.employee.picture.stringarray)
        // Downloads the uploaded file and compares it byte for byte with the picked one.
        assertArrayEquals(bytes, java.net.URL(host.server.baseUrl() + "media/" + name).readBytes())
    }

    /** Opens the profile's document to send (its plus button), leaving the profile on the back stack. */
    private fun openDocument(dashboard: Activity) {
        // Waits on isShown because the plus button appears only once the profile has loaded.
        host.waitUntil("the profile") { dashboard.findViewById<View>(R.id.plus_btn)?.isShown == true }
        dashboard.findViewById<View>(R.id.plus_btn).performClick()
        // Item 0 of the list dialog is the single seeded document.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
    }

    @Test
    fun theProfileLeftBeforeItsSaveIsReloadedCrashesNothing() {
        store.employee("emp1").add("documents", JsonParser.parseString("""[{"id": "contract", "label": "Employment contract",
            "module": "EmployeeDocument", "submit_module": "EmployeeDocument", "submit_action": "addFromApp",
            "submission_allowed": false, "url": "", "has_badge": false}]"""))
        val dashboard = openTab("Profile")
        host.waitUntil("the profile") { dashboard.findViewById<EditText>(R.id.surname)?.text.toString() == "Vries" }
        settle()
        // Holds the colleague reload that the save starts, so the document screen opens while it
        // is pending; releasing the gate afterwards delivers the reply to a profile that is no
        // longer on screen.
        val gate = host.holdReply("Employee/getAllForApp")
        dashboard.findViewById<View>(R.id.save_btn).performClick()
        openDocument(dashboard)
        gate.countDown()
        settle()
    }

    @Test
    fun colleaguesLoadedByTheProfileShowBeforeTheirRefreshReturns() {
        val dashboard = host.logIn()
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.navigation)
        // Index 2 is the profile tab in the seeded config, as the wait for the surname shows.
        navigation.selectedItemId = host.tabs(dashboard)[2].itemId
        host.waitUntil("the profile") { dashboard.findViewById<EditText>(R.id.surname)?.text.toString() == "Vries" }
        dashboard.findViewById<View>(R.id.save_btn).performClick()
        // Saving the profile fills CoreDataStorage.employees, which the colleague tab can show
        // next.
        host.waitUntil("the colleagues loaded by the save") { CoreDataStorage.employees.isNotEmpty() }
        settle()
        val gate = host.holdReply("Employee/getAllForApp")
        navigation.selectedItemId = host.tabs(dashboard)[3].itemId
        // With the colleagues' refresh held, the colleague tab at index 3 must already show the
        // list loaded by the save, within the limit of 3000.
        host.waitUntil("the colleagues before their refresh", 3000) { shows(dashboard, "Pieter Bakker") }
        gate.countDown()
        settle()
    }

    @Test
    fun theMailButtonOffersTheMailApps() {
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(mail)
        // Registers one activity that handles ACTION_SENDTO with the mailto scheme, so the package
        // manager has exactly one mail app to offer.
        packages.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        val dashboard = openTab("Smoolbook")
        host.tap(dashboard, "Pieter Bakker")
        host.waitUntil("the colleague") { dashboard.findViewById<View>(R.id.mail_btn)?.isShown == true }
        dashboard.findViewById<View>(R.id.mail_btn).performClick()
        @Suppress("DEPRECATION")
        val compose = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:pieter@example.nl", compose.dataString)
        // Only the registered activity resolves the compose intent.
        assertEquals(listOf(mail.className), dashboard.packageManager.queryIntentActivities(compose, 0).map { it.activityInfo.name })
    }
}
