package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (Chat/startGroupChat and Chat/updateGroupChat, "content").
 */
class ChatGroupToStart {

    var name: String = ""

    /** Employee ids. */
    var members: List<String> = listOf()

}
