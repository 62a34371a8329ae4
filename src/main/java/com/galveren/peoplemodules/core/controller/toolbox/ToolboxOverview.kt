/*
 * Shows the toolbox list held in CoreDataStorage.toolbox and keeps it current by fetching it again
 * through CoreApi. Each resume either renders the cached list at once or, when the cache is empty,
 * shows a progress dialog, and then always starts a refresh. The refresh callback, also triggered
 * by swipe-to-refresh, stops the spinner, hides the dialog and re-renders through setupList.
 * setupList also clears the "Toolbox" badge and switches between the placeholder and the list.
 */
package com.galveren.peoplemodules.core.controller.toolbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ToolboxOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class ToolboxOverview : ApplicationFragment() {

    private var _binding: ToolboxOverviewBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; outside
     * that window it throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ToolboxOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.customTitle.text = Translation.toolbox_nav_label
        globalContext.setupToolbar(binding.toolbar.root)

        // Screens outside the bottom menu get a back button, while bottom-menu tabs do not.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        // On the start destination the logo replaces the text title.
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
        if (CoreDataStorage.toolbox.isEmpty()) {
            DialogHelper.showProgressDialog()
        } else {
            setupList()
        }
        // Runs on every resume, even right after cached data was shown, so the list is fetched
        // again each time the screen comes back.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getAllToolbox {
            // The request can finish after the fragment has been removed, and touching binding
            // then would throw, so the result is dropped.
            if (!isAdded) {
                return@getAllToolbox
            }
            binding.swipeRefreshLayout.isRefreshing = false
            DialogHelper.hideProgressDialog()
            setupList()
        }
    }

    private fun setupList() {
        val badgeCount = CoreDataStorage.badgeCount["Toolbox"]
        // A missing badge entry counts as zero, and the clear call is made only when there is
        // something to clear.
        if ((badgeCount ?: 0) > 0) {
            CoreApi.clearBadges("Toolbox")
        }

        if (CoreDataStorage.toolbox.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.defaultList.visibility = View.GONE
        } else {
            binding.placeholder.visibility = View.GONE
            binding.defaultList.visibility = View.VISIBLE

            // The adapter is created once per view; later calls only ask the existing adapter to
            // redraw every row.
            if (binding.defaultList.adapter == null) {
                binding.defaultList.layoutManager = LinearLayoutManager(globalContext)
                binding.defaultList.adapter = ToolboxAdapter()
            } else {
                binding.defaultList.adapter?.notifyDataSetChanged()
            }
        }
    }
}
