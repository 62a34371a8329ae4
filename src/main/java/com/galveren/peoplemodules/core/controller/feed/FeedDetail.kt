/*
 * Shows one feed post (author, avatar, HTML description, date and time, like and comment counts,
 * attached images and a reaction list) and lets the user post a reaction and toggle a like.
 * onViewCreated sets up the toolbar and calls setupDetail, which fills the views from the view
 * model's feedItem and wires every listener. After a reaction is posted, the item is refreshed and
 * setupDetail runs again. The binding exists only between onCreateView and onDestroyView, so
 * asynchronous callbacks check _binding for null before touching views.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FeedDetailBinding

import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.loadRoundedImage
import nl.alverex.wemalibrary.openFullScreen

class FeedDetail : ApplicationFragment() {

    /**
     * Cleared in onDestroyView; binding uses !!, so reading it after that throws.
     */
    private var _binding : FeedDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; its feedItem is taken from CoreDataStorage.passedIntentData when
     * the view model is first created.
     */
    private val viewModel: FeedDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent with attachToRoot false returns an unattached root, which the fragment
        // manager then adds to the container.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(globalContext), R.layout.feed_detail, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.employeefeed_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        setupDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see null here and skip their view work.
        _binding = null
    }

    /**
     * Runs again after each posted reaction, re-setting texts, listeners and the adapter;
     * setupImages adds slides only while the slider is empty, so the rerun doesn't duplicate them.
     */
    internal fun setupDetail() {
        binding.employeeName.setText(viewModel.feedItem.created_by.string)
        binding.postDesc.text = fromHtml(viewModel.feedItem.description.string, true)
        // Formats the same timestamp twice and joins the parts as "<long date> <translated at
        // label> <time>".
        binding.postDate.text =
            listOf(viewModel.feedItem.date_created.string.formatDateML(style = DateStyle.LONG), viewModel.feedItem.date_created.string.formatDateML(style = DateStyle.TIME))
                .joinToString(separator = " ${Translation.employeefeed_at_label} ")
        binding.likes.text = viewModel.feedItem.like_count.toString()
        // The comment count is the size of the loaded reaction list, not a stored counter.
        binding.comments.text = viewModel.feedItem.reaction.data.size.toString()

        // A null or empty avatar path shows the placeholder; otherwise the path is turned into a
        // full URL by Router.getMediaUrl.
        when (viewModel.feedItem.created_by_profile_img.isNullOrEmpty()) {
            true -> binding.imageView8.loadRoundedImage(R.drawable.user_placeholder)
            else -> binding.imageView8.loadRoundedImage(Router.getMediaUrl(viewModel.feedItem.created_by_profile_img))
        }
        // setupImages reads attachment [0], so it runs only when at least one attachment exists.
        when (viewModel.feedItem.attachment.stringarray.isNotEmpty()) {
            true -> setupImages()
            else -> {}
        }

        setupReactionListener()
        setupLikeListener()
        setupLikeCountListener()
        setupReactionList()
    }

    private fun setupImages() {
        // The first attachment is loaded as a bitmap only to learn its size; the views themselves
        // load their images separately in the callback.
        Glide.with(globalContext).asBitmap().load(Router.getMediaUrl(viewModel.feedItem.attachment.stringarray[0])).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The download can finish after the view is destroyed, when binding would
                    // throw.
                    if (_binding == null) return
                    val width: Int = resource.width
                    val height: Int = resource.height

                    // A single attachment goes into imageView7; two or more go into the slider.
                    when (viewModel.feedItem.attachment.stringarray.size == 1) {
                        true -> {
                            when (height > width) {
                                // Portrait images get a fixed height; others wrap.
                                true -> binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())
                                else -> binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            }
                            binding.imageView7.loadImage(Router.getMediaUrl(viewModel.feedItem.attachment.stringarray[0]))
                            binding.imageView7.setOnClickListener {
                                // Tapping opens the full attachment list full screen.
                                binding.imageView7.openFullScreen(viewModel.feedItem.attachment.stringarray)
                            }
                        }
                        else -> {
                            // Keeps a second setupDetail run from adding the same slides again.
                            when (binding.slider.sliderImageCount == 0) {
                                true -> {
                                    // Portrait images get a fixed 250dp height; the first
                                    // attachment's shape decides it for every slide.
                                    when (height > width) {
                                        true -> {
                                            binding.slider.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())
                                            binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 250.dpToPx())
                                        }
                                        else -> {
                                            // Density cancels out, so the height is the screen
                                            // width times height/width. Example: density 2, bitmap
                                            // 1000x500, screen 1080 px wide gives widthDp 500,
                                            // heightDp 250 and 250*1080/500 = 540. Multiplying
                                            // before dividing avoids losing the fraction in
                                            // integer division.
                                            val widthDp = (width / Resources.getSystem().displayMetrics.density).toInt()
                                            val screenPxWidth = Resources.getSystem().displayMetrics.widthPixels
                                            val heightDp = (height / Resources.getSystem().displayMetrics.density).toInt()
                                            val heightMediaDp = heightDp * screenPxWidth / widthDp
                                            binding.slider.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, heightMediaDp)
                                            binding.imageView7.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, heightMediaDp)
                                        }
                                    }

                                    // One slide per attachment; tapping any slide opens the whole
                                    // list full screen.
                                    for (attachment in viewModel.feedItem.attachment.stringarray) {
                                        binding.slider.addSlider(CustomSlider().image(Router.getMediaUrl(attachment)).setOnSliderClickListener { slider ->
                                            binding.slider.openFullScreen(viewModel.feedItem.attachment.stringarray)
                                        })
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // The bitmap is only read for its size and never stored, so nothing needs
                // releasing here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Built over the current reaction data and rebuilt on each setupDetail, so a refreshed item
     * shows its reactions.
     */
    private fun setupReactionList() {
        binding.reactionList.layoutManager = LinearLayoutManager(globalContext)
        binding.reactionList.adapter = ReactionAdapter(viewModel.feedItem.reaction.data)
    }

    private fun setupReactionListener() {
        // Posting a reaction disables the input; this re-enables it when the success callback
        // reruns setupDetail.
        binding.reactionInput.isEnabled = true
        binding.reactionBtn.setOnClickListener {
            // Empty input shows the failure snackbar without any request; whitespace-only text
            // counts as non-empty and is sent.
            when (binding.reactionInput.text.length > 0) {
                true -> {
                    // Keeps the text fixed while the request is in flight.
                    binding.reactionInput.isEnabled = false
                    DialogHelper.showProgressDialog()
                    CoreApi.reactOnEmployeeFeed(
                        viewModel.feedItem._id, binding.reactionInput.text.toString()
                    ) {
                        // The dialog and snackbar don't need the binding, so they run even if the
                        // view is gone; the steps after the null check do.
                        DialogHelper.hideProgressDialog()
                        showCustomSnackbar(Translation.employeefeed_comment_successful_snackbar, SUCCESS)
                        if (_binding == null) return@reactOnEmployeeFeed
                        // Replaces the item with the entry of the same _id from
                        // CoreDataStorage.employeeFeed before setupDetail redraws from it.
                        viewModel.refreshFeedItem()
                        binding.reactionInput.setText("")
                        setupDetail()
                        hideKeyboard()
                        binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
                else -> {
                    showCustomSnackbar(Translation.employeefeed_comment_failed_snackbar, INFO)
                }
            }
        }
    }

    private fun setupLikeListener() {
        // Sets the initial look: only a liked post gets the filled icon and primary colour;
        // otherwise the layout's own icon is kept and tinted grey.
        when (viewModel.feedItem.liked_by_me) {
            true -> {
                binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
                binding.likeIcon.loadImage(R.drawable.like_filled)
                binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            }
            false -> binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)
        }
        binding.imageView10.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)
        binding.likeIcon.setOnClickListener {
            // The view model changes the count before the label reads it; for example, 4 while
            // liked becomes 3 with the outlined grey icon. The request is sent after the local
            // change, and its callback does nothing, so the screen keeps the local state.
            when (viewModel.feedItem.liked_by_me) {
                true -> {
                    viewModel.likeItem(like = false)
                    binding.likes.text = viewModel.feedItem.like_count.toString()
                    binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.text_color_50))
                    binding.likeIcon.loadImage(R.drawable.like_outlined)
                    binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.text_color_50), PorterDuff.Mode.SRC_IN)
                    CoreApi.unlikeEmployeeFeed(viewModel.feedItem._id) {
                    }
                }
                false -> {
                    viewModel.likeItem(like = true)
                    binding.likes.text = viewModel.feedItem.like_count.toString()
                    binding.likes.setTextColor(ContextCompat.getColor(globalContext, R.color.colorPrimary))
                    binding.likeIcon.loadImage(R.drawable.like_filled)
                    binding.likeIcon.setColorFilter(ContextCompat.getColor(globalContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                    CoreApi.likeEmployeeFeed(viewModel.feedItem._id) {
                    }
                }
            }
        }
    }

    private fun setupLikeCountListener() {
        binding.likes.setOnClickListener {
            // The liker overview opens only when the count is above zero; the post _id travels
            // through CoreDataStorage.passedIntentData, the same channel FeedDetailViewModel reads
            // its item from.
            when (viewModel.feedItem.like_count > 0) {
                true -> {
                    CoreDataStorage.passedIntentData = viewModel.feedItem._id
                    navController.navigate(FeedDetailDirections.actionFeedDetailToFeedUserOverview())
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the window token of the activity's content view; flags 0 request no special hide
     * behaviour.
     */
    internal fun hideKeyboard() {
        (globalContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            globalContext.findViewById<View>(android.R.id.content).windowToken, 0
        )
    }
}
