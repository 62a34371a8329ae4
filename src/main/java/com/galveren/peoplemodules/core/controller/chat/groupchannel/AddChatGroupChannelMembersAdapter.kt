/*
 * Shows the selected employees from a list as one horizontal row of names separated by commas.
 * Every employee gets a row, but onBindViewHolder shrinks the unselected ones to zero size.
 * Toggling an employee's selected flag and rebinding is what makes a name appear or vanish. Taps
 * are passed to the listener by id.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.databinding.ChatGroupchannelMemberItemBinding

class AddChatGroupChannelMembersAdapter(
    private val users: List<Employee>,
    private val listener: ChatChannelMembersAdapterInterface? = null
) : RecyclerView.Adapter<AddChatGroupChannelMembersAdapter.ViewHolder>() {

    inner class ViewHolder(val itemBinding: ChatGroupchannelMemberItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Employee) {
            // The first selected member is shown plain, every following one is prefixed with a comma
            itemBinding.name.text = if (item._id == users.firstOrNull { it.selected }?._id) {
                item.fullName
            }else {
                listOfNotNull(",", item.fullName).joinToString(" ")
            }

            itemView.setOnClickListener {
                // Does nothing when the adapter was built without a listener.
                listener?.onEmployeeSelected(item._id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChatGroupchannelMemberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(users[position])
        // Recycled holders keep their visibility and layout params, so every bind sets both
        // branches explicitly. Without this, a view reused from a hidden row would stay collapsed.
        if (!users[position].selected) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams.height = 0
            holder.itemView.layoutParams.width = 0
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
