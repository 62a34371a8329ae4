package com.galveren.peoplemodules.core.helper

import nl.alverex.wemalibrary.ApplicationFragment

/**
 * A screen of an app's own that lists chat channels without taking chat events itself; the chat
 * asks it to reload when the user is added to a first channel
 */
abstract class ChatChannelsFragment : ApplicationFragment() {
    abstract fun refreshChannels()
}
