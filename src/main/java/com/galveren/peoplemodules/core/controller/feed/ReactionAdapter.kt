/*
 * Binds a list of feed reactions into RecyclerView rows, each with the author's avatar, name,
 * reaction text and a date line. Rows index straight into data; data is a var, but nothing here
 * notifies the adapter when it is replaced.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.DateStyle
import com.galveren.peoplemodules.core.helper.formatDateML
import com.galveren.peoplemodules.core.model.FeedItem
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FeedReactionItemBinding
import nl.alverex.api.Router
import nl.alverex.wemalibrary.loadRoundedImage

class ReactionAdapter(var data: List<FeedItem.Reaction>) : RecyclerView.Adapter<ReactionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: FeedReactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedItem.Reaction) = with(binding) {
            if (item.profile_img != null) {
                // A stored image path is turned into a media URL by Router; without one, the
                // bundled placeholder is shown.
                icon.loadRoundedImage(Router.getMediaUrl(item.profile_img!!))
            } else {
                icon.loadRoundedImage(R.drawable.user_placeholder)
            }
            userName.text = item.name
            reaction.text = item.text
            date.text = item.timestamp.toReactionDate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FeedReactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is used as a direct index into data, so it must stay below data.size.
        holder.bind(data[position])
    }

    /**
     * Formats the same timestamp string twice, once as a long date and once as a time, then joins
     * them as the date part, a space, the translated "at" label, a space and the time part.
     */
    fun String.toReactionDate(): String {
        return listOf(formatDateML(DateStyle.LONG).toString(), formatDateML(DateStyle.TIME).toString())
            .joinToString(separator = " ${Translation.employeefeed_at_label} ")
    }

}
