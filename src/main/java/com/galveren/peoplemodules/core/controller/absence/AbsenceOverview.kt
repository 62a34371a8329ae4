/*
 * Shows the user's absence requests split into open, approved and rejected segments, with an
 * optional current-balance line above the list. CoreApi.getAllAbsence runs on view creation and on
 * swipe-to-refresh, and each callback asks the view model to re-read CoreDataStorage before
 * redrawing. The segment buttons change viewModel.segmentSelected, and setSelectedTab and
 * setupList then redraw from its state. The binding only exists between onCreateView and
 * onDestroyView, so async callbacks must check for that before touching views.
 */
package com.galveren.peoplemodules.core.controller.absence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.absence.AbsenceOverviewViewModel.SEGMENT
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DeclarationAbsenceOverviewBinding
import java.text.NumberFormat
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class AbsenceOverview : ApplicationFragment() {
    private val viewModel: AbsenceOverviewViewModel by viewModels()

    private var _binding: DeclarationAbsenceOverviewBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so code that runs later must check _binding
     * or isAdded first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeclarationAbsenceOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        binding.toolbar.customTitle.text = Translation.absence_nav_label
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener {
            navController.navigate(AbsenceOverviewDirections.actionAbsenceOverviewToAbsenceRequestScreen());
        }

        globalContext.setupToolbar(binding.toolbar.root)
        // The back arrow appears only for screens outside the bottom menu, and the start
        // destination shows the logo in place of the title text.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) globalContext.showBackButton()
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // Setup segment control
        setupSegmentControl()

        // The progress dialog is hidden inside the callback, before the view check, so it does not
        // stay open if the view is destroyed first.
        DialogHelper.showProgressDialog()
        CoreApi.getAllAbsence {
            DialogHelper.hideProgressDialog()
            // The response can arrive after the view is destroyed, so the callback returns here
            // without touching the binding.
            if (_binding == null) return@getAllAbsence

            // filteredResults is a snapshot taken when the segment was last set or refreshed, so
            // it must be rebuilt before setupList can show newly loaded data.
            viewModel.refreshFilteredResults()
            setupList()
            setupAbsenceBalance()
        }

        // Setup swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume keeps the list in line with whatever CoreDataStorage holds
        // when the fragment comes back to the foreground.
        viewModel.refreshFilteredResults()
        setSelectedTab()
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getAllAbsence {
            if (!isAdded) return@getAllAbsence
            DialogHelper.hideProgressDialog()
            viewModel.refreshFilteredResults()
            setSelectedTab()
            setupList()
            setupAbsenceBalance()
            // Stops the pull-to-refresh spinner only after the list and balance have been redrawn.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupSegmentControl() {
        binding.open.setOnClickListener {
            // The segmentSelected setter already rebuilds filteredResults, so only the tab state
            // and list views need redrawing here.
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
        // An empty segment hides the list and shows the placeholder in its place.
        if (viewModel.filteredResults.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.requestList.visibility = View.GONE
        } else {
            binding.placeholder.visibility = View.GONE
            binding.requestList.visibility = View.VISIBLE

            // Each call builds a new layout manager and adapter from the current list.
            binding.requestList.layoutManager = LinearLayoutManager(globalContext)
            binding.requestList.adapter = AbsenceAdapter(viewModel.filteredResults)
        }
    }

    private fun setupAbsenceBalance() {
        // The balance appears only when the display flag is set and the balance's string form is
        // not empty.
        if (CoreDataStorage.absence.display_current_balance && !CoreDataStorage.absence.balance.toString().isEmpty()) {
            // Puts the locale-formatted balance in place of {BALANCE}, case-sensitively; a balance
            // of 12.5 under a Dutch locale becomes "12,5".
            binding.hourTitle.text = Translation.absence_current_balance_label.replace("{BALANCE}",
                NumberFormat.getNumberInstance(SettingsHelper.getCurrentLocale()).format(CoreDataStorage.absence.balance),
            false
            )
            binding.absenceAmount.visibility = View.VISIBLE
        } else {
            binding.absenceAmount.visibility = View.GONE
        }
    }

    private fun setSelectedTab() {
        // Exactly one tab is marked selected, matching the view model's segment.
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
