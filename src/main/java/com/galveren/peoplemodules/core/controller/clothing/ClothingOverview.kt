/*
 * Fragment that lists clothing requests under three tabs (open, approved, rejected), with a
 * toolbar plus button that navigates to the request form. Data is fetched through
 * CoreApi.getAllClothingRequests when the view is created and on every swipe-to-refresh. Each
 * refresh follows one order: the view model recomputes filteredResults, the tab highlight is set,
 * and then the list is rebuilt from filteredResults. The selected segment lives in the view model,
 * so the fragment reads it back after each change instead of keeping its own copy.
 */
package com.galveren.peoplemodules.core.controller.clothing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.clothing.ClothingOverviewViewModel.SEGMENT
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DeclarationAbsenceOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class ClothingOverview: ApplicationFragment() {
    private var _binding: DeclarationAbsenceOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // View model
    private val viewModel by viewModels<ClothingOverviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DeclarationAbsenceOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up toolbar
        binding.toolbar.customTitle.text = Translation.clothing_nav_label
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener {
            navController.navigate(R.id.action_clothingOverview_to_clothingRequest)
        }

        globalContext.setupToolbar(binding.toolbar.root)
        // The back button appears only for destinations that are not reachable from the bottom
        // menu.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }
        // On the start destination the text title is hidden and the logo is shown in its place.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // Set up segment selector
        setupSegmentControl()

        // Load data
        DialogHelper.showProgressDialog()
        // The progress dialog shown just before this call is hidden only inside the refresh
        // callback, once the request completes.
        refreshData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the filter, highlight and list from data already held, without starting a new
        // request.
        viewModel.refreshFilteredResults()
        setSelectedTab()
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Helpers
    private fun refreshData() {
        CoreApi.getAllClothingRequests {
            // The callback can arrive after the fragment has been removed, so it returns early
            // before touching the binding or view model.
            if(!isAdded) return@getAllClothingRequests
            DialogHelper.hideProgressDialog()
            viewModel.refreshFilteredResults()
            setSelectedTab()
            setupList()
            // Stops the swipe spinner after both the initial load and a pull-to-refresh.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupSegmentControl() {
        // Each tab stores its segment in the view model, then redraws the highlight and the list.
        binding.open.setOnClickListener {
            viewModel.segmentSelected = SEGMENT.OPEN
            setSelectedTab()
            setupList()
        }
        binding.approved.setOnClickListener {
            viewModel.segmentSelected = SEGMENT.APPROVED
            setSelectedTab()
            setupList()
        }
        binding.rejected.setOnClickListener {
            viewModel.segmentSelected = SEGMENT.REJECTED
            setSelectedTab()
            setupList()
        }
    }

    private fun setupList() {
        // With no results the placeholder replaces the list; otherwise a new LinearLayoutManager
        // and a new ClothingAdapter are attached on every call, so the list always shows the
        // current filteredResults.
        if (viewModel.filteredResults.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.requestList.visibility = View.GONE
        } else {
            binding.placeholder.visibility = View.GONE
            binding.requestList.visibility = View.VISIBLE
            binding.requestList.layoutManager = LinearLayoutManager(globalContext)
            binding.requestList.adapter = ClothingAdapter(viewModel.filteredResults)
        }
    }

    private fun setSelectedTab() {
        // Exactly one of the three tab views is marked selected, matching the segment held in the
        // view model.
        when (viewModel.segmentSelected) {
            SEGMENT.OPEN -> {
                binding.open.isSelected = true
                binding.approved.isSelected = false
                binding.rejected.isSelected = false
            }
            SEGMENT.APPROVED -> {
                binding.open.isSelected = false
                binding.approved.isSelected = true
                binding.rejected.isSelected = false
            }
            SEGMENT.REJECTED -> {
                binding.open.isSelected = false
                binding.approved.isSelected = false
                binding.rejected.isSelected = true
            }
        }
    }
}
