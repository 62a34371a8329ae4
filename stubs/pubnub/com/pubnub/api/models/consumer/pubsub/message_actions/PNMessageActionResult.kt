/*
 * Stand-in for com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult of the
 * PubNub Kotlin SDK 7.x (not served here): a message action as a listener gets it.
 */
package com.pubnub.api.models.consumer.pubsub.message_actions

import com.pubnub.api.models.consumer.message_actions.PNMessageAction

data class PNMessageActionResult(
    val messageAction: PNMessageAction,
    val channel: String,
    val subscription: String?,
    val timetoken: Long?
)
