package com.galveren.nbcleek

import android.app.Activity
import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Chat (J12 to J15): channels, a private chat over the PubNub relay, group chats and their rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every member row
class ChatTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logs in with Chat as the only main tab, on a relay whose channel groups hold the seeded channels. */
    private fun start(): Activity {
        RelayHub.reset()
        val relay = PubNub(PNConfiguration("seed").apply { subscribeKey = host.server.store().`object`("pubnub")["subscribe_key"].asString })
        channels().forEach { c -> members(c).forEach { relay.addChannelsToChannelGroup(listOf(c["_id"].asString), "cg_$it").async { _, _ -> } } }
        host.server.store().data.getAsJsonObject("config").add("main", JsonParser.parseString("""[{"module": "Chat", "displayName": "Chat"}]"""))
        val dashboard = host.logIn()
        host.waitUntil("the channels") { "Team Techniek" in texts(dashboard) }
        return dashboard
    }

    private fun texts(activity: Activity) = host.texts(activity.window.decorView).map { it.second }

    private fun channels() = host.server.store().list("chat_channels").map { it.asJsonObject }

    private fun members(channel: JsonObject) = channel["members"].asJsonArray.map { it.asString }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        host.waitUntil { true }
    }

    private fun back(activity: Activity) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.waitUntil { true }
    }

    @Test
    fun theChannelListShowsMyChannelsNewestFirstWithTheirLastMessage() {
        val texts = texts(start())
        assertEquals(listOf("Team Techniek", "Overleg morgen om 9 uur", "Fatima el Amrani", "Je verlofaanvraag is goedgekeurd"),
            texts.filter { it in listOf("Team Techniek", "Overleg morgen om 9 uur", "Fatima el Amrani", "Je verlofaanvraag is goedgekeurd") })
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
        pieter.subscribe(channelGroups = listOf("cg_emp3"))

        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Pieter Bakker")
        dashboard.findViewById<EditText>(R.id.message_input).setText("Hoi Pieter")
        click(dashboard, R.id.send_btn)
        host.waitUntil("Pieter to receive the message") { received == listOf("Hoi Pieter") }
        assertEquals(listOf("emp1", "emp3"), members(channels().last()))

        back(dashboard)
        host.tap(dashboard, "Pieter Bakker")
        host.waitUntil("the message in the history") { "Hoi Pieter" in texts(dashboard) }
    }

    @Test
    fun aGroupIsCreatedWithTheChosenColleague() {
        val dashboard = start()
        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Groep starten")
        host.tap(dashboard, "Fatima el Amrani")
        host.tap(dashboard, "Volgende")
        dashboard.findViewById<EditText>(R.id.group_name).setText("Planning")
        host.tap(dashboard, "Aanmaken")
        host.waitUntil("the new conversation") { navController.currentDestination?.id == R.id.chatOverview }
        assertEquals("Planning", dashboard.findViewById<android.widget.TextView>(R.id.custom_title).text.toString())
        assertEquals(listOf("emp1", "emp2"), members(channels().last()))
    }

    @Test
    fun aGroupIsRenamedAndGetsAMemberAndLosesOne() {
        val dashboard = start()
        host.tap(dashboard, "Team Techniek")
        host.tap(dashboard, "Team Techniek")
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
        host.waitUntil("Pieter in the group") { members(group) == listOf("emp1", "emp2", "emp3") }
        back(dashboard)
        host.waitUntil("Pieter on screen") { "Pieter Bakker" in texts(dashboard) }

        host.tap(dashboard, "Fatima el Amrani")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_group).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_group).performClick()
        host.waitUntil("Fatima out of the group") { "Fatima el Amrani" !in texts(dashboard) }
        assertEquals(listOf("emp1", "emp3"), members(group))
    }

    @Test
    fun aChatWithOneselfIsRefused() {
        val dashboard = start()
        CoreDataStorage.passedIntentData = CoreDataStorage.loggedUser.employee
        navController.navigate(R.id.chatUserDetail)
        host.waitUntil("the profile") { dashboard.findViewById<View>(R.id.chat_btn) != null }
        click(dashboard, R.id.chat_btn)
        host.waitUntil("the refusal") { host.snackbar(dashboard) != null }
        assertEquals("Chat met jezelf is niet mogelijk", host.snackbar(dashboard))
        assertEquals(R.id.chatUserDetail, navController.currentDestination?.id)
    }

    @Test
    fun aGroupWithoutMembersOrWithoutNameIsNotCreated() {
        val dashboard = start()
        click(dashboard, R.id.plus_btn)
        host.tap(dashboard, "Groep starten")
        host.tap(dashboard, "Volgende")
        assertEquals(R.id.addChatGroupChannel, navController.currentDestination?.id)

        host.tap(dashboard, "Fatima el Amrani")
        host.tap(dashboard, "Volgende")
        host.tap(dashboard, "Aanmaken")
        host.waitUntil("the refusal") { host.snackbar(dashboard) != null }
        assertEquals("Vul het veld Groepsnaam in.", host.snackbar(dashboard))
        assertEquals(2, channels().size)
    }
}
