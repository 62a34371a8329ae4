/*
 * Stand-in for the history results of the PubNub Kotlin SDK 7.x (not served here): one stored
 * message (its JSON, and its timetoken and meta when asked for) and the list a history call gets.
 */
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement

data class PNHistoryItemResult(
    val entry: JsonElement,
    val timetoken: Long? = null,
    val meta: JsonElement? = null
)

data class PNHistoryResult(val messages: List<PNHistoryItemResult>)
