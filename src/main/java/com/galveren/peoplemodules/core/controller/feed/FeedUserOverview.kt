/*
 * Lists the users who liked a feed post: each refresh passes the post id from
 * CoreDataStorage.passedIntentData to CoreApi.getEmployeeFeedLikes and shows the returned users in
 * a fresh UserAdapter.
 */
package com.galveren.peoplemodules.core.controller.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.user.UserAdapter
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

/**
 * The colleagues who liked a post; the post id comes in CoreDataStorage.passedIntentData.
 */
class FeedUserOverview : ApplicationFragment() {

    private var _binding: UserOverviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.employeefeed_likes_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        // The layout's search bar is hidden; this list has no search.
        binding.searchBar.visibility = View.GONE
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        // Only the first load shows the progress dialog; a pull-to-refresh shows the swipe spinner
        // instead.
        DialogHelper.showProgressDialog()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        // The id is read on every refresh, so passedIntentData must still hold it when the list is
        // pulled to refresh.
        CoreApi.getEmployeeFeedLikes(CoreDataStorage.passedIntentData.toString()) { likers ->
            if (!isAdded) return@getEmployeeFeedLikes
            DialogHelper.hideProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            binding.usersList.layoutManager = LinearLayoutManager(globalContext)
            // A new adapter with the returned users replaces the old one on each reply.
            binding.usersList.adapter = UserAdapter(likers)
        }
    }
}
