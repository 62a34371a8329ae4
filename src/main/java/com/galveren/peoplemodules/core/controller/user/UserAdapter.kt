/*
 * Binds a list of Employee rows into a RecyclerView, alternates the row background by position and
 * opens a detail deep link on tap. Each ViewHolder gets a click lambda that receives the holder's
 * adapter position and looks up the employee's _id in filteredUsers. Clicks therefore resolve
 * against the list the adapter holds at the moment of the tap.
 */
package com.galveren.peoplemodules.core.controller.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserItemBinding
import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage

class UserAdapter(private var filteredUsers: List<Employee>) :
    RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding) { position ->
            NavigationHelper.handleDeepLink(
                "smoolbook_details",
                filteredUsers[position]._id
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredUsers[position])

        // Alternating row colors
        if (position % 2 == 0) {
            // Even positions get the light background and odd ones white; because the color is set
            // on every bind, a recycled view never keeps a stale color.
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
    }

    override fun getItemCount(): Int = filteredUsers.size

    class ViewHolder(val binding: UserItemBinding, onItemClicked: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClicked(adapterPosition)
            }
        }

        fun bind(item: Employee) {
            binding.name.text = item.fullName
            // Joins the job function, dropped when empty, and the department display value,
            // skipped when null, with the translated label. For example, "Designer" and "Sales"
            // give "Designer <label> Sales", while an empty function gives just "Sales".
            binding.function.text = listOfNotNull(
                item.job_function.string.length.takeIf { it > 0 }?.let { item.job_function.string },
                item.department.display_value
            ).joinToString(" ${Translation.faces_working_at_label} ")

            // Only the first picture is shown; an empty list falls back to the placeholder
            // drawable.
            if (item.picture.stringarray.isNotEmpty()) {
                binding.profileImage.loadRoundedImage(Router.getMediaUrl(item.picture.stringarray[0]))
            } else {
                binding.profileImage.loadRoundedImage(R.drawable.user_placeholder)
            }
        }
    }
}
