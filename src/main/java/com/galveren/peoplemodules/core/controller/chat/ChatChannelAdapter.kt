/*
 * Renders a list of chat channels as rows, one per ChatChannel in the mutable channels list.
 * onBindViewHolder fills each row through ViewHolder.bind, stripes the background by position and
 * attaches a click handler. A click stores the tapped channel in CoreDataStorage before navigating
 * to the chat overview.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.setStyle
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.databinding.ChatChannelItemBinding

import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage

class ChatChannelAdapter(var channels: List<ChatChannel>) :
    RecyclerView.Adapter<ChatChannelAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ChatChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatChannel) {
            binding.channelName.text = item.name
            binding.lastMessage.text = item.last_message
            binding.timeLastmessage.text = item.message_time_display_value

            // Read state toggles both the unread badge and the style of the last-message text, so
            // the two always change together.
            if (item.hasRead) {
                binding.channelBadge.visibility = View.GONE
                binding.lastMessage.setStyle(R.style.Text_Light)
            } else {
                binding.channelBadge.visibility = View.VISIBLE
                binding.lastMessage.setStyle(R.style.Text_HighLighted)
            }

            // Only the exact type string "direct" gets a picture; any other value, including an
            // empty one, is treated as a group and shows groupInitials as text instead.
            if (item.type == "direct") {
                binding.channelImage.visibility = View.VISIBLE
                // Only the first entry of picture is used; an empty list falls back to the
                // placeholder drawable.
                if (item.picture.isNotEmpty()) {
                    binding.channelImage.loadRoundedImage(Router.getMediaUrl(item.picture[0]))
                } else {
                    binding.channelImage.loadRoundedImage(R.drawable.user_placeholder)
                }
                binding.channelGroup.visibility = View.GONE
            } else {
                binding.channelImage.visibility = View.GONE
                binding.channelGroup.visibility = View.VISIBLE
                binding.channelGroup.text = item.groupInitials
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ChatChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(channels[position])

        // Even positions get the light background and odd ones white, so position 0 is light, 1
        // white, 2 light.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    globalContext,
                    R.color.colorBackgroundLight
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    globalContext,
                    R.color.white
                )
            )
        }

        holder.itemView.setOnClickListener {
            // The channel is put into the shared CoreDataStorage.passedIntentData before navigate
            // is called, so it is already set when the chatOverview destination opens.
            CoreDataStorage.passedIntentData = channels[position]
            navController.navigate(R.id.chatOverview)
        }
    }
}
