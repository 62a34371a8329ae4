/*
 * Shows the cached notification list, CoreDataStorage.notifications, as RecyclerView rows, reading
 * that shared list directly for both the item count and each row's content. Rows alternate
 * background colours and mark unread items with a highlighted date and a badge. On tap, a row
 * hands its notification over through CoreDataStorage.passedIntentData and then navigates to the
 * detail screen.
 */
package com.galveren.peoplemodules.core.controller.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.setStyle
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.model.Notification
import com.galveren.peoplemodules.databinding.MessageListItemBinding
import nl.alverex.wemalibrary.globalContext

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = MessageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Even positions get the light background and odd ones white, so row 0 is light, row 1
        // white and row 2 light again.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(globalContext, if (position % 2 == 0) R.color.colorBackgroundLight else R.color.white))

        holder.bind(CoreDataStorage.notifications[position])

        holder.itemView.setOnClickListener {
            // The notification is stored before navigate is called, so the shared slot already
            // holds it when the detail destination opens.
            CoreDataStorage.passedIntentData = CoreDataStorage.notifications[position]
            navController.navigate(R.id.messageDetail)
        }
    }

    override fun getItemCount(): Int {
        return CoreDataStorage.notifications.size
    }

    class ViewHolder(val binding: MessageListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * title and publish_datetime must be non-null, otherwise the !! throws while the row is
         * bound.
         */
        fun bind(item: Notification) {

            binding.notification.text = item.title!!.string

            binding.date.text = item.publish_datetime!!.string.toReadableDateML()

            // Unread rows show the date in the highlighted style at full opacity and a visible
            // badge; read rows dim the date to half opacity and use GONE, which takes the badge
            // out of the layout.
            if (!item.has_read) {
                binding.date.setStyle(R.style.Text_HighLighted)
                binding.date.alpha = 1f
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.date.setStyle(R.style.Text_Light)
                binding.date.alpha = 0.5f
                binding.badge.visibility = View.GONE
            }
        }
    }
}
