/*
 * Shows one news item held by NewsDetailViewModel: its images, title, publish time and a list of
 * dynamic content blocks. The view is filled once, in onViewCreated through setupDetail, and the
 * binding is only usable between onCreateView and onDestroyView. How the images are shown depends
 * on their count: several go into a slider, one goes into a single image view, and none leaves
 * both views untouched.
 */
package com.galveren.peoplemodules.core.controller.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.NewsDetailBinding
import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.DynamicContentAdapter
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openFullScreen

class NewsDetail : ApplicationFragment() {
    private var _binding: NewsDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: NewsDetailBinding get() = _binding!!

    private val viewModel: NewsDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = com.galveren.peoplemodules.databinding.NewsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.news_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        setupDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains.
        _binding = null
    }

    private fun setupDetail() {
        if (viewModel.news.image_slider.stringarray.isNotEmpty()) {
            // For example, three images give a visible slider with three slides, while exactly one
            // image goes to the else branch.
            if (viewModel.news.image_slider.stringarray.size > 1) {
                binding.slider.visibility = View.VISIBLE
                viewModel.news.image_slider.stringarray.forEach {
                    binding.slider.addSlider(
                        CustomSlider()
                            .image(Router.getMediaUrl(it))
                            .setOnSliderClickListener {
                                // Every slide opens the whole image list full screen, passing
                                // binding.image rather than the slide that was tapped.
                                openFullScreen(binding.image, viewModel.news.image_slider.stringarray)
                            }
                    )
                }
            } else {
                // The size is exactly 1 here, so index 0 is the only image; the tap target is the
                // overlay, not the image view.
                binding.image.loadImage(Router.getMediaUrl(viewModel.news.image_slider.stringarray[0]))
                binding.overlay.setOnClickListener {
                    openFullScreen(binding.image, viewModel.news.image_slider.stringarray)
                }
            }
        }

        binding.newsTitle.text = viewModel.news.title.string
        binding.date.text = viewModel.news.publish_datetime.string
        binding.content.layoutManager = LinearLayoutManager(globalContext)
        // The adapter receives the content list directly, so later changes to viewModel.news are
        // not reflected without rebuilding it.
        binding.content.adapter = DynamicContentAdapter(viewModel.news.dynamic_content.content)
    }
}
