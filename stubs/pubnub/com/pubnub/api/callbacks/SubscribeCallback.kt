/*
 * Stand-in for com.pubnub.api.callbacks.SubscribeCallback of the PubNub Kotlin SDK 7.x (not
 * served here): the listener a PubNub client calls, on the main thread, for statuses and for
 * what arrives on its subscriptions. status must be implemented; the rest default to nothing.
 */
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

abstract class SubscribeCallback {
    abstract fun status(pubnub: PubNub, pnStatus: PNStatus)
    open fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}
    open fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}
    open fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
    open fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}
    open fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {}
}
