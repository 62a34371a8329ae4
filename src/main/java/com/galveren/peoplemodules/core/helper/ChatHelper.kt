/*
 * Keeps one app-wide PubNub chat client and the chat state built on it: the user's channel list,
 * the open channel and that channel's message history. On first use the object decides whether
 * chat is enabled, builds the client with the logged-in employee's id and attaches one listener.
 * That listener keeps the shared lists current from live messages and control signals, and reports
 * changes to the current fragment when it implements OnChatInterface. Each user has a channel
 * group named after their id, and creating, joining or leaving a chat adds or removes the channel
 * in every affected member's group, one asynchronous call after another. Callers run initChat or
 * reloadChat before the channel methods, and any method touching pubnub or pnConfig needs
 * chatModuleActive to be true, since both are assigned only then.
 */
package com.galveren.peoplemodules.core.helper

import android.text.format.DateUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventMessage
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.ChatGroupToStart
import com.galveren.peoplemodules.core.model.ChatMessage
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import java.text.SimpleDateFormat
import java.util.Date
import nl.alverex.model.DefaultData
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.fragmentContext
import nl.alverex.wemalibrary.globalContext

object ChatHelper {

    /**
     * Preference keys under which a publish and a subscribe key can be stored; initKeys reads them
     * only when the app resources give no keys.
     */
    const val APP_PUBNUB_PUBLISH_KEY = "APP_PUBNUB_PUBLISH_KEY"
    const val APP_PUBNUB_SUBSCRIBE_KEY = "APP_PUBNUB_SUBSCRIBE_KEY"

    /**
     * Resource ids of the key strings, looked up by name at runtime; getIdentifier returns 0 when
     * no such string exists, and a 0 here turns the chat module off in init.
     */
    private val publishKeyStringId =
        globalContext.resources.getIdentifier("PUBNUB_PUBLISH_KEY", "string", globalContext.packageName)

    private val subscribeKeyStringId =
        globalContext.resources.getIdentifier("PUBNUB_SUBSCRIBE_KEY", "string", globalContext.packageName)


    /**
     * Assigned only in init or initChat while chatModuleActive is true; reading either before that
     * throws UninitializedPropertyAccessException, which is why disconnectChat and reloadChat
     * check isInitialized.
     */
    lateinit var pubnub: PubNub
    lateinit var pnConfig: PNConfiguration
    /**
     * Decided once, when the object is first touched; no method here recomputes it.
     */
    var chatModuleActive = false
        private set

    var chatChannels: MutableList<ChatChannel> = mutableListOf() //All channels the user is subscribed to
        private set
    var activeChannel = ChatChannel() //The channel you are chatting in
        private set
    var activeChannelMessages: MutableList<PNHistoryItemResult> = mutableListOf() //Messages in the active channel
        private set


    init {
        // Chat counts as enabled when the main or the more screen lists a module named chat in any
        // letter case and both key resources exist; for example a more entry "Chat" with both ids
        // non-zero enables it, while the same entry with a missing subscribe key does not.
        val mainActions = CoreDataStorage.configResponse.main
        val moreScreen = CoreDataStorage.configResponse.more
        val isMainChat = mainActions.any { it.module.lowercase() == "chat" }
        val isMoreChat = moreScreen.any { it.module.lowercase() == "chat" }
        chatModuleActive = (isMainChat || isMoreChat) && publishKeyStringId != 0 && subscribeKeyStringId != 0

        if (chatModuleActive) {
            // The configuration's user id is the logged-in employee's id, which later forms both
            // this user's own channel group name and the uuid sent in message meta.
            pnConfig = PNConfiguration(CoreDataStorage.loggedUser.employee._id)

            pnConfig.initKeys()

            pubnub = PubNub(pnConfig)
            addAllListeners()
        }
    }


    /**
     * An extension so the same key loading runs at startup and again when initChat rebuilds the
     * configuration for another employee.
     */
    fun PNConfiguration.initKeys() {
        publishKey = globalContext.getString(publishKeyStringId)
        subscribeKey = globalContext.getString(subscribeKeyStringId)
        //Without keys in the app resources, fall back to keys stored in the preferences
        if (publishKey.isEmpty() && subscribeKey.isEmpty() && SharedPreferenceHelper.getPreferenceString(APP_PUBNUB_PUBLISH_KEY, "").isNotEmpty() &&
            SharedPreferenceHelper.getPreferenceString(APP_PUBNUB_SUBSCRIBE_KEY, "").isNotEmpty()) {
            // The fallback applies only when both resource keys are empty and both stored keys are
            // non-empty; with one resource key present, or only one stored key, the resource
            // values stay as they are.
            publishKey = SharedPreferenceHelper.getPreferenceString(APP_PUBNUB_PUBLISH_KEY, "")
            subscribeKey = SharedPreferenceHelper.getPreferenceString(APP_PUBNUB_SUBSCRIBE_KEY, "")
        }
    }


    /**
     * Brings the client in line with the logged-in employee, subscribes to their group and loads
     * the channel list; completionHandler runs after the list arrives, or at once when chat is
     * off, in which case chatChannels is left unchanged.
     */
    fun initChat(completionHandler: () -> Unit) {
        if (chatModuleActive) {
            // A different uuid means the client was built for another employee, so it is
            // disconnected and a new one is made rather than reusing its subscriptions.
            if (pubnub.configuration.uuid != CoreDataStorage.loggedUser.employee._id) {
                //Disconnect from pubnub, as we're now logged in as a different employee
                pubnub.removeListener(object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
                })
                pubnub.disconnect()

                //Regenerate pubnub with UUID and subscribe to all channelGroups
                pnConfig.uuid = CoreDataStorage.loggedUser.employee._id
                pnConfig.initKeys()

                // The new client is built from the same pnConfig object, now holding the new uuid
                // and reloaded keys, and gets its own listener through addAllListeners.
                pubnub = PubNub(pnConfig)
                addAllListeners()
            }
            // Subscription comes before the channel fetch, so messages on channels not yet in
            // chatChannels go through the listener's single-channel fetch.
            subscribeToMyChannelGroup()
            CoreApi.getAllChatChannels { channels ->
                chatChannels = channels.toMutableList()
                completionHandler()
            }
        } else {
            completionHandler()
        }
    }

    /**
     * Only disconnects; the channel list and active channel stay as they are, unlike resetChat,
     * which unsubscribes and empties them.
     */
    fun disconnectChat() {
        if (chatModuleActive && ::pubnub.isInitialized) {
            //Disconnect from pubnub
            pubnub.removeListener(object : SubscribeCallback() {
                override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
            })
            pubnub.disconnect()
        }
    }

    /**
     * Unsubscribes from every channel and group and clears all three state fields;
     * chatModuleActive and the client itself remain, so a later subscribe can reuse them.
     */
    fun resetChat() {
        if (chatModuleActive) {
            pubnub.unsubscribeAll()
            println("Pubnub unsubscribe all")
            chatChannels = mutableListOf()
            activeChannel = ChatChannel()
            activeChannelMessages = mutableListOf()
        }
    }

    /**
     * Reconnects only when the existing client already belongs to the logged-in employee;
     * otherwise it just empties chatChannels and calls back, leaving a uuid change to initChat.
     */
    fun reloadChat(completionHandler: () -> Unit) {
        if (chatModuleActive && ::pubnub.isInitialized && pubnub.configuration.uuid == CoreDataStorage.loggedUser.employee._id) {
            pubnub.reconnect()
            subscribeToMyChannelGroup()
            CoreApi.getAllChatChannels { channels ->
                chatChannels = channels.toMutableList()
                // The current fragment hears of the new list before completionHandler runs.
                if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onChatChannelsReloaded()
                completionHandler()
            }
        } else {
            chatChannels = mutableListOf()
            completionHandler()
        }
    }


    //Users to channel groups
    internal fun getChannelGroups(users: List<String>): List<String> {
        // Maps user ids to their channel group names by prefixing cg_, keeping order; ["a1","b2"]
        // becomes ["cg_a1","cg_b2"] and an empty list stays empty.
        return users.map { "cg_$it" }
    }

    internal fun subscribeToMyChannelGroup() {
        // Subscribes to a channel named after the app's package name and to this user's own group,
        // with presence events on; channels the methods below add to that group reach this client
        // through the group without a separate subscribe.
        pubnub.subscribe(
            channels = listOf(globalContext.packageName),
            channelGroups = getChannelGroups(listOf(pnConfig.uuid)), //Our own channel group filters on our uuid
            withPresence = true
        )
        println("Pubnub subscribe to ${getChannelGroups(listOf(pnConfig.uuid)).first()}")
    }


    //Pubnub listeners
    private fun addAllListeners() {
        // A single listener per client; everything that keeps chatChannels and
        // activeChannelMessages current after startup runs in these callbacks.
        pubnub.addListener(object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                println("Status category: ${pnStatus.category}")
                println("Status operation: ${pnStatus.operation}")
                println("Status error: ${pnStatus.error}")
                println("Status uid: ${pnStatus.uuid}")

                if (pnStatus.error) {
                    Log.e("Pubnub Status Error:", "${pnStatus.category} - ${pnStatus.operation} - ${pnStatus.exception?.errorMessage}")

                    // A status error carrying HTTP status 400 drops every subscription on the
                    // shared client; only a later initChat, reloadChat or subscribe call restores
                    // them.
                    if (pnStatus.exception?.statusCode == 400) {
                        ChatHelper.pubnub.unsubscribeAll()
                    }
                }
                // Unexpected disconnects and timeouts trigger an immediate reconnect; other
                // categories are only logged.
                if (pnStatus.category === PNStatusCategory.PNUnexpectedDisconnectCategory || pnStatus.category === PNStatusCategory.PNTimeoutCategory) {
                    pubnub.reconnect()
                }
            }

            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                println("Presence event: ${pnPresenceEventResult.event}")
                println("Presence channel: ${pnPresenceEventResult.channel}")
                println("Presence uuid: ${pnPresenceEventResult.uuid}")
                println("Presence timetoken: ${pnPresenceEventResult.timetoken}")
                println("Presence occupancy: ${pnPresenceEventResult.occupancy}")
            }

            // A live message updates two things in turn: the open conversation if the message is
            // on it, then the list entry for its channel, fetching that channel from the backend
            // when it is not yet known.
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                println("Message payload: ${pnMessageResult.message}")
                println("Message channel: ${pnMessageResult.channel}")
                println("Message publisher: ${pnMessageResult.publisher}")
                println("Message timetoken: ${pnMessageResult.timetoken}")
                if (pnMessageResult.channel == activeChannel._id) {
                    //Add message
                    val message = PNHistoryItemResult(pnMessageResult.message, pnMessageResult.timetoken, pnMessageResult.userMetadata)
                    // Wrapped as a history item so live messages and those loaded by
                    // getChannelHistory share one list type and the same helpers, such as getUser
                    // and getMessageDescription.
                    activeChannelMessages.add(message)
                    if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onNewMessageInChat(pnMessageResult.publisher)
                }

                //Update channel last message
                val channel = chatChannels.firstOrNull { it._id == pnMessageResult.channel }
                if (channel != null) {
                    // Reads the description field, the key publishMessage writes, so the payload
                    // has to be a JSON object holding it.
                    channel.last_message = (pnMessageResult.message as JsonObject).get("description").asString
                    // Timetokens count 100-nanosecond units, so dividing by 10000 gives
                    // milliseconds: 17000000000000000 becomes 1700000000000, and a null timetoken
                    // becomes 0.
                    channel.last_message_time = ((pnMessageResult.timetoken ?: 0) / 10000L)
                    if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onNewMessageInChannel()
                } else {
                    // A message on an unknown channel triggers a fetch of that channel, which is
                    // appended; if the fragment is not an OnChatInterface but a
                    // ChatChannelsFragment whose list has just gone from empty to one channel,
                    // that fragment refreshes instead.
                    CoreApi.getChatChannel(pnMessageResult.channel) { channel ->
                        if (channel != null) {
                            chatChannels.add(channel)
                            if (fragmentContext is OnChatInterface) {
                                (fragmentContext as OnChatInterface).onAddedToChannel(channel)
                            } else {
                                if(fragmentContext is ChatChannelsFragment && chatChannels.size == 1) {
                                    (fragmentContext as ChatChannelsFragment).refreshChannels()
                                }
                            }
                        }
                    }
                }
            }

            // Signals carry control commands as a flat string map; the four keys below are checked
            // one after another rather than as alternatives, so a signal holding several keys runs
            // each matching branch.
            override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                println("Signal payload: ${pnSignalResult.message}")
                println("Signal channel: ${pnSignalResult.channel}")
                println("Signal publisher: ${pnSignalResult.publisher}")
                println("Signal timetoken: ${pnSignalResult.timetoken}")
                if (pnSignalResult.channel.isBlank()) return
                val channel = chatChannels.firstOrNull { it._id == pnSignalResult.channel }
                // A payload that cannot be read as a map ends the handler without any change.
                val message = getSignalAsMap(pnSignalResult.message) ?: return

                //User removed from channel
                if (message.containsKey("removeUserFromChannel")) {
                    val memberToRemove = message.getValue("removeUserFromChannel")
                    if (channel != null) {
                        // The index is taken before the asynchronous group removal; the bounds
                        // check in the callback keeps removeAt from throwing if the list has
                        // shrunk by then.
                        val channelIndex = chatChannels.indexOfFirst { it == channel }
                        // When the removed member is this user, the channel first leaves this
                        // user's own group, and only once that call returns is it dropped from
                        // chatChannels and the fragment told.
                        if (memberToRemove == pnConfig.uuid) {
                            //Our own channel group is removed
                            removeChannelFromGroups(
                                channel._id,
                                false,
                                getChannelGroups(listOf(pnConfig.uuid)).iterator()
                            ) {
                                if (channelIndex in chatChannels.indices) chatChannels.removeAt(channelIndex)
                                if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onRemovedFromChannel(channel)
                            }
                        } else if (channel.members.contains(memberToRemove)) {
                            //Someone else is removed
                            channel.members.remove(memberToRemove)
                            // Another member's removal changes only the local members list; the
                            // fragment is told, but no group call is made from this side.
                            if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onRemovedFromChannelUser(channel, memberToRemove)
                        }
                    }
                }

                //Channel deleted
                if (message.containsKey("deleteChannel") && channel != null) {
                    // Deletion is handled like removing this user: the channel leaves the own
                    // group, then its list entry is removed by the index taken here.
                    val channelIndex = chatChannels.indexOfFirst { it == channel }
                    removeChannelFromGroups(
                        channel._id,
                        false,
                        getChannelGroups(listOf(pnConfig.uuid)).iterator()
                    ) {
                        if (channelIndex in chatChannels.indices) chatChannels.removeAt(channelIndex)
                        if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onRemovedFromChannel(channel)
                    }
                }

                //User added to channel
                if (message.containsKey("addUserToChannel")) {
                    // For a known channel the new member is added locally once; for an unknown
                    // channel the signal value is not read, and the fetched channel is appended
                    // and announced through onAddedToChannel.
                    if (channel != null) {
                        //Channel is known
                        val newMember = message.getValue("addUserToChannel")
                        if (!channel.members.contains(newMember)) {
                            //To be sure this is only done once
                            channel.members.add(newMember)
                            if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onAddedToChannelUser(channel, newMember)
                        }
                    } else {
                        CoreApi.getChatChannel(pnSignalResult.channel) { newChannel ->
                            if (newChannel != null) {
                                chatChannels.add(newChannel)
                                if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onAddedToChannel(newChannel)
                            }
                        }
                    }
                }

                // A rename changes the stored channel object in place, which is the same instance
                // as activeChannel when initChannel picked it from the list.
                if (message.containsKey("newNameForChannel") && channel != null) {
                    channel.name = message.getValue("newNameForChannel")
                    if (fragmentContext is OnChatInterface) (fragmentContext as OnChatInterface).onNewNameForChannel(channel)
                }
            }

            // Message action and object events are only logged and change no chat state.
            override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                val messageAction: PNMessageAction = pnMessageActionResult.messageAction
                println("Message action type: ${messageAction.type}")
                println("Message action value: ${messageAction.value}")
                println("Message action uuid: ${messageAction.uuid}")
                println("Message action actionTimetoken: ${messageAction.actionTimetoken}")
                println("Message action messageTimetoken: ${messageAction.messageTimetoken}")

                println("Message action subscription: ${pnMessageActionResult.subscription}")
                println("Message action channel: ${pnMessageActionResult.channel}")
                println("Message action timetoken: ${pnMessageActionResult.timetoken}")
            }

            override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
                println("Object event channel: ${objectEvent.channel}")
                println("Object event publisher: ${objectEvent.publisher}")
                println("Object event subscription: ${objectEvent.subscription}")
                println("Object event timetoken: ${objectEvent.timetoken}")
                println("Object event userMetadata: ${objectEvent.userMetadata}")

                val extractedMessage: PNObjectEventMessage = objectEvent.extractedMessage
                println("Object event event: ${extractedMessage.event}")
                println("Object event source: ${extractedMessage.source}")
                println("Object event type: ${extractedMessage.type}")
                println("Object event version: ${extractedMessage.version}")
            }
        })
    }

    /**
     * First reads the element itself as a JSON object; if that fails, as for a JSON string whose
     * text is an object, it parses that text, and any further failure gives null. For example
     * {"deleteChannel":"x"} succeeds on the first try and "{\"deleteChannel\":\"x\"}" on the
     * second.
     */
    internal fun getSignalAsMap(message: JsonElement): Map<String, String>? {
        var map: Map<String, String>? = null
        try {
            map = Gson().fromJson(message, Map::class.java) as Map<String, String>?
        } catch (e: Exception) {
            try {
                map = Gson().fromJson(message.asString, Map::class.java) as Map<String, String>?
            } catch (e: Exception) {
                map = null
            }
        }
        return map
    }


    /**
     * Prefers the instance held in chatChannels, so listener updates to it such as renames and
     * member changes also show in activeChannel; a channel without an id has no history to load,
     * so the message list is just emptied.
     */
    fun initChannel(channel: ChatChannel, completionHandler: () -> Unit) {
        activeChannel = chatChannels.firstOrNull { it._id == channel._id } ?: channel
        val hasId = channel._id.isNotEmpty()
        if (hasId) {
            // activeChannel is set before the history request, so live messages arriving meanwhile
            // are appended and then replaced when the history arrives.
            getChannelHistory(channel._id, completionHandler)
        } else {
            activeChannelMessages.clear()
            completionHandler()
        }
    }

    /**
     * An existing private channel is found by its user_id alone and returned at once; otherwise
     * the backend creates one, and the channel is added to this user's group and then the other
     * user's group before its id is passed on.
     */
    fun startPrivateChat(userId: String, completionHandler: (String) -> Unit) {
        val existingChannel = chatChannels.firstOrNull { it.user_id == userId }
        if (existingChannel != null) {
            //Found private channel with this user, so let's just go
            completionHandler(existingChannel._id)
        } else {
            //New private channel, make new
            CoreApi.startPrivateChat(userId) { channelID ->
                addChannelToGroups(channelID, false, getChannelGroups(listOf(pnConfig.uuid, userId)).iterator(), completionHandler)
            }
        }
    }

    /**
     * The caller's list is changed in place with this user's id put first, so ["b","c"] with uuid
     * "a" becomes ["a","b","c"] and the channel goes into cg_a, cg_b and cg_c in that order.
     */
    fun startGroupChat(name: String, members: MutableList<String>, picture: LocalFile? = null, completionHandler: (String) -> Unit) {
        //Add current user as member
        members.add(0, pnConfig.uuid)
        val group = ChatGroupToStart()
        group.name = name
        group.members = members
        CoreApi.startGroupChat(group) { channelID ->
            addChannelToGroups(channelID, true, getChannelGroups(members).iterator(), completionHandler)
        }
    }

    /**
     * Only the groups of the members passed in are changed, after the backend has accepted them.
     */
    fun addUserToGroupChat(channelID: String, members: List<String>, completionHandler: (String) -> Unit) {
        CoreApi.addToGroupChat(channelID, members) {
            addChannelToGroups(channelID, true, getChannelGroups(members).iterator(), completionHandler)
        }
    }

    /**
     * Recurses through the async callbacks, so the groups are updated strictly one after another
     * and completionHandler runs once, with the channel id, after the last; an empty iterator
     * calls back at once. The result and status are not inspected, so the chain advances however
     * each call ends.
     */
    fun addChannelToGroups(channelID: String, isGroupChannel: Boolean, userGroups: Iterator<String>, completionHandler: (String) -> Unit) {
        if (userGroups.hasNext()) {
            val nextId = userGroups.next()
            pubnub.addChannelsToChannelGroup(
                channels = listOf(channelID),
                channelGroup = nextId
            )
                .async { _, _ ->
                    println("Pubnub added $channelID to $nextId")
                    addChannelToGroups(channelID, isGroupChannel, userGroups, completionHandler)
                }
        } else {
            completionHandler(channelID)
        }
    }

    /**
     * The member is removed on the backend first, then the channel is taken out of that member's
     * own group only.
     */
    fun removeUserFromGroupChat(channelID: String, member: String, completionHandler: (String) -> Unit) {
        CoreApi.deleteFromGroupChat(channelID, member) {
            removeChannelFromGroups(channelID, true, getChannelGroups(listOf(member)).iterator(), completionHandler)
        }
    }

    /**
     * Same sequential recursion as addChannelToGroups, removing the channel from each group in
     * turn and calling back once with the id when the iterator is exhausted.
     */
    fun removeChannelFromGroups(channelID: String, sendSignal: Boolean, userGroups: Iterator<String>, completionHandler: (String) -> Unit) {
        if (userGroups.hasNext()) {
            val nextId = userGroups.next()
            pubnub.removeChannelsFromChannelGroup(
                channels = listOf(channelID),
                channelGroup = nextId
            ).async { _, _ ->
                println("Pubnub removed $channelID from $nextId")
                removeChannelFromGroups(channelID, sendSignal, userGroups, completionHandler)
            }
        } else {
            completionHandler(channelID)
        }
    }

    /**
     * Only the name goes on the request object; completionHandler runs when the backend call
     * returns.
     */
    fun updateGroupChat(channelID: String, name: String, picture: LocalFile? = null, completionHandler: () -> Unit) {
        val group = ChatGroupToStart()
        group.name = name
        CoreApi.updateGroupChat(channelID, group) {
            completionHandler()
        }
    }

    /**
     * The badge update runs before the request and only for a channel that is in the list and not
     * yet read; after the backend answers, the returned last-read value goes to the channel looked
     * up again, since the list may have changed meanwhile.
     */
    fun markChannelAsRead(channelID: String, completionHandler: () -> Unit) {
        val channel = chatChannels.firstOrNull { it._id == channelID }
        if (channel != null && !channel.hasRead) {
            NavigationHelper.updateBadgeCount("Chat", false)
        }
        CoreApi.markChannelAsRead(channelID) { lastRead ->
            chatChannels.firstOrNull { it._id == channelID }?.last_read = lastRead
            completionHandler()
        }
    }

    private fun getChannelHistory(channelID: String, completionHandler: () -> Unit) {
        // Asks for up to 10000 messages with timetokens and meta, which the time helpers and
        // getUser below rely on; on success the list is replaced by a new one rather than filled
        // in place.
        pubnub.history(channelID, count = 10000, reverse = false, includeTimetoken = true, includeMeta = true).async { result, status ->
            // Without history the chat opens empty
            activeChannelMessages = if (!status.error) result!!.messages.toMutableList() else mutableListOf()
            completionHandler()
        }
    }


    /**
     * Body and meta use the keys the rest of this object reads back: description for the text and
     * uuid for the sender. Only a successful publish updates the channel's last_message, informs
     * the backend and calls completionHandler; after a failed publish none of these happen.
     */
    fun publishMessage(message: String, channelID: String, completionHandler: () -> Unit) {
        val messageBody = JsonObject()
        messageBody.addProperty("description", message)
        val messageMeta = JsonObject()
        messageMeta.addProperty("uuid", pnConfig.uuid)
        pubnub.publish(
            channel = channelID,
            message = messageBody,
            meta = messageMeta
        ).async { _, status ->
            if (!status.error) {
                chatChannels.firstOrNull { it._id == channelID }?.last_message = message
                // The backend call is not awaited; completionHandler runs right after it is made.
                CoreApi.handleNewMessage(channelID, message) {}
                completionHandler()
            }
        }
    }


    //Tests
    //region pubnub tests
    internal fun testHereNow() {
        println("=============================")
        // Logs who is present on this user's own group, with uuids and state; the separator lines
        // print before the asynchronous answer arrives, not around it.
        pubnub.hereNow(
            channelGroups = getChannelGroups(listOf(pnConfig.uuid)),
            includeUUIDs = true,
            includeState = true
        ).async { result, status ->
            println("Here now: $result, error: ${status.error}")
        }
        println("=============================")
    }
    //endregion


    //region extensions
    private fun PNHistoryItemResult.timeTokenMillis(): Long = ((timetoken ?: 0) / 10000L)

    /**
     * Formats the message day as dd-MM-yyyy in the device's default time zone, from the
     * milliseconds timeTokenMillis gives by dividing the timetoken by 10000.
     */
    fun PNHistoryItemResult.getDateFromTimeToken(): String {
        return SimpleDateFormat("dd-MM-yyyy").format(Date(timeTokenMillis()))
    }

    /**
     * Messages from today show only HH:mm; older ones are formatted as "HH:mm dd-MM-yyyy", that
     * text goes twice through formatDateML with the LONG and TIME styles, and the two results are
     * joined with " om ".
     */
    fun PNHistoryItemResult.getTimeFromTimeToken(): String {
        return if (DateUtils.isToday(timeTokenMillis())) {
            SimpleDateFormat("HH:mm").format(Date(timeTokenMillis()))
        } else {
            listOf(
                SimpleDateFormat("HH:mm dd-MM-yyyy").format(Date(timeTokenMillis())).formatDateML(DateStyle.LONG),
                SimpleDateFormat("HH:mm dd-MM-yyyy").format(Date(timeTokenMillis())).formatDateML(DateStyle.TIME)
            ).joinToString(" om ")
        }
    }

    /**
     * Reads entry as a ChatMessage and turns newlines into <br/>, so "a\nb" becomes "a<br/>b"; if
     * parsing fails, the description of a default ChatMessage is returned instead.
     */
    fun PNHistoryItemResult.getMessageDescription(): String {
        var message = ChatMessage()
        try {
            message = Gson().fromJson(entry, ChatMessage::class.java)
            message.description.replace("\n", "<br/>")
        } catch (e: Exception) {

        }
        return message.description.replace("\n", "<br/>")
    }

    /**
     * The sender id is the uuid publishMessage puts in meta; a cached employee is passed on at
     * once, otherwise the employee is fetched, and a blank Employee is passed on when the fetch
     * gives null.
     */
    fun PNHistoryItemResult.getUser(completionHandler: (Employee) -> Unit) {
        var employee = Employee()
        try {
            val userId = (meta as JsonObject).get("uuid").asString
            if (userId != null) {
                val existingEmployee = CoreDataStorage.employees.firstOrNull { it._id == userId }
                if (existingEmployee != null) {
                    //Already in storage, so let's use it
                    employee = existingEmployee
                    completionHandler(employee)
                } else {
                    //Not in storage, so let's fetch
                    CoreApi.getEmployee(userId) { fetchedEmployee ->
                        if (fetchedEmployee != null) {
                            employee = fetchedEmployee
                        }
                        completionHandler(employee)
                    }
                }
            }
        } catch (e: Exception) {
            // Meta that is missing or not an object, or lacks a uuid, lands here and yields a
            // placeholder employee flagged as unknown with the unknown-user label.
            employee.first_name = DefaultData("", Translation.chat_username_unknown_label)
            employee.isUnknown = true
            completionHandler(employee)
        }
    }
    //endregion
}
