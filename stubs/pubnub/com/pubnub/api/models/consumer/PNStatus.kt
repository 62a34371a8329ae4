/*
 * Stand-in for com.pubnub.api.models.consumer.PNStatus (and PNPublishResult) of the PubNub Kotlin
 * SDK 7.x (not served here): the outcome of a request or a change of connection.
 */
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory

data class PNStatus(
    val category: PNStatusCategory,
    val operation: PNOperationType?,
    val error: Boolean,
    val uuid: String?,
    val exception: PubNubException?
)

/** The timetoken the relay gave the published message or signal. */
data class PNPublishResult(val timetoken: Long)
