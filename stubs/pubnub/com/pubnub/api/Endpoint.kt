/*
 * Stand-in for the request objects of the PubNub Kotlin SDK 7.x (not served here): a request
 * that runs when async is called. The work itself is done at once against RelayHub; the callback
 * always comes later, posted on the Android main thread, with the result (null on failure) and a
 * PNStatus whose error flag tells which.
 */
package com.pubnub.api

import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus

class Endpoint<T> internal constructor(
    private val pubnub: PubNub,
    private val operation: PNOperationType,
    private val work: () -> T
) {
    fun async(callback: (result: T?, status: PNStatus) -> Unit) {
        val uuid = pubnub.configuration.uuid
        var result: T? = null
        val status = try {
            result = work()
            PNStatus(PNStatusCategory.PNAcknowledgmentCategory, operation, false, uuid, null)
        } catch (e: PubNubException) {
            PNStatus(PNStatusCategory.PNBadRequestCategory, operation, true, uuid, e)
        }
        val delivered = result
        RelayHub.post { callback(delivered, status) }
    }
}
