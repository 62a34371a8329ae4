/*
 * Stand-in for com.pubnub.api.PubNub of the PubNub Kotlin SDK 7.x (not served here), with the
 * calls ChatHelper makes. A client of the in-process relay RelayHub: subscriptions, channel
 * groups, publish, signal, history and here-now all go to that shared hub, and events come back
 * to this client's listeners on the Android main thread.
 */
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.presence.PNHereNowResult
import java.util.concurrent.CopyOnWriteArrayList

class PubNub(val configuration: PNConfiguration) {

    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()

    // Subscription state, read and changed only by RelayHub under its lock.
    internal val channels = LinkedHashSet<String>()
    internal val groups = LinkedHashSet<String>()
    internal var withPresence = false

    fun addListener(listener: SubscribeCallback) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /** Removes that very listener object; a different object is no match, so nothing changes. */
    fun removeListener(listener: SubscribeCallback) {
        listeners.remove(listener)
    }

    fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false
    ) {
        val problem = keyProblem(needPublishKey = false)
        if (problem != null) {
            announce(PNStatusCategory.PNBadRequestCategory, PNOperationType.PNSubscribeOperation, problem)
            return
        }
        RelayHub.subscribe(this, channels.filter { it.isNotBlank() }, channelGroups.filter { it.isNotBlank() }, withPresence)
        announce(PNStatusCategory.PNConnectedCategory, PNOperationType.PNSubscribeOperation)
    }

    fun unsubscribeAll() {
        RelayHub.unsubscribeAll(this)
        announce(PNStatusCategory.PNAcknowledgmentCategory, PNOperationType.PNUnsubscribeOperation)
    }

    /** Goes offline but keeps the subscriptions, so reconnect can resume them. */
    fun disconnect() {
        if (RelayHub.setOnline(this, false)) {
            announce(PNStatusCategory.PNDisconnectedCategory, PNOperationType.PNUnsubscribeOperation)
        }
    }

    fun reconnect() {
        if (keyProblem(needPublishKey = false) == null && RelayHub.setOnline(this, true)) {
            announce(PNStatusCategory.PNReconnectedCategory, PNOperationType.PNSubscribeOperation)
        }
    }

    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String): Endpoint<Unit> =
        request(PNOperationType.PNAddChannelsToGroupOperation) {
            requireName(channelGroup, "channelGroup")
            RelayHub.changeGroup(this, channelGroup, channels, add = true)
        }

    fun removeChannelsFromChannelGroup(channels: List<String>, channelGroup: String): Endpoint<Unit> =
        request(PNOperationType.PNRemoveChannelsFromGroupOperation) {
            requireName(channelGroup, "channelGroup")
            RelayHub.changeGroup(this, channelGroup, channels, add = false)
        }

    fun publish(channel: String, message: Any, meta: Any? = null): Endpoint<PNPublishResult> =
        request(PNOperationType.PNPublishOperation, needPublishKey = true) {
            requireName(channel, "channel")
            PNPublishResult(RelayHub.send(this, channel, toJson(message), meta?.let(::toJson), signal = false))
        }

    /** Like publish, but delivered to the signal callback and not kept in the history. */
    fun signal(channel: String, message: Any): Endpoint<PNPublishResult> =
        request(PNOperationType.PNSignalOperation, needPublishKey = true) {
            requireName(channel, "channel")
            PNPublishResult(RelayHub.send(this, channel, toJson(message), null, signal = true))
        }

    fun history(
        channel: String,
        count: Int = 100,
        reverse: Boolean = false,
        includeTimetoken: Boolean = false,
        includeMeta: Boolean = false
    ): Endpoint<PNHistoryResult> = request(PNOperationType.PNHistoryOperation) {
        requireName(channel, "channel")
        RelayHub.history(this, channel, count, reverse, includeTimetoken, includeMeta)
    }

    /** includeState is accepted for the callers' sake; the relay keeps no presence state. */
    fun hereNow(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        includeUUIDs: Boolean = true,
        includeState: Boolean = false
    ): Endpoint<PNHereNowResult> = request(PNOperationType.PNHereNowOperation) {
        RelayHub.hereNow(this, channels, channelGroups, includeUUIDs)
    }

    // --- internals ---

    internal fun dispatch(event: (SubscribeCallback) -> Unit) {
        for (listener in listeners) event(listener)
    }

    private fun announce(category: PNStatusCategory, operation: PNOperationType, problem: PubNubException? = null) {
        val status = PNStatus(category, operation, problem != null, configuration.uuid, problem)
        RelayHub.post { dispatch { it.status(this, status) } }
    }

    private fun keyProblem(needPublishKey: Boolean): PubNubException? = when {
        configuration.subscribeKey.isBlank() -> PubNubException("subscribeKey is not set")
        needPublishKey && configuration.publishKey.isBlank() -> PubNubException("publishKey is not set")
        configuration.uuid.isBlank() -> PubNubException("uuid is not set")
        else -> null
    }

    private fun <T> request(operation: PNOperationType, needPublishKey: Boolean = false, work: () -> T) =
        Endpoint(this, operation) {
            keyProblem(needPublishKey)?.let { throw it }
            work()
        }

    private fun requireName(name: String, what: String) {
        if (name.isBlank()) throw PubNubException("$what is empty")
    }

    private fun toJson(value: Any): JsonElement =
        if (value is JsonElement) value.deepCopy() else gson.toJsonTree(value)

    private companion object {
        val gson = Gson()
    }
}
