/*
 * Stand-in for com.pubnub.api.enums.PNStatusCategory of the PubNub Kotlin SDK 7.x (not served
 * here). ChatHelper checks the two disconnect categories, which the in-process relay never
 * raises; the others are the ones the relay reports.
 */
package com.pubnub.api.enums

enum class PNStatusCategory {
    PNAcknowledgmentCategory,
    PNConnectedCategory,
    PNReconnectedCategory,
    PNDisconnectedCategory,
    PNBadRequestCategory,
    PNUnexpectedDisconnectCategory,
    PNTimeoutCategory
}
