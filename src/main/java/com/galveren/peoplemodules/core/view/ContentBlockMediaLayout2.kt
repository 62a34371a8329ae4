/*
 * Shows a media field as a label, an optional required marker and tooltip button, and a horizontal
 * list of square image tiles. bindData fills the header from the content block and hands the same
 * block to MediaFieldAdapter, which reads its media through dataListOfLocalMedia() both for the
 * tile count and for each tile. A tap on an editable tile passes the block and the tile position
 * to the host fragment when it implements OnOpenGalleryInterface. A tap on a tile's delete button
 * blanks that entry and stores the list back in dataLocal. Tile size and list padding are both
 * taken from the screen width.
 */
package com.galveren.peoplemodules.core.view

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.dpToPx
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia
import com.galveren.peoplemodules.databinding.CbtMediaLayout2Binding
import com.galveren.peoplemodules.databinding.CbtMediaLayout2ItemBinding
import kotlin.math.max
import nl.alverex.api.Router
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage

class ContentBlockMediaLayout2(
    private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
    private val hostFragment: ApplicationFragment
) : ContentBlockBase() {
    var binding: CbtMediaLayout2Binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.cbt_media_layout2, this, true)


    override fun bindData(contentBlock: FetchAppModelContentBlock, isReadOnly: Boolean) {
        setupDesign()

        binding.label.text = contentBlock.label
        // A missing minFiles counts as 0, and the required marker shows only when at least one
        // file is demanded, so a negative value hides it just like zero.
        val minFiles = contentBlock.configOptions?.minFiles ?: 0
        if (max(0, minFiles) > 0) {
            binding.required.visibility = View.VISIBLE
        } else {
            binding.required.visibility = View.GONE
        }
        val hasTooltip = !contentBlock.tooltip?.content.isNullOrBlank()
        if (hasTooltip) {
            binding.infoBtn.visibility = View.VISIBLE
            binding.infoBtn.setOnClickListener {
                showInfoDialog(contentBlock.tooltip?.title ?: "", contentBlock.tooltip?.content ?: "", contentBlockColors)
            }
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        // A new adapter is made on every bind, so the tiles follow the block passed in last.
        binding.mediafieldsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.mediafieldsList.adapter = MediaFieldAdapter(contentBlock, contentBlockColors, isReadOnly, hostFragment)

    }
    private fun setupDesign() {
        contentBlockColors?.apply {
            // Color.parseColor throws on a string it cannot read, so each color value used here
            // must be a valid color string.
            binding.label.setTextColor(Color.parseColor(contentBlockColors.primaryForegroundColor.color_1))
            binding.label.alpha = 1F
            binding.infoBtn.setColorFilter(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1))
            binding.required.setColorFilter(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1))
        }

        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        // Each side gets a quarter of the screen, so a half-screen tile can sit in the middle.
        // E.g. at 1080 px: 270 px minus 10.dpToPx() on both sides.
        binding.mediafieldsList.setPadding((screenWidth / 100.0 * 25).toInt() - 10.dpToPx(), 0, (screenWidth / 100.0 * 25).toInt() - 10.dpToPx(), 10)
    }

    /**
     * Reads the block's media list on every call instead of keeping its own, so the item count and
     * the tile contents follow the block's current dataLocal.
     */
    class MediaFieldAdapter(
        private var contentBlock: FetchAppModelContentBlock,
        private val contentBlockColors: FetchAppModelWizard.FetchAppModelWizardColors?,
        private val isReadOnly: Boolean,
        private val hostFragment: ApplicationFragment?
    ) : RecyclerView.Adapter<MediaFieldAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CbtMediaLayout2ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions past the end of the media list can only be the extra empty slot from
            // getItemCount, and they get a new LocalMedia() instead of an indexed read that would
            // be out of range.
            if (position > contentBlock.dataListOfLocalMedia().lastIndex) {
                holder.bind(LocalMedia())
            } else {
                holder.bind(contentBlock.dataListOfLocalMedia()[position])
            }
            // Read-only tiles get no click listener, so they cannot open the gallery; the delete
            // listener below is set either way.
            if (!isReadOnly) {
                holder.itemView.setOnClickListener {
                    // Briefly making the tile focusable in touch mode lets requestFocus move focus
                    // onto it, taking focus from whatever view held it; turning the flag back off
                    // keeps later taps acting as plain clicks.
                    holder.itemView.isFocusableInTouchMode = true
                    holder.itemView.requestFocus()
                    holder.itemView.isFocusableInTouchMode = false

                    openGallery(contentBlock, position)
                }
            }
            // bind shows this button only for tiles whose item has a file name, so when it is
            // tapped, position points at an existing entry.
            holder.binding.deleteBtnView.setOnClickListener {
                holder.binding.deleteBtnView.visibility = View.GONE
                holder.binding.fieldImage.setImageResource(R.drawable.cbt_image_take)
                // The cleared entry stays in the list, so the tile count does not drop; the list
                // is written back to dataLocal so the block's stored media reflects the deletion.
                val mediaList = contentBlock.dataListOfLocalMedia().toMutableList()
                mediaList[position].byteArray = null
                mediaList[position].fileName = ""
                mediaList[position].bitmap = null
                contentBlock.dataLocal = mediaList
                holder.binding.field.setImageDrawable(null)
            }
        }

        // Without a positive maxFiles an extra empty slot is shown for adding media
        override fun getItemCount(): Int {
            // E.g. with two stored items, maxFiles 3 gives 2 tiles, while maxFiles null or 0 gives
            // 3 tiles, the last one empty.
            return if (contentBlock.configOptions?.maxFiles != null && contentBlock.configOptions?.maxFiles!! > 0) {
                contentBlock.dataListOfLocalMedia().size
            } else {
                contentBlock.dataListOfLocalMedia().size + 1
            }
        }

        inner class ViewHolder(val binding: CbtMediaLayout2ItemBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
                // Tiles are square, at half the screen width plus the layout's horizontal padding;
                // e.g. at 1080 px the dimension is 540.
                val dimension = (screenWidth / 100.0 * 50).toInt()
                binding.mediaLayout.layoutParams.height = dimension + binding.mediaLayout.paddingStart + binding.mediaLayout.paddingEnd
                binding.mediaLayout.layoutParams.width = dimension + binding.mediaLayout.paddingStart + binding.mediaLayout.paddingEnd
                binding.mediaLayout.requestLayout()

                // The delete button is 20% of the tile and is pushed 70% in from the left; at 1080
                // px that is a 108 px square placed 378 px from the start.
                binding.deleteBtnView.layoutParams.height = (dimension / 100.0 * 20).toInt()
                binding.deleteBtnView.layoutParams.width = binding.deleteBtnView.layoutParams.height

                val deleteBtnViewParams = binding.deleteBtnView.layoutParams as ViewGroup.MarginLayoutParams
                deleteBtnViewParams.setMargins((dimension / 100.0 * 70).toInt(), 0, 0, 0)
                binding.deleteBtnView.requestLayout()

                val deleteBtnParams = binding.deleteBtn.layoutParams as ViewGroup.MarginLayoutParams
                // The inner icon is inset 5% on every side, which is 27 px at 1080 px.
                deleteBtnParams.setMargins((dimension / 100.0 * 5).toInt(),
                    (dimension / 100.0 * 5).toInt(),
                    (dimension / 100.0 * 5).toInt(),
                    (dimension / 100.0 * 5).toInt())
                binding.deleteBtn.requestLayout()

                contentBlockColors?.apply {
                    binding.fieldImage.setColorFilter(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1))
                    binding.deleteBtn.setColorFilter(Color.parseColor(contentBlockColors.secondaryForegroundColor.color_1))
                    binding.deleteBtnView.setCardBackgroundColor(Color.parseColor(contentBlockColors.secondaryBackgroundColor.color_1))
                }
            }

            /**
             * A non-blank file name marks a filled tile, which shows the delete button and loads
             * the image. It prefers in-memory bytes decoded at full size and falls back to the
             * server URL for the file name.
             */
            fun bind(item: LocalMedia) = binding.run {
                if (item.fileName.isNotBlank()) {
                    binding.fieldImage.setImageResource(R.drawable.cbt_image_blank)
                    binding.deleteBtnView.visibility = View.VISIBLE
                    item.byteArray?.let {
                        loadRoundedImage(binding.field, BitmapFactory.decodeByteArray(it, 0, it.size, BitmapFactory.Options().apply {
                            inSampleSize = 1
                        }))
                    } ?: run {
                        loadRoundedImage(binding.field, Router.getMediaUrl(item.fileName))
                    }

                } else {
                    // Empty tiles hide the delete button and show the add-image icon; both must be
                    // reset here because holders are reused for other positions.
                    binding.deleteBtnView.visibility = View.GONE
                    binding.fieldImage.setImageResource(R.drawable.cbt_image_take)
                }
            }
        }

        /**
         * When the host does not implement OnOpenGalleryInterface, the tap does nothing.
         */
        private fun openGallery(contentBlock: FetchAppModelContentBlock, position: Int) {
            if (hostFragment is OnOpenGalleryInterface) {
                hostFragment.onOpenGallery(contentBlock, position)
            }
        }
    }
}
