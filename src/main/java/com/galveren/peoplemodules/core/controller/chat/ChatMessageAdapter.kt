/*
 * Binds chat history items to message rows, using ChatHelper's extension helpers for the text,
 * time and sender. The list is held by reference, not copied, and the conversation screen replaces
 * the whole adapter when messages change.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.databinding.ChatMessageItemBinding
import com.google.gson.JsonObject
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import nl.alverex.wemalibrary.fromHtml

/**
 * The messages of a conversation: sender, text and time; my own messages on the right.
 */
class ChatMessageAdapter(private val messages: List<PNHistoryItemResult>) :
    RecyclerView.Adapter<ChatMessageAdapter.ViewHolder>() {

    inner class ViewHolder(val itemBinding: ChatMessageItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChatMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(ChatHelper) {
        val item = messages[position]
        val binding = holder.itemBinding
        binding.message.text = fromHtml(item.getMessageDescription(), true)
        binding.time.text = item.getTimeFromTimeToken()
        // Cleared first because rows are reused; the sender's name is filled in when getUser calls
        // back, which may be later.
        binding.userName.text = ""
        item.getUser { binding.userName.text = it.fullName }
        // A message counts as mine when its meta is a JSON object whose uuid equals the logged-in
        // employee's id; missing or other meta counts as someone else's. Mine align to the end,
        // others to the start.
        val mine = (item.meta as? JsonObject)?.get("uuid")?.asString == CoreDataStorage.loggedUser.employee._id
        binding.root.gravity = if (mine) Gravity.END else Gravity.START
    }
}
