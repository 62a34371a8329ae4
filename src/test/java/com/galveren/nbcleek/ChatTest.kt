/*
 * Drives the chat screens end to end under Robolectric: each test logs in through AppHost with
 * Chat as the only main tab, acts on the dashboard by taps, clicks and back presses, and then
 * checks the rendered rows or the back end's stored chat_channels. Colleagues are played from
 * outside the app in two ways: by separate PubNub clients on the app's own keys, and by raw POST
 * calls to the back end under their own session token. This lets a test check live delivery and
 * server state from both sides. The UI helpers wait on host after acting, so assertions run after
 * the work their action queued.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.RelayHub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Chat (J12 to J15): channels, a private chat over the PubNub relay, group chats and their rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every member row
class ChatTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own host, which stop tears
     * down after it.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logs in with Chat as the only main tab, on a relay whose channel groups hold the seeded channels. */
    private fun start(): Activity {
        // Resetting before login means the app's subscriptions are made on a relay that keeps
        // nothing from an earlier test.
        RelayHub.reset()
        // Replaces the stored config's main list in the back end's store before logIn, so the
        // login that follows sees Chat as the one main tab.
        host.server.store().data.getAsJsonObject("config").add("main", JsonParser.parseString("""[{"module": "Chat", "displayName": "Chat"}]"""))
        val dashboard = host.logIn()
        // The seeded group's name on screen shows the channel list has come back from the back
        // end.
        host.waitUntil("the channels") { "Team Techniek" in texts(dashboard) }
        return dashboard
    }

    /**
     * Keeps the second part of each pair that host.texts returns, the text, in the order given.
     */
    private fun texts(activity: Activity) = host.texts(activity.window.decorView).map { it.second }

    /**
     * Reads the chat_channels list straight from the back end's store, each entry as a JSON
     * object.
     */
    private fun channels() = host.server.store().list("chat_channels").map { it.asJsonObject }

    /**
     * Member ids in stored order, which is why tests compare them against ordered lists such as
     * emp1 then emp3.
     */
    private fun members(channel: JsonObject) = channel["members"].asJsonArray.map { it.asString }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // The always-true wait gives host one turn after the click before the caller goes on to
        // assert.
        host.waitUntil { true }
    }

    private fun back(activity: Activity) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.waitUntil { true }
    }

    /** The rows of the channel list: name, last message and whether the unread dot shows. */
    private fun rows(activity: Activity): List<Triple<String, String, Boolean>> {
        val list = activity.findViewById<RecyclerView>(R.id.chatchannel_list)
        // Child views come in layout order, not list order, so they are sorted by adapter position
        // before being read.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { row ->
            Triple(row.findViewById<TextView>(R.id.channel_name).text.toString(), row.findViewById<TextView>(R.id.last_message).text.toString(),
                row.findViewById<View>(R.id.channel_badge).visibility == View.VISIBLE)
        }
    }

    /**
     * Pulls the channel list down and lets go, as a user refreshes it. Robolectric draws no frames, so
     * the spinner's animation never ends; its end, which starts the refresh, is played here.
     */
    private fun pullToRefresh(activity: Activity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // One timestamp serves as both down time and event time for all four events.
        val at = SystemClock.uptimeMillis()
        // Down at y 10, moves to 60 and then 600, and lifts at 600: a drag of 590 pixels, which
        // the check below requires to be far enough to start the spinner.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(at, at, action, layout.width / 2f, y, 0)) }
        // The spinner showing proves the release was taken as a pull to refresh.
        assertTrue("the spinner", layout.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as Animation.AnimationListener)
            .onAnimationEnd(null)
        // Settling lets the reload the listener started finish; the check after it shows the
        // refresh cleared its own spinner.
        host.settle()
        assertFalse("the spinner", layout.isRefreshing)
    }

    /** A colleague's app calling the back end; returns the reply. */
    private fun callAs(employee: String, vararg fields: Pair<String, String>): JsonObject {
        // Registers the token for this employee in the store, so the back end takes the request as
        // theirs.
        host.server.store().sessions["token-$employee"] = employee
        val call = URL(host.server.baseUrl()).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("X-Session-Token", "token-$employee")
        // Fields go as a form body, each value URL encoded in UTF-8 and joined in call order; for
        // example module to Chat and action to getAllForApp become
        // module=Chat&action=getAllForApp.
        call.outputStream.use { out -> out.write(fields.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray()) }
        // The whole reply is parsed as one JSON object; a reply that is not an object makes
        // asJsonObject throw.
        return JsonParser.parseString(call.inputStream.use { String(it.readBytes()) }).asJsonObject
    }

    /** What Fatima's app does when she sends a message: publishes it and tells the back end. */
    private fun fatimaWrites(channelId: String, text: String) {
        // A second PubNub client with uuid emp2 on the app's publish and subscribe keys, so it
        // publishes on the relay the app listens to.
        val fatima = PubNub(PNConfiguration("emp2").apply {
            publishKey = ChatHelper.pnConfig.publishKey
            subscribeKey = ChatHelper.pnConfig.subscribeKey
        })
        // The text goes under description in the message, and the sender's uuid in the meta; the
        // async result is ignored.
        fatima.publish(channelId, JsonObject().apply { addProperty("description", text) }, JsonObject().apply { addProperty("uuid", "emp2") }).async { _, _ -> }
        callAs("emp2", "module" to "Chat", "action" to "handleNewMessage", "id" to channelId, "user_id" to "emp2", "message" to text)
    }

    @Test
    fun theChannelListShowsMyChannelsNewestFirstWithTheirLastMessage() {
        val texts = texts(start())
        // Filtering to these four strings keeps their screen order, so the check covers order too:
        // the group row above the private chat, each name followed by its last message.
        assertEquals(listOf("Team Techniek", "Overleg morgen om 9 uur", "Fatima el Amrani", "Je verlofaanvraag is goedgekeurd"),
            texts.filter { it in listOf("Team Techniek", "Overleg morgen om 9 uur", "Fatima el Amrani", "Je verlofaanvraag is goedgekeurd") })
    }

    @Test
    fun theListFollowsWhatIsReadSentAndReloaded() {
        val dashboard = start()
        // At first the group is on top with its unread dot and the private chat below it is read.
        assertEquals(listOf(Triple("Team Techniek", "Overleg morgen om 9 uur", true), Triple("Fatima el Amrani", "Je verlofaanvraag is goedgekeurd", false)),
            rows(dashboard))

        // Read: the dot goes
        host.tap(dashboard, "Team Techniek")
        host.settle()
        back(dashboard)
        // Opening the group and leaving it marks it read, so its dot is gone.
        assertEquals(false, rows(dashboard)[0].third)

        // A colleague's message on a seeded channel comes in live, with the dot
        fatimaWrites("chat-techniek", "Wie neemt de koffie mee?")
        // The live message arrives asynchronously, so this waits on the top row's text; the settle
        // after it lets the dot update before it is checked.
        host.waitUntil("Fatima's message in the list") { rows(dashboard)[0].second == "Wie neemt de koffie mee?" }
        host.settle()
        assertEquals(true, rows(dashboard)[0].third)

        // Sent: my answer tops the list, and the back end has it, unread for Fatima
        host.tap(dashboard, "Fatima el Amrani")
        dashboard.findViewById<EditText>(R.id.message_input).setText("Ik neem de koffie mee")
        click(dashboard, R.id.send_btn)
        host.settle()
        back(dashboard)
        host.settle()
        val mine = Triple("Fatima el Amrani", "Ik neem de koffie mee", false)
        val group = Triple("Team Techniek", "Wie neemt de koffie mee?", true)
        assertEquals(listOf(mine, group), rows(dashboard))
        // Reads the private channel as the colleague's app gets it from the back end, picked out
        // by _id.
        val hers = callAs("emp2", "module" to "Chat", "action" to "getAllForApp", "id" to "emp2").getAsJsonObject("data").getAsJsonArray("items")
            .map { it.asJsonObject }.first { it["_id"].asString == "chat-jan-fatima" }
        // asString turns a JSON boolean false into the text false as well, so either stored form
        // passes.
        assertEquals(listOf("Ik neem de koffie mee", "false"), listOf(hers["last_message"].asString, hers["has_read"].asString))

        // Reloaded: a group Pieter started with me meanwhile shows up, and the rest stays as it was
        callAs("emp3", "module" to "Chat", "action" to "startGroupChat", "id" to "emp3", "content" to """{"name": "Planning", "members": ["emp1"]}""")
        pullToRefresh(dashboard)
        // The new group comes last, with no last message and its unread dot, and the earlier rows
        // are unchanged.
        assertEquals(listOf(mine, group, Triple("Planning", "", true)), rows(dashboard))
    }

    @Test
    fun liveMessagesComeInAgainAfterTheAppWasInTheBackground() {
        val dashboard = start()
        // What ProcessLifecycleOwner tells its observers when the app's last activity stops, and when one starts again
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Casting to LifecycleRegistry lets the test send these events itself: pause and stop for
        // going to the background, then start and resume for coming back.
        listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME).forEach(process::handleLifecycleEvent)
        host.settle()
        fatimaWrites("chat-jan-fatima", "Ben je er weer?")
        // This wait alone passes a larger limit, 10000, as its second argument.
        host.waitUntil("Fatima's message in the list", 10000) { rows(dashboard)[0].second == "Ben je er weer?" }
    }

    @Test
    fun aPrivateChatIsStartedByItsFirstMessageWhichTheColleagueReceivesAndTheHistoryKeeps() {
        val dashboard = start()
        val received = mutableListOf<String>()
        val pieter = PubNub(PNConfiguration("emp3").apply {
            publishKey = ChatHelper.pnConfig.publishKey
            subscribeKey = ChatHelper.pnConfig.subscribeKey
        })
        pieter.addListener(object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                received += pnMessageResult.message.asJsonObject["description"].asString
            }
        })
        // emp3 listens on channel group cg_emp3, so the message reaches it only if starting the
        // chat put the new channel in that group.
        pieter.subscribe(channelGroups = listOf("cg_emp3"))

        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Pieter Bakker")
        dashboard.findViewById<EditText>(R.id.message_input).setText("Hoi Pieter")
        click(dashboard, R.id.send_btn)
        // The received list is compared whole, so exactly one message must arrive.
        host.waitUntil("Pieter to receive the message") { received == listOf("Hoi Pieter") }
        // The new channel is the store's last entry, with the sender listed before the colleague.
        assertEquals(listOf("emp1", "emp3"), members(channels().last()))

        back(dashboard)
        host.tap(dashboard, "Pieter Bakker")
        // Reopening the conversation loads its history again, which must still hold the first
        // message.
        host.waitUntil("the message in the history") { "Hoi Pieter" in texts(dashboard) }
    }

    /** Starts a new group named "Planning" with Fatima chosen, up to its create button. */
    private fun newGroupWithFatima(): Activity {
        val dashboard = start()
        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Groep starten")
        host.tap(dashboard, "Fatima el Amrani")
        host.tap(dashboard, "Volgende")
        dashboard.findViewById<EditText>(R.id.group_name).setText("Planning")
        return dashboard
    }

    @Test
    fun aGroupIsCreatedWithTheChosenColleague() {
        val dashboard = newGroupWithFatima()
        host.tap(dashboard, "Aanmaken")
        // Creating the group must end on the conversation screen for it.
        host.waitUntil("the new conversation") { navController.currentDestination?.id == R.id.chatOverview }
        assertEquals("Planning", dashboard.findViewById<android.widget.TextView>(R.id.custom_title).text.toString())
        assertEquals(listOf("emp1", "emp2"), members(channels().last()))
    }

    @Test
    fun aGroupIsRenamedAndGetsAMemberAndLosesOne() {
        val dashboard = start()
        host.tap(dashboard, "Team Techniek")
        // The second tap on the same name goes one screen further, to where the rename and member
        // actions are.
        host.tap(dashboard, "Team Techniek")
        // Fetched once; the waits below poll this same object for the back end's changes.
        val group = channels().first { it["_id"].asString == "chat-techniek" }

        host.tap(dashboard, "Naam wijzigen")
        dashboard.findViewById<EditText>(R.id.group_name).setText("Techniek Noord")
        host.tap(dashboard, "Opslaan")
        host.waitUntil("the new name") { group["name"].asString == "Techniek Noord" }
        back(dashboard)
        host.waitUntil("the new name on screen") { "Techniek Noord" in texts(dashboard) }

        host.tap(dashboard, "Deelnemer toevoegen")
        host.tap(dashboard, "Pieter Bakker")
        click(dashboard, R.id.logout_txt)
        // The member order shows the added colleague is appended at the end.
        host.waitUntil("Pieter in the group") { members(group) == listOf("emp1", "emp2", "emp3") }
        back(dashboard)
        host.waitUntil("Pieter on screen") { "Pieter Bakker" in texts(dashboard) }

        host.tap(dashboard, "Fatima el Amrani")
        // Each call takes the dialog that is latest at that moment, so two dialogs shown in turn
        // each get a click on their delete_group view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_group).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_group).performClick()
        host.waitUntil("Fatima out of the group") { "Fatima el Amrani" !in texts(dashboard) }
        // Only the removed colleague is gone; the one added earlier stays.
        assertEquals(listOf("emp1", "emp3"), members(group))
    }

    @Test
    fun aChatWithOneselfIsRefused() {
        val dashboard = start()
        // Makes the profile to be shown the logged-in user's own employee before navigating to it.
        CoreDataStorage.passedIntentData = CoreDataStorage.loggedUser.employee
        navController.navigate(R.id.chatUserDetail)
        host.waitUntil("the profile") { dashboard.findViewById<View>(R.id.chat_btn) != null }
        click(dashboard, R.id.chat_btn)
        host.waitUntil("the refusal") { host.snackbar(dashboard) != null }
        assertEquals("Chat met jezelf is niet mogelijk", host.snackbar(dashboard))
        // Still on the profile, so no conversation was opened.
        assertEquals(R.id.chatUserDetail, navController.currentDestination?.id)
    }

    @Test
    fun aGroupWithoutMembersOrWithoutNameIsNotCreated() {
        val dashboard = start()
        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Groep starten")
        host.tap(dashboard, "Volgende")
        // Next with no colleague chosen does not leave the selection screen.
        assertEquals(R.id.addChatGroupChannel, navController.currentDestination?.id)

        host.tap(dashboard, "Fatima el Amrani")
        host.tap(dashboard, "Volgende")
        host.tap(dashboard, "Aanmaken")
        host.waitUntil("the refusal") { host.snackbar(dashboard) != null }
        assertEquals("Vul het veld Groepsnaam in.", host.snackbar(dashboard))
        // Only the two seeded channels remain, so nothing was created.
        assertEquals(2, channels().size)
    }

    @Test
    fun aConversationWhoseHistoryCannotBeFetchedShowsNoneOfTheLastOnesMessages() {
        val dashboard = start()
        // Opening the private chat loads its history with this message, so it is the last
        // conversation shown before the group.
        fatimaWrites("chat-jan-fatima", "Ben je er?")
        host.tap(dashboard, "Fatima el Amrani")
        host.waitUntil("Fatima's message") { "Ben je er?" in texts(dashboard) }
        back(dashboard)

        // The relay refuses the group's history (no subscribe key); then a live message comes in
        val key = ChatHelper.pnConfig.subscribeKey
        // An empty subscribe key on the shared config makes the group's history request fail; the
        // key is put back before the live message so that publishing and delivery work.
        ChatHelper.pnConfig.subscribeKey = ""
        host.tap(dashboard, "Team Techniek")
        host.settle()
        ChatHelper.pnConfig.subscribeKey = key
        fatimaWrites("chat-techniek", "Wie neemt de koffie mee?")
        host.waitUntil("the live message") { "Wie neemt de koffie mee?" in texts(dashboard) }
        // The private chat's message must not appear in the group after the failed history fetch.
        assertFalse("Ben je er?" in texts(dashboard))
    }

    @Test
    fun leavingANewGroupBeforeItIsCreatedKeepsTheAppRunning() {
        val dashboard = newGroupWithFatima()
        // Holds the back end's startGroupChat reply until countDown, so the back press happens
        // while the create request is still out.
        val reply = host.holdReply("Chat/startGroupChat")
        host.tap(dashboard, "Aanmaken")
        back(dashboard)
        reply.countDown()
        host.settle()
        // After the late reply the app is still on the add-group screen, and the back end did
        // create the group.
        assertEquals(R.id.addChatGroupChannel, navController.currentDestination?.id)
        assertEquals(listOf("emp1", "emp2"), members(channels().last()))
    }
}
