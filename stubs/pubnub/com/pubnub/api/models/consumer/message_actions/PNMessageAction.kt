/*
 * Stand-in for com.pubnub.api.models.consumer.message_actions.PNMessageAction of the PubNub
 * Kotlin SDK 7.x (not served here): a reaction attached to a message. The app only prints the
 * ones it gets; the relay has no call that adds them.
 */
package com.pubnub.api.models.consumer.message_actions

data class PNMessageAction(
    val type: String,
    val value: String,
    val messageTimetoken: Long,
    val uuid: String? = null,
    val actionTimetoken: Long? = null
)
