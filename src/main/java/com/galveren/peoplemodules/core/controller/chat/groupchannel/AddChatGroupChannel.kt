/*
 * Lets the user pick members for a new group chat before moving on to the group properties screen.
 * Employees come from CoreApi.getAllEmployees into allUsers, with the logged-in user removed.
 * filteredUsers is the search-filtered view over the same Employee objects, so the selected flag
 * toggled in onEmployeeSelected shows in both the vertical user list and the horizontal members
 * strip. The Next toolbar text stays dimmed until at least one employee is selected. On click, the
 * selected employees are handed over through CoreDataStorage.passedIntentData before navigating.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.chat.ChatChannelMembersAdapter
import com.galveren.peoplemodules.core.controller.chat.MemberAdapterFunction
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class AddChatGroupChannel : ApplicationFragment(), ChatChannelMembersAdapterInterface {

    private var _binding: UserOverviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the selection state through each Employee's selected flag; both adapters read it,
     * directly or through filteredUsers.
     */
    var allUsers: MutableList<Employee> = mutableListOf()
    /**
     * Refilled in place, because the users adapter is created once over this list object.
     */
    var filteredUsers: MutableList<Employee> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = UserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.chat_new_nav_label
        binding.toolbar.logoutTxt.visibility = View.VISIBLE
        // Half opacity marks Next as disabled until setPlaceHolderSelectUsers raises it to full
        // opacity once someone is selected.
        binding.toolbar.logoutTxt.alpha = 0.5f
        binding.toolbar.logoutTxt.text = Translation.chat_newgroup_next_label

        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        binding.toolbar.logoutTxt.setOnClickListener {
            // The dimmed button still receives clicks, so an empty selection is rejected here.
            if (!allUsers.any { it.selected }) return@setOnClickListener

            // A copy of the selected employees is left in shared storage for the properties screen
            // to pick up.
            CoreDataStorage.passedIntentData = allUsers.filter { it.selected }.toMutableList()

            navController.navigate(R.id.addChatGroupChannelProperties)
        }

        binding.searchBar.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int,
                                           before: Int, count: Int) {

                    filteredUsers.clear()

                    if (s.isNullOrBlank()) {
                        filteredUsers.addAll(allUsers)
                    } else {
                        filteredUsers.addAll(allUsers.filter {
                            // Case-insensitive substring match on fullName, e.g. "an" keeps both
                            // "Anna" and "Jordan".
                            it.fullName.lowercase().contains(s.toString().lowercase())
                        })
                    }

                    setupList()
                }
            }
        )

        // Pull-to-refresh is turned off; the list is loaded by refreshData instead.
        binding.swipeRefreshLayout.isEnabled = false

        refreshData()
    }

    private fun refreshData() {
        // Fetches only while filteredUsers is empty, so a fragment that already holds users does
        // not reload them.
        if (filteredUsers.isEmpty()) {
            DialogHelper.showProgressDialog()

            CoreApi.getAllEmployees {
                // The response may arrive after the user has left the screen, when the binding
                // would throw, so it is dropped.
                if (!isAdded) return@getAllEmployees

                allUsers.clear()
                // Filters by _id so that the logged-in employee is never offered as a member.
                allUsers.addAll(CoreDataStorage.employees.filter { it._id != CoreDataStorage.loggedUser.employee._id})

                filteredUsers.clear()
                filteredUsers.addAll(allUsers)
                setupList()

                binding.swipeRefreshLayout.isRefreshing = false

                DialogHelper.hideProgressDialog()
            }
        }
    }

    private fun setupList() {

        binding.searchBar.visibility = View.VISIBLE

        if (filteredUsers.isEmpty()) {

            binding.placeholder.visibility = View.VISIBLE
            binding.usersList.visibility = View.GONE

            // An empty list with no search text means there are no employees to show at all.
            if (binding.searchBar.text.isBlank()) {
                binding.placeholder.text = Translation.faces_empty_label
            } else {
                binding.placeholder.text = Translation.core_search_no_results_placeholder
            }

        } else {

            binding.placeholder.visibility = View.GONE
            binding.usersList.visibility = View.VISIBLE

            if (binding.usersList.adapter == null) {

                binding.usersList.layoutManager = LinearLayoutManager(globalContext)

                binding.usersList.adapter =
                    ChatChannelMembersAdapter(MemberAdapterFunction.AddChatChannelGroup,
                        filteredUsers, this)

            } else {
                binding.usersList.adapter?.notifyDataSetChanged()
            }
        }

        binding.membersList.visibility = View.VISIBLE
        binding.membersList.layoutManager = LinearLayoutManager(globalContext,
            LinearLayoutManager.HORIZONTAL, false)

        // Recreated on every setupList call. It is given all users rather than the filtered ones,
        // so its content does not depend on the search text.
        binding.membersList.adapter = AddChatGroupChannelMembersAdapter(allUsers, this)

        binding.placeholderMermbers.text = Translation.chat_group_select_members_label

        setPlaceHolderSelectUsers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setPlaceHolderSelectUsers() {
        if (allUsers.any { it.selected }) {
            binding.placeholderMermbers.visibility = View.GONE
            binding.membersList.visibility = View.VISIBLE
            binding.toolbar.logoutTxt.alpha = 1f
        } else {
            binding.placeholderMermbers.visibility = View.VISIBLE
            binding.membersList.visibility = View.GONE
            binding.toolbar.logoutTxt.alpha = 0.5f
        }
    }

    override fun onEmployeeSelected(id: String) {
        // Toggles the flag: true becomes false, and any other value becomes true. If no employee
        // has this id, nothing changes. For example, tapping an unselected user marks it selected
        // and lifts Next to full opacity.
        allUsers.find { it._id == id }?.selected = allUsers.find { it._id == id }?.selected != true

        setPlaceHolderSelectUsers()

        // Both lists share the same Employee objects, so both redraw to show the new flag.
        binding.membersList.adapter?.notifyDataSetChanged()

        binding.usersList.adapter?.notifyDataSetChanged()
    }
}
