/*
 * Shows clothing requests in a RecyclerView, one row per Clothing, with row backgrounds that
 * alternate by position. The ViewHolder fills each row's name by looking up the item's type id
 * among the clothing types cached in CoreDataStorage, and takes price, count and size straight
 * from the item's fields.
 */
package com.galveren.peoplemodules.core.controller.clothing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Clothing
import com.galveren.peoplemodules.databinding.ClothingOverviewItemBinding
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice

class ClothingAdapter(
    var clothingItems: List<Clothing>
) : RecyclerView.Adapter<ClothingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ClothingOverviewItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.clothing_overview_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clothingItems[position])

        // Both branches must set a color because rows are recycled, and a reused view would
        // otherwise keep the previous row's background; position 0 gets the light color, 1 white,
        // 2 light again.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.colorBackgroundLight))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(globalContext, R.color.white))
        }
    }

    override fun getItemCount(): Int {
        return clothingItems.size
    }

    class ViewHolder(val binding: ClothingOverviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Clothing) {
            // If no cached type has an _id equal to the item's type string, the chain yields null
            // and the name text is left empty.
            binding.name.text = CoreDataStorage.clothing.types.find { it._id == item.type.string }?.name?.string
            // The total is passed through toPrice before display, while count and size are shown
            // unformatted.
            binding.price.text = item.total.string.toPrice()
            binding.count.text = item.quantity.string
            binding.measure.text = item.size.string
        }
    }
}
