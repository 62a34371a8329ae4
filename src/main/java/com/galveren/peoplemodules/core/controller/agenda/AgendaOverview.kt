/*
 * Lists the agenda items in CoreDataStorage.agendaItems, with a placeholder when that list is
 * empty. onViewCreated shows a progress dialog, and the fetch started in onResume hides it, so
 * each resume reloads the items through CoreApi.getAgendaItems before setupList draws them.
 * Pull-to-refresh runs the same fetch and then stops the refresh spinner. The toolbar shows a back
 * button only for screens outside the bottom menu, and on the start destination it shows the logo
 * instead of the title.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.AgendaOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class AgendaOverview : ApplicationFragment() {

    /**
     * The getter can come before the backing field because it is only read after onCreateView
     * assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: AgendaOverviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgendaOverviewBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.customTitle.text = Translation.calendar_nav_label;
        globalContext.setupToolbar(binding.toolbar.root);

        // check if the current screen is NOT part of the bottom (nav) menu
        if (
            !NavigationHelper.isCurrentDestinationInBottomMenu()
        ) {
            globalContext.showBackButton();
        }

        if(NavigationHelper.isCurrentDestinationStartDestination()){
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // This pairs with the hideProgressDialog in the onResume fetch callback.
        DialogHelper.showProgressDialog();
        binding.refreshLayout.setOnRefreshListener {
            CoreApi.getAgendaItems({
                // Skips the update when the view was destroyed while the request ran.
                if (_binding == null) return@getAgendaItems;
                binding.refreshLayout.isRefreshing = false;
                setupList();
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    fun setupList() {
        // Chooses between the list and the placeholder by whether the shared
        // CoreDataStorage.agendaItems is empty.
        if (CoreDataStorage.agendaItems.isNotEmpty()) {
            binding.agendaList.layoutManager = LinearLayoutManager(globalContext);
            binding.agendaList.adapter = AgendaAdapter();
            binding.placeholder.visibility = View.GONE;
            binding.agendaList.visibility = View.VISIBLE;
        }
        else {
            binding.placeholder.visibility = View.VISIBLE;
            binding.agendaList.visibility = View.GONE;
        }
    }

    override fun onResume() {
        super.onResume();

        CoreApi.getAgendaItems({
            // The dialog is hidden before the isAdded check, so it closes even when the fragment
            // has already left.
            DialogHelper.hideProgressDialog();

            // A fragment that is no longer added skips setupList.
            if (!isAdded) {
                return@getAgendaItems;
            }
            setupList();
        })
    }


}
