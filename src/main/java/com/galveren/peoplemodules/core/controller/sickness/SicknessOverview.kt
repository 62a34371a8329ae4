/*
 * Shows the list of sickness requests with a toolbar whose plus button navigates to the request
 * screen. Data is loaded through CoreApi.getAllSicknessRequests when the view is created and on
 * each swipe-to-refresh. After loading, setupList shows either the list or a placeholder,
 * depending on whether CoreDataStorage.sickness is empty. The binding exists only between
 * onCreateView and onDestroyView, and the load callback checks that the fragment is still attached
 * before touching it.
 */
package com.galveren.peoplemodules.core.controller.sickness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SicknessOverviewBinding

import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class SicknessOverview: ApplicationFragment() {

    private var _binding: SicknessOverviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SicknessOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.sickness_nav_label
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener { navController.navigate(SicknessOverviewDirections.actionSicknessOverviewToSicknessRequest()) }
        globalContext.setupToolbar(binding.toolbar.root)

        // The back button appears only when the current destination is not reached from the bottom
        // menu.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) { globalContext.showBackButton() }
        // On the start destination the logo replaces the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getAllSicknessRequests {
            // The request may finish after the fragment has been removed. Returning early skips
            // every UI update in that case.
            if (!isAdded) { return@getAllSicknessRequests }
            DialogHelper.hideProgressDialog()
            setupList()
            // Clears the refresh indicator after both the initial load and a swipe refresh.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupList() {
        if (CoreDataStorage.sickness.isNotEmpty()) {
            binding.placeholder.visibility = View.GONE
            binding.sicknessList.visibility = View.VISIBLE
            binding.sicknessList.layoutManager = LinearLayoutManager(globalContext)
            // A new adapter is set on every refresh, so the rows are rebuilt from the freshly
            // loaded storage.
            binding.sicknessList.adapter = SicknessAdapter()
        } else {
            binding.placeholder.visibility = View.VISIBLE
            binding.sicknessList.visibility = View.GONE
        }
    }
}
