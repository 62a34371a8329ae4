/*
 * Binds CoreDataStorage.news to picture cards that show each item's title, its publish date and
 * the first image of its slider, loaded from the media URL that Router builds. The row count and
 * data are read from the shared list on every call.
 */
package com.galveren.peoplemodules.core.controller.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.databinding.NewsOverviewHeaderBinding
import nl.alverex.api.Router
import nl.alverex.wemalibrary.loadImage

/**
 * The news as picture cards. Reads CoreDataStorage.news itself, so NewsOverview notifies it after
 * a refresh; a tap hands the item to NewsDetail through CoreDataStorage.passedIntentData.
 */
class NewsAdapter : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    class ViewHolder(val binding: NewsOverviewHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NewsOverviewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = CoreDataStorage.news[position]
        holder.binding.title.text = news.title.string
        holder.binding.date.text = news.publish_datetime.string
        val image = news.image_slider.stringarray.firstOrNull()
        /**
         * Clearing the image when an item has none keeps a recycled card from showing the previous
         * item's picture.
         */
        if (image != null) holder.binding.imageView.loadImage(Router.getMediaUrl(image)) else holder.binding.imageView.setImageDrawable(null)
        holder.itemView.setOnClickListener {
            // This must be set before navigating, because the detail view model reads
            // passedIntentData when it is created and falls back to an empty News otherwise.
            CoreDataStorage.passedIntentData = news
            navController.navigate(R.id.action_newsOverview_to_newsDetail)
        }
    }

    override fun getItemCount() = CoreDataStorage.news.size
}
