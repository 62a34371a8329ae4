/*
 * Shows and sends the messages of one chat channel. The channel from passedIntentData is taken in
 * onCreate. openChannel then swaps it for the same-id entry of ChatHelper.chatChannels,
 * initialises it and draws ChatHelper.activeChannelMessages. New messages and renames arrive
 * through the OnChatInterface callbacks, which post to the UI thread before touching views. A
 * direct channel without an id is created by the first send: the private chat is started, the
 * channel fetched and opened, and only then is the text published.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.OnChatInterface
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.databinding.ChatOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/**
 * One conversation, opened with its channel in CoreDataStorage.passedIntentData. A direct channel
 * without an id (a colleague not chatted with before) is started on the server by the first message.
 */
class ChatOverview : ApplicationFragment(), OnChatInterface {

    private var _binding: ChatOverviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced in onCreate, and again in openChannel with the shared instance from
     * ChatHelper.chatChannels.
     */
    private var channel = ChatChannel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or other-typed value gives a default ChatChannel.
        channel = CoreDataStorage.passedIntentData as? ChatChannel ?: ChatChannel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = channel.name
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        // A group shows its members and name behind its title
        if (channel.type != "direct") binding.toolbar.customTitle.setOnClickListener {
            navController.navigate(R.id.action_chatOverview_to_chatGroupChannelDetail)
        }

        // stackFromEnd keeps the list anchored at the bottom, where the newest messages are.
        binding.messageList.layoutManager = LinearLayoutManager(globalContext).apply { stackFromEnd = true }
        binding.sendBtn.setOnClickListener { send() }
        // Opening needs no follow-up, so the completion handler is empty.
        openChannel(channel) {}
    }

    /** Makes the channel the active one (adding a new channel to the list, so its messages come in) and shows its history. */
    private fun openChannel(newChannel: ChatChannel, completionHandler: () -> Unit) {
        // The instance already in the shared list is preferred, so changes made to it are seen
        // here. A new channel is added only when it has an id, so a direct channel not yet created
        // never enters the list.
        channel = ChatHelper.chatChannels.firstOrNull { it._id == newChannel._id }
            ?: newChannel.also { if (it._id.isNotEmpty()) ChatHelper.chatChannels.add(it) }
        ChatHelper.initChannel(channel) {
            // The view may be gone when initialisation answers; the completion still runs, so a
            // pending first message still goes out.
            if (_binding != null) showMessages()
            completionHandler()
        }
    }

    private fun send() {
        val text = binding.messageInput.text.toString().trim()
        // The text is trimmed, and an empty result sends nothing.
        if (text.isEmpty()) return
        binding.messageInput.text.clear()
        if (channel._id.isNotEmpty()) {
            ChatHelper.publishMessage(text, channel._id) {}
        } else {
            // The text is captured in these callbacks and published to channelId only after
            // openChannel has made the new channel active.
            ChatHelper.startPrivateChat(channel.user_id) { channelId ->
                CoreApi.getChatChannel(channelId) { newChannel ->
                    openChannel(newChannel) { ChatHelper.publishMessage(text, channelId) {} }
                }
            }
        }
    }

    private fun showMessages() {
        binding.messageList.adapter = ChatMessageAdapter(ChatHelper.activeChannelMessages)
        // Scrolls to the last message after the adapter is replaced.
        binding.messageList.scrollToPosition(ChatHelper.activeChannelMessages.size - 1)
        // Only channels that exist on the server, having an id, are marked as read.
        if (channel._id.isNotEmpty()) ChatHelper.markChannelAsRead(channel._id) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNewMessageInChat(publisher: String?) {
        // The callback may come from another thread; the redraw is posted to the UI thread and
        // skipped once the view is gone.
        globalContext.runOnUiThread { if (_binding != null) showMessages() }
    }

    override fun onNewNameForChannel(channel: ChatChannel) {
        globalContext.runOnUiThread { if (_binding != null) binding.toolbar.customTitle.text = this.channel.name }
    }

    companion object {
        /** The direct channel with this colleague: the existing one, else a new one without id. */
        fun channelWith(employee: Employee): ChatChannel =
            ChatHelper.chatChannels.firstOrNull { it.user_id == employee._id } ?: ChatChannel().apply {
                name = employee.fullName
                type = "direct"
                picture = employee.picture.stringarray
                user_id = employee._id
            }
    }
}
