/*
 * Tests push messages and deep links against the dashboard. Each test first rewrites the main and
 * more module lists in the fake server's config, because the configured modules decide which links
 * can resolve. It then logs in, sometimes with launch extras that carry a type and id the way a
 * push does. push hands a RemoteMessage straight to a freshly set-up messaging service, and posted
 * notifications are read from the shadow NotificationManager. waitFor polls the shared
 * navController until the wanted destination is current. Links that start activities instead are
 * read with host.next.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.controller.PinScreen
import com.galveren.peoplemodules.core.helper.FirebaseMessagingService
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages (J40) and deep links (J41). */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this system service records every notification the app posts, so tests can
     * count and inspect them.
     */
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun stop() = host.stop()

    // Each test's config has the chat: the chat helper reads it once per process (a test class here).
    private fun configure(main: List<String> = listOf("News", "Notification", "Profile", "Smoolbook"),
                          more: List<String> = listOf("Payslip", "ContactCategory", "InfoPage", "Regulation", "Chat")) {
        // The config object is changed in place inside the store, so the change applies to the
        // login that follows.
        val config = host.server.store().data.getAsJsonObject("config")
        // For example, listOf("News", "Chat") becomes [{"module": "News", "displayName": "News"},
        // {"module": "Chat", "displayName": "Chat"}]. Names go into the JSON unescaped, so they
        // must not contain quotes.
        fun items(modules: List<String>) = JsonParser.parseString(modules.joinToString(",", "[", "]") { """{"module": "$it", "displayName": "$it"}""" })
        config.add("main", items(main))
        config.add("more", items(more))
    }

    /** A message as Firebase hands it to the app's messaging service. */
    private fun push(type: String) {
        // Every push sets up a new service instance through Robolectric and calls
        // onMessageReceived on it directly.
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The type is the message's data, which the app reads. The gcm.n. keys make up the
            // notification part, its title and body, as RemoteMessage reads them.
            putString("type", type)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Fatima")
            putString("gcm.n.body", "Ben je er?")
        }))
    }

    /** Waits until the dashboard shows this destination (or the start of this graph). */
    private fun waitFor(id: Int) = host.waitUntil("destination ${app.resources.getResourceEntryName(id)}") {
        // && binds tighter than ||. A match is therefore either the id itself, or a nested graph
        // with that id whose start destination is current. A null current destination yields null,
        // which is not true, so polling continues.
        navController.currentDestination?.let { it.id == id || it.parent?.id == id && it.parent?.startDestinationId == it.id } == true
    }

    @Test
    fun aChatPushOutsideTheChatPostsANotificationThatOpensTheChannelList() {
        configure(listOf("News", "Chat"), listOf())
        host.logIn()
        // A news push posts nothing, so the count stays at 0.
        push("News_details")
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        push("Chat_conversation")
        // single fails unless exactly one notification was posted. Its title and body come from
        // the gcm.n. keys, and its channel is the app_id string.
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("Fatima", shadowOf(posted).contentTitle)
        assertEquals("Ben je er?", shadowOf(posted).contentText)
        assertEquals(app.getString(R.string.app_id), posted.channelId)

        // Sending the content intent starts an activity that Robolectric records. The dashboard is
        // then built from that recorded intent and run through setup.
        posted.contentIntent.send()
        val opened = Robolectric.buildActivity(AppDashboard::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A dialog may or may not appear here; if one is shown it is confirmed.
        host.confirmDialogIfShown()
        waitFor(R.id.chatChannelOverview)

        // On the channel list a chat push posts nothing.
        notifications.cancelAll()
        host.settle()
        push("Chat_conversation")
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        // The navigation bar is still shown on the new dashboard.
        assertTrue(opened.findViewById<View>(R.id.navigation).isShown)
    }

    @Test
    fun theLauncherWithANewsDeepLinkShowsThatNewsItemWhoseDeepLinkBlockOpensTheEvent() {
        configure(listOf("News", "Notification", "Chat"), listOf("Event"))
        // This appends a deeplink block to the first news item's dynamic content. It points to
        // Event_details ev1 under the label "To the outing".
        host.server.store().data.getAsJsonArray("news")[0].asJsonObject.getAsJsonObject("dynamic_content").getAsJsonArray("data")
            .add(JsonParser.parseString("""{"type": "deeplink", "data": {"data": {"type": "Event_details", "label": "To the outing", "data": "ev1"}}}"""))
        // The extras play the part of a tapped push's data at launch.
        val dashboard = host.logIn(extras = mapOf("type" to "News_details", "id" to "news1"))
        waitFor(R.id.newsDetail)
        host.settle()
        assertTrue(host.texts(dashboard.window.decorView).any { it.second == "The new canteen is open" })

        // Tapping the block's label follows its link to the event detail.
        host.tap(dashboard, "To the outing")
        waitFor(R.id.agendaDetail)
        host.settle()
        assertTrue(host.texts(dashboard.window.decorView).any { it.second == "Company outing" })
    }

    @Test
    fun eachDeepLinkTypeReachesItsScreen() {
        // Every module in the link table below is configured, so each link can resolve.
        configure(listOf("News", "Notification", "Profile", "Chat"), listOf("Smoolbook", "Payslip", "ContactCategory", "InfoPage",
            "Regulation", "Absence", "AccidentReport", "ClothingOrder", "Declaration", "EmployeeNewsTimeline", "Event", "Feedback",
            "Hourregistration", "Newsletter", "SickReport", "Toolbox"))
        // Two documents are added. The contract allows submission and has an empty url; the
        // handbook has a PDF url. They are the targets of the sign and send document links further
        // down.
        host.server.store().employee("emp1").add("documents", JsonParser.parseString("""[
            {"id": "contract", "label": "Contract", "module": "EmployeeDocument", "submit_module": "EmployeeDocument",
             "submit_action": "submit", "submission_allowed": true, "url": ""},
            {"id": "handbook", "label": "Handbook", "module": "EmployeeDocument", "url": "handbook.pdf"}]"""))
        // The first notification gets a button linking to toolbox tb1.
        host.server.store().data.getAsJsonArray("notifications")[0].asJsonObject
            .add("deeplink", JsonParser.parseString("""{"data": {"type": "Toolbox_details", "label": "To the toolbox", "data": "tb1"}}"""))
        val dashboard = host.logIn()

        // A message's button.
        NavigationHelper.handleDeepLink("notification_details", "not1")
        waitFor(R.id.messageDetail)
        host.tap(dashboard, "To the toolbox")
        waitFor(R.id.toolboxDetail)
        host.settle()

        // `to` is left-associative, so each entry is ((type, id), destination). Overview links
        // carry a null id. Both infopage links are expected on nav_infopage.
        val links = listOf(
            "absence_add" to null to R.id.absenceRequestScreen, "absence_overview" to null to R.id.nav_absence,
            "accidentreport_add" to null to R.id.safetyRequest, "accidentreport_overview" to null to R.id.nav_accidentreport,
            "chat_overview" to null to R.id.nav_chat, "chat_conversation" to "chat-jan-fatima" to R.id.chatOverview,
            "clothingorder_add" to null to R.id.clothingRequest, "clothingorder_overview" to null to R.id.nav_clothingorder,
            "contactcategory_submit" to null to R.id.nav_contactcategory, "declaration_add" to null to R.id.declarationRequest,
            "declaration_overview" to null to R.id.nav_declaration, "employeenewstimeline_details" to "post1" to R.id.feedDetail,
            "employeenewstimeline_overview" to null to R.id.nav_employeenewstimeline, "event_details" to "ev1" to R.id.agendaDetail,
            "event_overview" to null to R.id.nav_event, "feedback_overview" to null to R.id.nav_feedback,
            "feedback_submit" to "survey-work" to R.id.enqueteCompleting, "hourregistration_add" to null to R.id.hourRegistrationRequest,
            "hourregistration_overview" to null to R.id.nav_hourregistration, "infopage_details" to "info1" to R.id.nav_infopage,
            "infopage_overview" to null to R.id.nav_infopage, "news_details" to "news2" to R.id.newsDetail,
            "news_overview" to null to R.id.nav_news, "newsletter_overview" to null to R.id.nav_newsletter,
            "notification_details" to "not2" to R.id.messageDetail, "notification_overview" to null to R.id.nav_notification,
            "payslip_overview" to null to R.id.nav_payslip, "profile_my_account" to null to R.id.nav_profile,
            "profile_sign_document" to "contract" to R.id.documentFetchAppModel, "regulation_details" to "reg1" to R.id.regulationDetail,
            "regulation_overview" to null to R.id.nav_regulation, "sickreport_add" to null to R.id.sicknessRequest,
            "sickreport_overview" to null to R.id.nav_sickreport, "smoolbook_details" to "emp2" to R.id.userDetail,
            "smoolbook_overview" to null to R.id.nav_smoolbook, "toolbox_details" to "tb1" to R.id.toolboxDetail,
            "toolbox_overview" to null to R.id.nav_toolbox)
        // Each link is waited for and settled before the next one, so every link starts from the
        // previous link's screen.
        for ((link, destination) in links) {
            NavigationHelper.handleDeepLink(link.first, link.second)
            waitFor(destination)
            host.settle()
        }

        // A document with a PDF opens in the viewer.
        NavigationHelper.handleDeepLink("profile_send_document", "handbook")
        // A PDF document starts a PdfWebview activity instead of a navigation destination, with
        // the document's url as an extra.
        val viewer = host.next(dashboard, PdfWebview::class.java)
        assertTrue(viewer.intent.getStringExtra("url")!!.endsWith("handbook.pdf"))
    }

    @Test
    fun aDeepLinkToAModuleTheConfigLacksDoesNothing() {
        // The default config lists no Event module, so the launch link has nowhere to go.
        configure()
        val dashboard = host.logIn(extras = mapOf("type" to "Event_details", "id" to "ev1"))
        host.settle()
        // The dashboard stays on the news tab, and no activity is started for the link.
        waitFor(R.id.nav_news)
        assertEquals(R.id.nav_news, dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId)
        assertEquals(null, shadowOf(dashboard).peekNextStartedActivity())
    }

    @Test
    fun aPayslipPushAsksForThePinFirst() {
        // An overview push carries a type and no id.
        configure()
        // This account's pin is 2468. The push type in the launch extras leads to the PIN screen
        // before the payslips.
        val dashboard = host.logIn("fatima@example.nl", "geheim456", mapOf("type" to "Payslip_overview"))
        val pin = host.next(dashboard, PinScreen::class.java)
        // Only the keys that 2468 needs are mapped.
        val keys = mapOf('2' to R.id.card_2, '4' to R.id.card_4, '6' to R.id.card_6, '8' to R.id.card_8)
        "2468".forEach { pin.findViewById<View>(keys.getValue(it)).performClick() }
        // The pin is checked 50 ms after its last digit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
        host.waitUntil("the pin to be checked") { pin.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(pin).resultCode)
        // Handing the PIN result back to the dashboard is what takes it on to the payslip
        // destination.
        host.returnResult(pin, dashboard)
        waitFor(R.id.nav_payslip)
    }

    @Test
    fun aDocumentPageOpensInTheViewerWhereAChatPushPostsANotificationWithItsIcon() {
        configure(listOf("News", "Profile", "Chat"), listOf())
        // The document's url is an HTML page, not a PDF, yet it still opens in the viewer.
        host.server.store().employee("emp1").add("documents", JsonParser.parseString(
            """[{"id": "rules", "label": "Rules", "module": "EmployeeDocument", "url": "https://example.nl/rules.html"}]"""))
        val dashboard = host.logIn()
        NavigationHelper.handleDeepLink("profile_send_document", "rules")
        val viewer = host.next(dashboard, PdfWebview::class.java)
        // The page url reaches the viewer unchanged.
        assertEquals("https://example.nl/rules.html", viewer.intent.getStringExtra("url"))

        push("Chat_conversation")
        // The chat push arrives while the viewer is in front, so a notification is posted, and it
        // carries a small icon.
        assertTrue(shadowOf(notifications).allNotifications.single().smallIcon != null)
    }
}
