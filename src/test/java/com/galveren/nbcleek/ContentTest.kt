/*
 * Tests the content screens by logging in through AppHost, choosing a bottom tab and an item, then
 * checking what is drawn, the back end's store, or Robolectric shadows of WebView, DownloadManager
 * and dialogs. Read state is checked through emp1 being in an item's read_by list in the store.
 * Calls to the back end can be held with holdReply so a screen is left before its data comes back.
 */
package com.galveren.nbcleek

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.helper.AppLifecycleListener
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Translation
import com.glide.slider.library.SliderLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.Store

/** News, inbox, manual, info pages, newsletters, contact and the document viewer (J8, J11, J20-J23, J42). */
@RunWith(RobolectricTestRunner::class)
class ContentTest {

    private val host = AppHost()
    /**
     * A getter, so each use asks host for the store again.
     */
    private val store get() = host.server.store()

    @After
    fun stop() = host.stop()

    private fun shows(dashboard: AppDashboard, text: String) =
        host.waitUntil("'$text'") { host.texts(dashboard.window.decorView).any { it.second.trim() == text } }

    /**
     * True once emp1 is in the stored item's read_by array.
     */
    private fun readBy(list: String, id: String) = Store.contains(store.find(list, id).get("read_by"), "emp1")

    private fun open(tab: Int, item: String): AppDashboard {
        val dashboard = host.logIn()
        // Choosing the bottom item first puts the wanted screen up before the tap looks for the
        // item's text.
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = tab
        host.tap(dashboard, item)
        return dashboard
    }

    private fun newsletter(title: String): PdfWebview {
        val dashboard = open(R.id.nav_more, "Newsletters")
        host.tap(dashboard, title)
        // The tap starts a separate PdfWebview activity, which host.next returns.
        return host.next(dashboard, PdfWebview::class.java)
    }

    @Test
    fun aNewsItemOpensWithItsSliderAndContentAndTheBadgeIsCleared() {
        AppLifecycleListener.isObserved = false // as in a new process, so the badges are loaded
        val dashboard = host.logIn()
        host.tap(dashboard, "The new canteen is open")
        shows(dashboard, "From Monday on we have lunch in the new canteen.")
        // The news item's slider holds two images.
        assertEquals(2, dashboard.findViewById<SliderLayout>(R.id.slider).sliderImageCount)

        // The badge map must be loaded before leaving, so the clear on back has a News count to
        // reset.
        host.waitUntil("the badges") { CoreDataStorage.badgeCount.containsKey("News") }
        dashboard.onBackPressedDispatcher.onBackPressed()
        // The stored News count for emp1 drops to 0, and the first tab then shows no badge.
        host.waitUntil("the badge to be cleared") {  store.`object`("badges").getAsJsonObject("emp1").get("News").asInt == 0 }
        assertEquals(null, dashboard.findViewById<BottomNavigationView>(R.id.navigation).getBadge(host.tabs(dashboard)[0].itemId))
    }

    @Test
    fun anUnreadMessageOpensAndIsRead() {
        val dashboard = open(R.id.nav_notification, "Your payslip is ready")
        shows(dashboard, "Your November payslip is ready.")
        host.waitUntil("the message to be read") { readBy("notifications", "not2") }
    }

    @Test
    fun theManualIsSearchedAtEveryLevel() {
        val dashboard = open(R.id.nav_more, "Handbook")
        val search = dashboard.findViewById<EditText>(R.id.search_bar)
        shows(dashboard, "1. Working hours")
        search.setText("vacation")
        // A search with no match shows the placeholder text from Translation.
        assertEquals(Translation.core_search_no_results_placeholder, dashboard.findViewById<android.widget.TextView>(R.id.placeholder).text)
        // Upper case LUNCH still finds the entry, so matching ignores case.
        search.setText("LUNCH")
        host.tap(dashboard, "Lunch break of 30 minutes")
        // The search bar being gone marks the detail screen.
        host.waitUntil("the detail") { dashboard.findViewById<View>(R.id.search_bar) == null }
        shows(dashboard, "Lunch break of 30 minutes")
    }

    @Test
    fun theManualsListFollowsANewSearchAfterComingBackFromAResult() {
        val dashboard = open(R.id.nav_more, "Handbook")
        shows(dashboard, "1. Working hours")
        dashboard.findViewById<EditText>(R.id.search_bar).setText("lunch")
        host.tap(dashboard, "Lunch break of 30 minutes")
        host.waitUntil("the detail") { dashboard.findViewById<View>(R.id.search_bar) == null }
        dashboard.onBackPressedDispatcher.onBackPressed()
        host.settle()
        // After coming back from a result, a new search must still filter the list.
        dashboard.findViewById<EditText>(R.id.search_bar).setText("leave")
        shows(dashboard, "2. Leave")
    }

    @Test
    fun anInnerScreenGoesBackByItsUpArrow() {
        val dashboard = host.logIn()
        host.tap(dashboard, "The new canteen is open")
        shows(dashboard, "From Monday on we have lunch in the new canteen.")
        val toolbar = dashboard.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        host.waitUntil("the news list") { dashboard.findViewById<View>(R.id.slider) == null }
    }

    @Test
    fun anInfoPageOpensWithItsContent() {
        val dashboard = open(R.id.nav_more, "Info and links")
        host.tap(dashboard, "Opening hours")
        shows(dashboard, "The office is open from 8:00 to 17:00.")
    }

    @Test
    fun aNewsletterOpensAsAWebPageAndIsRead() {
        val viewer = newsletter("Newsletter November")
        assertEquals("https://www.example.com/nieuwsbrief-november", shadowOf(viewer.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        host.waitUntil("the newsletter to be read") { readBy("newsletters", "letter2") }
    }

    @Test
    fun aPdfOpensInTheViewerAndIsDownloaded() {
        val viewer = newsletter("Newsletter December")
        val pdf = host.server.baseUrl() + "media/nieuwsbrief-december.pdf"
        // A PDF link is loaded through an embedded viewer URL carrying the file's full URL
        // encoded, while the download asks DownloadManager for the file's own URL.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + android.net.Uri.encode(pdf),
            shadowOf(viewer.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        viewer.findViewById<View>(R.id.plus_btn).performClick()
        val downloads = shadowOf(viewer.getSystemService(DownloadManager::class.java))
        assertEquals(pdf, shadowOf(downloads.getRequest(0)).uri.toString())
        host.waitUntil("the snackbar") { host.snackbar(viewer) == Translation.core_download_started_snackbar }
    }

    private fun pickCategory(dashboard: AppDashboard) {
        // The category field gets its click listener only once the categories are loaded, so a
        // click before that would do nothing.
        host.waitUntil("the categories") { dashboard.findViewById<View>(R.id.type).hasOnClickListeners() }
        dashboard.findViewById<View>(R.id.type).performClick()
        // Picks the first category in the dialog, which the sent message shows as Idea.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
    }

    private fun send(dashboard: AppDashboard, message: String): EditText {
        val field = dashboard.findViewById<EditText>(R.id.message)
        field.setText(message)
        dashboard.findViewById<View>(R.id.send_btn).performClick()
        return field
    }

    @Test
    fun aContactMessageIsSentAndKept() {
        val dashboard = open(R.id.nav_more, "Contact")
        pickCategory(dashboard)
        send(dashboard, "More plants in the office")
        host.waitUntil("the message") { store.list("contact_messages").size() == 1 }
        val sent = store.list("contact_messages")[0].asJsonObject
        assertEquals(listOf("Idea", "ideeen@example.nl", "Jan de Vries", "More plants in the office"),
            listOf("category", "receiver", "name", "message").map { sent.get(it).asString })
    }

    @Test
    fun contactWithoutCategoryOrMessageSendsNothing() {
        val dashboard = open(R.id.nav_more, "Contact")
        // Without a category the message field gets no error, and nothing is sent either.
        assertEquals(null, send(dashboard, "No category").error)
        pickCategory(dashboard)
        // A blank message sets an error on the field.
        assertTrue(send(dashboard, " ").error != null)
        // The pause gives any send that did start 300 ms to reach the store before the check that
        // none did.
        Thread.sleep(300)
        assertEquals(0, store.list("contact_messages").size())
    }

    @Test
    fun screensLeftBeforeTheirRepliesKeepTheAppRunning() {
        val dashboard = host.logIn()
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_more
        for ((item, call) in listOf("Contact" to "ContactCategory/getAllForApp", "Handbook" to "Regulation/getRegulation",
                "Info and links" to "InfoPage/getAllForApp")) {
            // For each screen its data call is held, the screen is left, and the main looper runs
            // idle; only then is the reply let through.
            val gate = host.holdReply(call)
            host.tap(dashboard, item)
            dashboard.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            gate.countDown()
            host.settle()
        }
        // The More tab still shows its items after all three late replies.
        shows(dashboard, "Newsletters")
    }
}
