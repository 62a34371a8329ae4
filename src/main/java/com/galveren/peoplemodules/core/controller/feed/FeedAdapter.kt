/*
 * Shows the employee feed as a RecyclerView list, reading every post directly from
 * CoreDataStorage.employeeFeed by position. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the post at that position to ViewHolder.bind. bind fills in the author,
 * text, date and like state, and wires up the like and like-count taps. If the post has
 * attachments, the first one is loaded as a bitmap to pick the layout: a single image view for one
 * attachment, a slider for several. Before navigating to the detail or likers screen, the code
 * places the post or its id in CoreDataStorage.passedIntentData, so that field must be written
 * before navigate is called.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.DateStyle
import com.galveren.peoplemodules.core.helper.formatDateML
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.dpToPx
import com.galveren.peoplemodules.core.model.FeedItem
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FeedOverviewItemBinding

import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.loadRoundedImage

class FeedAdapter : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

    /**
     * Holds one row's binding and the Glide target for that row. bind resets the image views on
     * every call, so a recycled row can take any post.
     */
    inner class ViewHolder(val binding: FeedOverviewItemBinding): RecyclerView.ViewHolder(binding.root) {

        /** The pending bitmap load of the post last bound to this row. */
        private var imageTarget: CustomTarget<Bitmap>? = null

        fun bind(item: FeedItem) {
            // A post with an empty profile image path gets the placeholder drawable instead of a
            // media URL.
            if (item.created_by_profile_img.isEmpty()) {
                binding.imageView8.loadRoundedImage(R.drawable.user_placeholder)
            } else {
                binding.imageView8.loadRoundedImage(Router.getMediaUrl(item.created_by_profile_img))
            }

            binding.employeeName.text = item.created_by.string
            binding.postDesc.text = fromHtml(item.description.string, true)
            // The date line is the long date and the time of date_created, joined by the
            // translated "at" label with a space on each side.
            binding.postDate.text = listOf(
                item.date_created.string.formatDateML(DateStyle.LONG).toString(),
                item.date_created.string.formatDateML(DateStyle.TIME).toString()).joinToString(" ${Translation.employeefeed_at_label} ")
            binding.likes.text = item.like_count.toString()
            // The comment count is the size of the reaction list, not a stored counter.
            binding.comments.text = item.reaction.data.size.toString()

            // These colours and icons match the two branches of the like tap handler below, so a
            // change to one must be made to the other.
            if (item.liked_by_me) {
                binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
                binding.likeIcon.loadImage(R.drawable.like_filled)
                binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            } else {
                binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.text_color_50))
                binding.likeIcon.loadImage(R.drawable.like_outlined)
                binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)
            }

            binding.imageView10.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)

            // The tap changes the FeedItem in place, which is the same object held in
            // employeeFeed, so a later rebind shows the new state. The UI updates before the API
            // call, and its empty callback means the server reply never changes the row. Example:
            // with liked_by_me false and like_count 3, a tap sets true and 4, shows the filled
            // primary-coloured icon and calls likeEmployeeFeed.
            binding.likeIcon.setOnClickListener {
                if (item.liked_by_me) {
                    item.liked_by_me = false
                    item.like_count -= 1
                    binding.likes.text = item.like_count.toString()
                    binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.text_color_50))
                    binding.likeIcon.loadImage(R.drawable.like_outlined)
                    binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)
                    CoreApi.unlikeEmployeeFeed(item._id) {}
                } else {
                    item.liked_by_me = true
                    item.like_count += 1
                    binding.likes.text = item.like_count.toString()
                    binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
                    binding.likeIcon.loadImage(R.drawable.like_filled)
                    binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                    CoreApi.likeEmployeeFeed(item._id) {}
                }
            }

            // The likers screen opens only when there is at least one like. It receives just the
            // post id, not the whole item.
            binding.likes.setOnClickListener {
                if (item.like_count > 0) {
                    CoreDataStorage.passedIntentData = item._id
                    navController.navigate(R.id.feedUserOverview)
                }
            }

            // Rows are recycled, so the previous post's bitmap load is cancelled and the slider and
            // the single image are cleared and hidden first; otherwise the row would still show, or
            // later receive, the previous post's images.
            Glide.with(globalContext).clear(imageTarget)
            binding.slider.removeAllSliders()
            binding.slider.visibility = View.GONE
            binding.imageView7.visibility = View.GONE

            // With no attachments, setupImage is skipped and both image views stay hidden from the
            // reset above.
            if (item.attachment.stringarray.isNotEmpty()) {
                setupImage(item)
            }

        }


        /**
         * Loads the first attachment as a bitmap only to read its size, then chooses the view and
         * its height from that size. The target is kept so the next bind on this row can cancel
         * the load.
         */
        private fun setupImage(item: FeedItem) {
            // Load image with Glide
            imageTarget = Glide.with(globalContext)
                .asBitmap()
                .load(Router.getMediaUrl(item.attachment.stringarray[0]))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height

                        // With exactly one attachment, imageView7 loads the same URL again through
                        // loadImage. A portrait image is capped at 250dp high, and any other shape
                        // wraps its content.
                        if (item.attachment.stringarray.count() == 1) {
                            binding.imageView7.loadImage(Router.getMediaUrl(item.attachment.stringarray[0]))

                            // Check for portrait images -> limit height to 250dp
                            if (bitmapHeight > bitmapWidth) {
                                binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())
                            } else {
                                binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            }

                            binding.imageView7.visibility = View.VISIBLE
                        } else {
                            // Slider for multiple images
                            // Check for portrait images -> limit height to 250dp
                            if (bitmapHeight > bitmapWidth) {
                                binding.slider.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())

                                binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())
                            } else {
                                // The height scales the first image to the full screen width in
                                // pixels, using integer division. Example: density 2, a 1000x500
                                // bitmap and a 1080px-wide screen give viewWidth 500 and a height
                                // of 250 * 1080 / 500 = 540px. The system display metrics are
                                // used, not the view's own context.
                                val viewWidth = (bitmapWidth / Resources.getSystem().displayMetrics.density).toInt()
                                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                                // Scale the height so the image fills the screen width
                                val viewHeight = ((bitmapHeight / Resources.getSystem().displayMetrics.density).toInt()) * screenWidth / viewWidth

                                binding.slider.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, viewHeight)

                                binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT, viewHeight)
                            }

                            // The slider replaces the single image, so imageView7 is emptied and
                            // hidden.
                            binding.imageView7.setImageDrawable(null)
                            binding.imageView7.visibility = View.GONE

                            // Every attachment, the first included, becomes a slide. Tapping any
                            // slide passes the whole post to feedDetail, the same as tapping the
                            // row.
                            for (image in item.attachment.stringarray) {
                                binding.slider.addSlider(CustomSlider()
                                    .image(Router.getMediaUrl(image))
                                    .setOnSliderClickListener {
                                        CoreDataStorage.passedIntentData = item
                                        navController.navigate(R.id.feedDetail)
                                    })
                            }

                            binding.slider.visibility = View.VISIBLE
                        }
                    }

                    // Nothing is released here; the views keep their content until the next bind
                    // clears them.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Not used in this case
                    }
                })
        }
    }

    /**
     * The row is inflated against the parent for layout params but not attached, because
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeedOverviewItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row click reads the post at the position captured during binding and passes it to
     * feedDetail through passedIntentData.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(CoreDataStorage.employeeFeed[position])

        holder.itemView.setOnClickListener {
            CoreDataStorage.passedIntentData = CoreDataStorage.employeeFeed[position]
            navController.navigate(R.id.feedDetail)
        }
    }

    /**
     * The adapter keeps no copy of the list, so any change to employeeFeed only appears after a
     * notify call on this adapter.
     */
    override fun getItemCount(): Int {
        return CoreDataStorage.employeeFeed.size
    }
}
