/*
 * Lets the user pick a colleague to chat with, or start a group. When the employee fetch returns,
 * allUsers is built as an action row followed by every stored employee except the logged-in one.
 * setupList copies those matching the search text into filteredUsers, which the member adapter
 * shares, so later searches only notify it. The adapter's callbacks lead from the action row to
 * the group screen and from a colleague to the direct channel from ChatOverview.channelWith.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserOverviewBinding
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

/**
 * New chat: a row that starts a group, then the colleagues; a colleague opens the direct chat.
 */
class AddChatChannel : ApplicationFragment(), ChatChannelMembersAdapterInterface {

    private var _binding: UserOverviewBinding? = null
    private val binding get() = _binding!!

    private val allUsers = mutableListOf<Employee>()
    private val filteredUsers = mutableListOf<Employee>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.chat_new_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        // The list is loaded once on opening, so pull-to-refresh is switched off.
        binding.swipeRefreshLayout.isEnabled = false
        binding.searchBar.doOnTextChanged { s, _, _, _ -> setupList(s.toString()) }

        DialogHelper.showProgressDialog()
        CoreApi.getAllEmployees {
            // The fetch may answer after the fragment has left; the rest is skipped then, since it
            // touches the binding.
            if (!isAdded) return@getAllEmployees
            allUsers.clear()
            // The action row is an employee named after its label, which the adapter recognises
            allUsers.add(Employee().apply {
                first_name = DefaultData("", Translation.chat_group_start_label)
                job_function = DefaultData("", Translation.chat_group_start_description_label)
            })
            // The logged-in user is left out, so no chat with oneself can be opened.
            allUsers.addAll(CoreDataStorage.employees.filter { it._id != CoreDataStorage.loggedUser.employee._id })
            // Applies whatever was typed while the list was loading.
            setupList(binding.searchBar.text.toString())
            DialogHelper.hideProgressDialog()
        }
    }

    private fun setupList(search: String) {
        filteredUsers.clear()
        // Index 0, the action row, passes every search. Matching is trimmed and case-insensitive,
        // so "  an" keeps the action row plus every full name containing "an" or "AN".
        filteredUsers.addAll(allUsers.filterIndexed { i, user -> i == 0 || user.fullName.contains(search.trim(), true) })
        // A size of 1 means only the action row remains, so no colleague matches and the
        // placeholder shows.
        binding.placeholder.visibility = if (filteredUsers.size > 1) View.GONE else View.VISIBLE
        binding.placeholder.text = if (search.isBlank()) Translation.chat_users_empty_label else Translation.core_search_no_results_placeholder
        // The first call creates the adapter over filteredUsers; later calls refill that same list
        // in place and notify, which is why the list is cleared and refilled rather than replaced.
        if (binding.usersList.adapter == null) {
            binding.usersList.layoutManager = LinearLayoutManager(globalContext)
            binding.usersList.adapter = ChatChannelMembersAdapter(MemberAdapterFunction.AddChatChannel, filteredUsers, this)
        } else {
            binding.usersList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Selecting an employee has no effect on this screen.
     */
    override fun onEmployeeSelected(id: String) {}

    override fun onAddChatGroupChannel() {
        navController.navigate(R.id.action_addChatChannel_to_addChatGroupChannel)
    }

    override fun onOpenChatOverview(employee: Employee) {
        // The channel is stored before navigating, so the conversation screen finds it in its
        // onCreate.
        CoreDataStorage.passedIntentData = ChatOverview.channelWith(employee)
        navController.navigate(R.id.action_addChatChannel_to_chatOverview)
    }
}
