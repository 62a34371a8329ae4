/*
 * Stand-in for com.pubnub.api.PNConfiguration of the PubNub Kotlin SDK 7.x (not served here).
 * Only what ChatHelper uses: the client's uuid and the publish/subscribe keys. The subscribe key
 * names the key set (the "app") inside the in-process relay, see RelayHub.
 */
package com.pubnub.api

class PNConfiguration(var uuid: String) {
    var publishKey: String = ""
    var subscribeKey: String = ""
}
