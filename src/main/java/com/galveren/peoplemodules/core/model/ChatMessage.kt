package com.galveren.peoplemodules.core.model

/**
 * A chat message as published through PubNub: `{"description": "<text>"}`.
 */
class ChatMessage {

    var description: String = ""

}
