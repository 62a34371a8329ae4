/*
 * Shows `MenuItem`s as rows with alternating background colours, each with a title, an icon and an
 * optional count badge, and passes taps to the `onItemClick` callback. To find a row's badge
 * count, `bind` matches the item title to a config `more` entry by `displayName` and then reads
 * `CoreDataStorage.badgeCount` for that entry's module.
 */
package com.galveren.peoplemodules.core.controller.more

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.isColorDark
import com.galveren.peoplemodules.core.model.MenuItem
import com.galveren.peoplemodules.databinding.OptionItemBinding
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

class OptionsAdapter(
    private var optionsData: List<MenuItem>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OptionItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Colours alternate by position: for example, row 0 gets the light background and row 1
        // gets white.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(globalContext, R.color.colorBackgroundLight))
        else
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(globalContext, R.color.white))

        holder.bind(optionsData[position])

        holder.itemView.setOnClickListener {
            // Uses the position captured when the row was bound to look up the item passed to the
            // callback.
            onItemClick(optionsData[position])
        }
    }

    override fun getItemCount(): Int {
        return optionsData.size
    }

    class ViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem) {
            binding.title.text = item.title

            // A non-blank remote icon URL takes precedence; otherwise the local icon resource is
            // loaded.
            if (item.icon_url != null && !item.icon_url.isNullOrBlank()) {
                binding.image.loadImage(item.icon_url!!, 0)
            } else {
                binding.image.loadImage(item.icon)
            }

            // The first entry with a matching display name wins. If none matches, the badge's
            // visibility is left as it was.
            val moduleConfig = CoreDataStorage.configResponse.more.find { it.displayName == item.title }
            if (moduleConfig != null) {
                // A module with no badge count entry is treated as 0, which hides the badge.
                if ((CoreDataStorage.badgeCount[moduleConfig.module] ?: 0) > 0) {
                    binding.badgeView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            globalContext,
                            R.color.colorBadge)
                    )
                    // White or black text is chosen depending on whether the badge colour is dark.
                    binding.badgeCount.setTextColor(
                        if (ContextCompat.getColor(globalContext, R.color.colorBadge).isColorDark()) {
                            Color.WHITE
                        } else {
                            Color.BLACK
                        }
                    )
                    binding.badgeView.visibility = View.VISIBLE
                    // For example, 5 shows "5", while 100 or more shows "99+".
                    if ((CoreDataStorage.badgeCount[moduleConfig.module] ?: 0) < 100) {
                        binding.badgeCount.text =
                            CoreDataStorage.badgeCount[moduleConfig.module].toString()
                    } else {
                        binding.badgeCount.text = "99+"
                    }
                } else {
                    // INVISIBLE rather than GONE, so the badge still takes its space in the row
                    // layout.
                    binding.badgeView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
