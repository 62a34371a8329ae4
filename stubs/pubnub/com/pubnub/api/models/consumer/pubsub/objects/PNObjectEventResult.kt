/*
 * Stand-in for the App Context ("objects") events of the PubNub Kotlin SDK 7.x (not served here),
 * as a listener gets them. The app only prints them; the relay has no call that makes them.
 */
package com.pubnub.api.models.consumer.pubsub.objects

import com.google.gson.JsonElement

data class PNObjectEventResult(
    val extractedMessage: PNObjectEventMessage,
    val channel: String,
    val subscription: String? = null,
    val timetoken: Long? = null,
    val publisher: String? = null,
    val userMetadata: JsonElement? = null
)

data class PNObjectEventMessage(
    val source: String,
    val version: String,
    val event: String,
    val type: String
)
