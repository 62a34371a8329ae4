/*
 * Stand-in for com.pubnub.api.PubNubException of the PubNub Kotlin SDK 7.x (not served here):
 * the error carried by a failed PNStatus. statusCode is 0 for errors found on the client side
 * (a missing key or channel), as no request is made then.
 */
package com.pubnub.api

class PubNubException(val errorMessage: String?, val statusCode: Int = 0) : Exception(errorMessage)
