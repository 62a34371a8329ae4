/*
 * Compares b with a, reversing the natural order of last_message_time; equal times give 0.
 */
package com.galveren.peoplemodules.core.controller.chat

import com.galveren.peoplemodules.core.model.ChatChannel

/**
 * Newest last message first
 */
class ChatChannelDescendingComparator : Comparator<ChatChannel> {
    override fun compare(a: ChatChannel, b: ChatChannel): Int = b.last_message_time.compareTo(a.last_message_time)
}
