/*
 * Stand-in for com.pubnub.api.enums.PNOperationType of the PubNub Kotlin SDK 7.x (not served
 * here): which call a PNStatus is about.
 */
package com.pubnub.api.enums

enum class PNOperationType {
    PNSubscribeOperation,
    PNUnsubscribeOperation,
    PNPublishOperation,
    PNSignalOperation,
    PNHistoryOperation,
    PNHereNowOperation,
    PNAddChannelsToGroupOperation,
    PNRemoveChannelsFromGroupOperation
}
