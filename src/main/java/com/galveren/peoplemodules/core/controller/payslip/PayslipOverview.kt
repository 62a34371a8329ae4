/*
 * Lists payslips from the shared CoreDataStorage.payslips store. Unlike the news screen, it only
 * fetches from CoreApi when the view is created with an empty store, or when the user swipes to
 * refresh. A non-empty cache is shown as it is. Both fetch paths show the progress dialog, and the
 * getPayslips callback hides it, rebuilds the list and stops the swipe spinner. The binding is
 * inflated through DataBindingUtil from R.layout.payslip_overview.
 */
package com.galveren.peoplemodules.core.controller.payslip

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
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class PayslipOverview : ApplicationFragment() {
    private var _binding: com.galveren.peoplemodules.databinding.PayslipOverviewBinding? = null
    protected val binding: com.galveren.peoplemodules.databinding.PayslipOverviewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.payslip_overview,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.payslip_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // Only an empty store triggers a load here, so stale cached payslips stay visible until
        // the user swipes.
        if (CoreDataStorage.payslips.isEmpty()) {
            DialogHelper.showProgressDialog()
            refreshData()
        } else {
            setupList()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // A swipe shows the progress dialog on top of the swipe spinner, and the callback
            // clears both.
            DialogHelper.showProgressDialog()
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getPayslips {
            // Skips all binding access once the fragment is no longer added to its activity.
            if (!isAdded) {
                return@getPayslips
            }
            DialogHelper.hideProgressDialog()
            setupList()

            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, so each refresh replaces the adapter
     * instead of notifying it.
     */
    fun setupList() {
        if (CoreDataStorage.payslips.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.payslipList.visibility = View.GONE
        } else {
            binding.payslipList.layoutManager = LinearLayoutManager(globalContext)
            binding.payslipList.adapter = PayslipAdapter()

            binding.placeholder.visibility = View.GONE
            binding.payslipList.visibility = View.VISIBLE
        }
    }
}
