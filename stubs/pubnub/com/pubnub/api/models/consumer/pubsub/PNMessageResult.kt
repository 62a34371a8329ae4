/*
 * Stand-in for the subscribe events of the PubNub Kotlin SDK 7.x (not served here): a published
 * message, a signal and a presence change, as a listener gets them. subscription is the channel
 * group the event came through, or null when the channel itself is subscribed.
 */
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

data class PNMessageResult(
    val message: JsonElement,
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String,
    val userMetadata: JsonElement?
)

data class PNSignalResult(
    val message: JsonElement,
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String
)

/** event is "join" or "leave"; occupancy counts the uuids on the channel after it. */
data class PNPresenceEventResult(
    val event: String,
    val channel: String,
    val uuid: String,
    val timetoken: Long?,
    val occupancy: Int
)
