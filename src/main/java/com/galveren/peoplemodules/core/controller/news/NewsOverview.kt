/*
 * Lists news items from the shared CoreDataStorage.news store and reloads them from CoreApi. On
 * each onResume, a progress dialog is shown if the store is empty; otherwise the cached list is
 * shown at once. A fetch then starts either way, so returning to the screen always reloads. The
 * getNews callback hides the dialog, rebuilds the list, stops the swipe spinner and clears the
 * "News" badge. A swipe runs the same fetch without the dialog.
 */
package com.galveren.peoplemodules.core.controller.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.NewsOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class NewsOverview : ApplicationFragment() {
    private var _binding: NewsOverviewBinding? = null
    private val binding: NewsOverviewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = com.galveren.peoplemodules.databinding.NewsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.news_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        // Bottom-menu destinations are top level, so the back button only appears when the screen
        // was reached some other way.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        // On the start destination, the logo replaces the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()

        if (CoreDataStorage.news.isEmpty()) {
            DialogHelper.showProgressDialog()
        } else {
            setupList()
        }

        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getNews {
            // The callback can arrive after the fragment has left its activity, and the UI work is
            // skipped then.
            if (!isAdded) {
                return@getNews
            }
            DialogHelper.hideProgressDialog()
            setupList()
            binding.swipeRefreshLayout.isRefreshing = false

            // A missing key counts as 0, so the badge is cleared only when a positive count
            // exists; for example, a count of 3 calls clearBadges("News").
            if ((CoreDataStorage.badgeCount["News"] ?: 0) > 0) {
                CoreApi.clearBadges("News")
            }
        }
    }

    private fun setupList() {
        if (CoreDataStorage.news.isEmpty()) {
            binding.newsList.visibility = View.GONE
            binding.placeholder.visibility = View.VISIBLE
        } else {
            binding.newsList.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE

            // The adapter and layout manager are built only the first time for a given view; later
            // calls only notify the existing adapter to redraw.
            if (binding.newsList.adapter != null) {
                binding.newsList.adapter!!.notifyDataSetChanged()
            } else {
                binding.newsList.layoutManager = LinearLayoutManager(globalContext)
                binding.newsList.adapter = NewsAdapter()
            }
        }
    }
}
