/*
 * Shows hour registrations as a horizontal strip of days and, for the chosen day, its total hours
 * and entries. onResume draws the days cached in CoreDataStorage.hourRegistration, or shows a
 * progress dialog when none are cached, and then requests fresh history; the callback redraws. The
 * chosen day lives in the view model and is matched again by date against the refreshed store.
 * DayAdapter and HourRegistrationAdapter receive this fragment, and the public methods here are
 * what they can call back into. Adding or editing an entry first loads content blocks into
 * CoreDataStorage and then navigates to the request screen.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.HourRegistration
import com.galveren.peoplemodules.core.model.HourRegistrationDay
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.HourRegistrationScreenBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class HourRegistrationOverview : ApplicationFragment() {

    private var _binding: HourRegistrationScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time it throws.
     */
    private val binding get() = _binding!!
    private var dayAdapter: DayAdapter? = null
    /**
     * Scoped to the fragment rather than the view, so selectedDay outlives a rebuilt view.
     */
    private val viewModel: HourRegistrationOverviewViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = HourRegistrationScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup toolbar
        binding.toolbar.customTitle.setText(Translation.hour_registration_nav_label)
        globalContext.setupToolbar(binding.toolbar.root)
        if (NavigationHelper.isCurrentDestinationInBottomMenu().not()) {
            globalContext.showBackButton()
        }
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // setup page
        binding.sendBtnText.setText(Translation.hour_registration_btn_label)
        binding.sendBtn.setOnClickListener { addHourRegistration() }
    }

    override fun onResume() {
        super.onResume()

        // setup hour registration history
        if (CoreDataStorage.hourRegistration.isEmpty()) {
            DialogHelper.showProgressDialog()
        } else {
            setupDayList()
        }
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getHourRegistrationHistory {
            // Returns first when the fragment has been detached, because binding would throw.
            if (!isAdded) return@getHourRegistrationHistory
            DialogHelper.hideProgressDialog()
            setupDayList()
        }
    }

    private fun setupDayList() {
        // The adapter is created once, but it and a layout manager are attached again on every
        // call, since a rebuilt view brings a new RecyclerView.
        if (dayAdapter == null) dayAdapter = DayAdapter(this)
        binding.dayList.layoutManager = LinearLayoutManager(globalContext, RecyclerView.HORIZONTAL, false)
        binding.dayList.adapter = dayAdapter!!
        // This runs only when a day was selected earlier. It looks up that date in the refreshed
        // store so that fresh entries are shown; if no day matches, the old selection is kept and
        // redrawn.
        if (viewModel.selectedDay?.date?.isNotEmpty() == true) {
            val foundDay = CoreDataStorage.hourRegistration.find { it.date == viewModel.selectedDay!!.date }
            if (foundDay != null) viewModel.selectedDay = foundDay
            setupHourRegistrationList(viewModel.selectedDay!!)
        }
    }

    fun setupHourRegistrationList(day: HourRegistrationDay) {
        // Stores the day as the selection, which setupDayList and addHourRegistration read later.
        viewModel.selectedDay = day

        binding.totalValue.text = day.total_hours

        // Null or empty items show the placeholder. Otherwise a new adapter receives a mutable
        // copy of the items, so edits inside it leave the day's own list untouched.
        if (viewModel.selectedDay?.items.isNullOrEmpty().not()) {
            binding.placeholder.visibility = View.GONE
            binding.hourRegistrationList.visibility = View.VISIBLE
            binding.hourRegistrationList.layoutManager = LinearLayoutManager(globalContext)
            binding.hourRegistrationList.adapter = HourRegistrationAdapter(viewModel.selectedDay?.items?.toMutableList()
                ?: mutableListOf(), this)
        } else {
            binding.placeholder.visibility = View.VISIBLE
            binding.hourRegistrationList.visibility = View.GONE
        }
    }

    /**
     * The result is nullable, so callers must handle the case where no day is selected.
     */
    fun getSelectedDay(): HourRegistrationDay? {
        return viewModel.selectedDay
    }

    private fun addHourRegistration() {
        DialogHelper.showProgressDialog()
        // The form blocks for HourRegistration are stored, and then every block with id "date" is
        // pre-filled with the selected day's date, or with an empty string when none is selected,
        // before navigating.
        CoreApi.fetchAppModel("HourRegistration") {
            if (isAdded.not()) return@fetchAppModel
            CoreDataStorage.hourRegistrationContentBlocks = it
            CoreDataStorage.hourRegistrationContentBlocks.filter { it.id == "date" }.forEach { it.data = viewModel.selectedDay?.date ?: "" }
            DialogHelper.hideProgressDialog()
            navController.navigate(HourRegistrationOverviewDirections.actionHourRegistrationOverviewToHourRegistrationRequest())
        }
    }

    fun updateHourRegistration(registration: HourRegistration) {
        // Does nothing for a registration without an id. Otherwise it loads that entry's blocks
        // into the shared store and opens the request screen with the id and the delete label as
        // arguments.
        if (registration._id.isNullOrEmpty().not()) {
            CoreApi.getHourRegistration(registration._id!!) {
                if (isAdded.not()) return@getHourRegistration
                DialogHelper.hideProgressDialog()
                CoreDataStorage.hourRegistrationContentBlocks = it
                navController.navigate(HourRegistrationOverviewDirections.actionHourRegistrationOverviewToHourRegistrationRequest(registration._id, Translation.core_delete_button))
            }
        }
    }

}
