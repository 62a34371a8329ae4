/*
 * Stand-in for the here-now results of the PubNub Kotlin SDK 7.x (not served here): who is
 * subscribed, per channel (occupants are uuids, empty unless they were asked for).
 */
package com.pubnub.api.models.consumer.presence

data class PNHereNowResult(
    val totalChannels: Int,
    val totalOccupancy: Int,
    val channels: Map<String, PNHereNowChannelData>
)

data class PNHereNowChannelData(
    val channelName: String,
    val occupancy: Int,
    val occupants: List<String>
)
