/*
 * Lists the inbox from the shared CoreDataStorage.notifications cache and keeps it fresh through
 * CoreApi. Each onResume either draws the cached list at once or, when the cache is empty, shows a
 * progress dialog; it then always calls refreshData, which pull-to-refresh also calls. The refresh
 * callback redraws the list, hides the dialog and stops the refresh spinner. setupList swaps
 * between the list and a placeholder, creating the adapter once and later only notifying it.
 */
package com.galveren.peoplemodules.core.controller.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.MessageOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class MessageOverview : ApplicationFragment() {

    private var _binding: MessageOverviewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MessageOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.inbox_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        // The back button appears only when this screen is not a bottom-menu destination; as the
        // start destination, the logo replaces the text title.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()

        if (CoreDataStorage.notifications.isEmpty()) {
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
        CoreApi.getAllNotifications {
            // The response can arrive after the fragment has left its activity, and returning
            // early keeps the callback from touching the view.
            if (!this.isAdded) {
                return@getAllNotifications
            }

            setupList()
            DialogHelper.hideProgressDialog()
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun setupList() {
        if (CoreDataStorage.notifications.isEmpty()) {
            binding.messageList.visibility = View.GONE
            binding.placeholder.visibility = View.VISIBLE
        } else {
            binding.messageList.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE

            if (binding.messageList.adapter != null) {
                // The adapter reads CoreDataStorage directly, so a full notifyDataSetChanged is
                // enough to show the refreshed list.
                binding.messageList.adapter!!.notifyDataSetChanged()
            } else {
                binding.messageList.layoutManager = LinearLayoutManager(globalContext)
                binding.messageList.adapter = MessageAdapter()
            }
        }
    }
}
