/*
 * Shows the user's declarations in a list, filtered by an open, approved or rejected segment, with
 * a toolbar button that navigates to the declaration request screen. When the view is created, it
 * shows a progress dialog and fetches all declarations through CoreApi; the callback asks the view
 * model to rebuild its filtered results and then redraws the list. Tapping a segment, resuming the
 * fragment or pulling to refresh follows the same order: update the view model, sync the tab
 * highlight, then rebuild the list. The view binding exists only between onCreateView and
 * onDestroyView, so the asynchronous callbacks check that the fragment is still attached or still
 * has a view before touching it.
 */
package com.galveren.peoplemodules.core.controller.declaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DeclarationAbsenceOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class DeclarationOverview : ApplicationFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * while it has no view.
     */
    private var _binding : DeclarationAbsenceOverviewBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Fragment-scoped, so the selected segment and the filtered results live in the view model
     * rather than in the views.
     */
    private val viewModel: DeclarationOverviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeclarationAbsenceOverviewBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.declaration_nav_label
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener {
            navController.navigate(DeclarationOverviewDirections.actionDeclarationOverviewToDeclarationRequest())
        }
        globalContext.setupToolbar(binding.toolbar.root)
        // A back button is added only for screens that are not reached from the bottom menu.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }
        // On the start destination the logo takes the place of the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }
        setupSegmentControl()

        //Show loader
        DialogHelper.showProgressDialog()
        //Request new results
        CoreApi.getAllDeclarations {
            DialogHelper.hideProgressDialog()
            // The fetch can finish after the view is destroyed; the dialog is hidden first so it
            // never stays open, then the callback stops before reading binding, which would throw.
            if (_binding == null) return@getAllDeclarations
            viewModel.refreshFilteredResults()
            setupList()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Re-filters and redraws each time the fragment returns to the foreground, for example after
     * coming back from the request screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshFilteredResults()
        setSelectedTab()
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by pull-to-refresh; on success it re-filters, re-syncs the tab and list, and stops
     * the refresh spinner.
     */
    private fun refreshData() {
        //Request new results
        CoreApi.getAllDeclarations {
            // The response may arrive after the fragment has been removed, so nothing is updated
            // in that case.
            if(!isAdded) {
                return@getAllDeclarations
            }
            DialogHelper.hideProgressDialog()
            viewModel.refreshFilteredResults()
            setSelectedTab()
            setupList()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupSegmentControl() {
        binding.open.setOnClickListener {
            viewModel.setSegmentSelected(DeclarationOverviewViewModel.SEGMENT.OPEN)
            setSelectedTab()
            setupList()
        }

        binding.approved.setOnClickListener {
            viewModel.setSegmentSelected(DeclarationOverviewViewModel.SEGMENT.APPROVED)
            setSelectedTab()
            setupList()
        }

        binding.rejected.setOnClickListener {
            viewModel.setSegmentSelected(DeclarationOverviewViewModel.SEGMENT.REJECTED)
            setSelectedTab()
            setupList()
        }
    }

    /**
     * An empty result shows the placeholder instead of the list; otherwise a new adapter is built
     * over the current filteredResults on every call.
     */
    private fun setupList() {
        if(viewModel.filteredResults.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.requestList.visibility = View.GONE
        } else {
            binding.placeholder.visibility = View.GONE
            binding.requestList.visibility = View.VISIBLE

            binding.requestList.layoutManager = LinearLayoutManager(globalContext)

            binding.requestList.adapter = DeclarationAdapter(viewModel.filteredResults)
        }
    }

    /**
     * Highlights exactly one segment button, the one matching viewModel.segmentSelected, and
     * clears the other two.
     */
    private fun setSelectedTab() {
        when(viewModel.segmentSelected) {
            DeclarationOverviewViewModel.SEGMENT.OPEN -> {
                binding.open.isSelected = true
                binding.approved.isSelected = false
                binding.rejected.isSelected = false
            }
            DeclarationOverviewViewModel.SEGMENT.APPROVED -> {
                binding.open.isSelected = false
                binding.approved.isSelected = true
                binding.rejected.isSelected = false
            }
            DeclarationOverviewViewModel.SEGMENT.REJECTED -> {
                binding.open.isSelected = false
                binding.approved.isSelected = false
                binding.rejected.isSelected = true
            }
        }
    }
}
