package com.galveren.peoplemodules.core.helper

import android.content.Intent
import android.view.View
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Lets a view ask the list that holds it to redraw one item
 */
interface AdapterInterface {
    fun doNotifyItemChanged(index: Int)
}

/**
 * A list item was picked; value identifies it
 */
interface AdapterItemSelectedInterface {
    fun onItemSelect(value: String)
}

/**
 * What a row of the members list can ask its screen to do. Only the selection has no default,
 * so a screen overrides just the actions its list offers.
 */
interface ChatChannelMembersAdapterInterface {
    fun onEmployeeSelected(id: String)
    fun onOpenChatOverview(employee: Employee) {}
    fun onOpenUserDetail(employee: Employee) {}
    fun onAddChatGroupChannel() {}
    fun onAddChatGroupMembers() {}
}

/**
 * Chat events, told to the chat screen in front; each has an empty default
 */
interface OnChatInterface {
    fun onNewMessageInChat(publisher: String?) {}
    fun onNewMessageInChannel() {}
    fun onAddedToChannel(channel: ChatChannel) {}
    fun onAddedToChannelUser(channel: ChatChannel, member: String) {}
    fun onRemovedFromChannel(channel: ChatChannel) {}
    fun onRemovedFromChannelUser(channel: ChatChannel, member: String) {}
    fun onNewNameForChannel(channel: ChatChannel) {}
    fun onChatChannelsReloaded() {}
}

/**
 * The pin screen, told by PincodeHelper what the entered pincode did
 */
interface PinInterface {
    fun onConfirm()
    fun onPincodeValid(isValid: Boolean)
}

/**
 * A content block opens a PDF through its screen
 */
interface PdfViewInterface {
    fun onViewPdf(intent: Intent, contentBlock: FetchAppModelContentBlock)
}

/**
 * A YouTube content block enters or leaves full screen through its screen
 */
interface YoutubeFullScreenInterface {
    fun onEnterFullScreen(youTubePlayer: YouTubePlayer?, fullscreenView: View)
    fun onExitFullScreen()
}
