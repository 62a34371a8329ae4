/*
 * Shows the employee news feed: it clears the feed's notification badge, sets up the toolbar and
 * lists the posts held in CoreDataStorage.employeeFeed. On each onResume it either shows a
 * progress dialog, when nothing is cached, or draws the cached posts at once, and then always asks
 * CoreApi for fresh posts. Swipe-to-refresh runs the same refresh. Its callback stops the spinner,
 * hides the dialog and redraws through setupList.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FeedOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class FeedOverview : ApplicationFragment() {

    private var _binding: FeedOverviewBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; at any other
     * time it throws.
     */
    private val binding get() = _binding!!
    private var adapter: FeedAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.feed_overview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clear notification count
        if ((CoreDataStorage.badgeCount["EmployeeNewsTimeline"] ?: 0) > 0) {
            // A missing badge entry counts as 0, so the clear request is sent only when the stored
            // count is positive.
            CoreApi.clearBadges("EmployeeNewsTimeline")
        }

        // setup toolbar
        binding.toolbar.customTitle.setText(Translation.employeefeed_nav_label)
        globalContext.setupToolbar(binding.toolbar.root)
        // The back button appears only off the bottom menu; on the start destination the logo
        // takes the place of the text title.
        if (NavigationHelper.isCurrentDestinationInBottomMenu().not()) {
            globalContext.showBackButton()
        }
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // setup page
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        binding.addPostBtn.setOnClickListener { navController.navigate(FeedOverviewDirections.actionFeedOverviewToAddPostScreen()) }
    }

    override fun onResume() {
        super.onResume()

        // setup feed list
        if (CoreDataStorage.employeeFeed.isEmpty()) {
            // With an empty cache the dialog stays up until refreshData's callback hides it.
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

    private fun setupList() {
        if (CoreDataStorage.employeeFeed.isNotEmpty()) {
            binding.placeholder.visibility = View.GONE
            binding.feedList.visibility = View.VISIBLE
            // The adapter is built only on the first draw with data; later calls keep it and call
            // notifyDataSetChanged, so every row is redrawn from the current data.
            if (binding.feedList.adapter == null) {
                binding.feedList.layoutManager = LinearLayoutManager(globalContext)
                adapter = FeedAdapter()
                binding.feedList.adapter = adapter
            } else {
                binding.feedList.adapter?.notifyDataSetChanged()
            }
        } else {
            // An empty feed shows the placeholder in place of the list.
            binding.placeholder.visibility = View.VISIBLE
            binding.feedList.visibility = View.GONE
        }
    }

    private fun refreshData() {
        CoreApi.getEmployeeFeeds {
            // The reply arrives later; if the fragment is no longer added by then, binding could
            // be null and would throw, so the callback returns first.
            if (isAdded.not()) return@getEmployeeFeeds
            binding.swipeRefreshLayout.isRefreshing = false
            DialogHelper.hideProgressDialog()
            setupList()
        }
    }

}
