/*
 * Base for a module's history list. Subclasses pass a module name and optional navigation ids, and
 * the fragment reloads CoreApi.getHistoryOverview for that module on every resume and
 * pull-to-refresh. The items go to a new DynamicHistoryAdapter. The binding exists only between
 * onCreateView and onDestroyView, and refreshData checks it because a reply can arrive after the
 * view is gone.
 */
package com.galveren.peoplemodules.core.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.DynamicHistoryAdapter
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/**
 * The sent history of a module (getHistoryOverview), newest as the server orders it. actionId,
 * when given, is the "+" action that opens a new entry; emptyHistoryLabel shows when there is none.
 * Subclasses set the title.
 */
abstract class DynamicHistoryFragment(
    private val module: String,
    private val actionId: Int? = null,
    private val detailActionId: Int = 0,
    private val emptyHistoryLabel: String = "",
) : ApplicationFragment() {

    private var _binding: DynamicHistorieOverviewBinding? = null
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DynamicHistorieOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        globalContext.setupToolbar(binding.toolbar.root)
        // Destinations in the bottom menu get no back button; others do.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) globalContext.showBackButton()
        // Without an actionId the plus button and its click handling are left as the layout has
        // them.
        actionId?.let { action ->
            binding.toolbar.plusBtn.visibility = View.VISIBLE
            binding.toolbar.plusBtn.setOnClickListener { navController.navigate(action) }
        }
        binding.historyList.layoutManager = LinearLayoutManager(globalContext)
        binding.placeholder.text = emptyHistoryLabel
        // A pull runs the same reload as onResume, and the spinner is stopped in the response
        // handler.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    // Reloaded on every return, so entries read or added meanwhile show their new state.
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        CoreApi.getHistoryOverview(module) { items ->
            if (_binding == null) return@getHistoryOverview
            binding.swipeRefreshLayout.isRefreshing = false
            // A new adapter each time replaces the whole list with the response.
            binding.historyList.adapter = DynamicHistoryAdapter(items, module)
            // The placeholder, whose text is set in onViewCreated, shows only when the result is
            // empty.
            binding.placeholder.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
