/*
 * Lets the user choose employees to add to the active chat channel. refreshData loads the
 * employees through CoreApi, keeps in allUsers only those who are neither the logged-in user nor
 * already members of ChatHelper.activeChannel, and copies them into filteredUsers. On each
 * keystroke the search watcher rebuilds filteredUsers from allUsers, and setupList redraws the
 * vertical list of filteredUsers and a horizontal strip built from allUsers. Selection is stored
 * in each Employee's selected flag, which onEmployeeSelected toggles, and the toolbar button sends
 * the ids of the selected employees to ChatHelper.addUserToGroupChat.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.chat.ChatChannelMembersAdapter
import com.galveren.peoplemodules.core.controller.chat.MemberAdapterFunction
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class AddChatGroupMembers : ApplicationFragment(), ChatChannelMembersAdapterInterface {
  private var _binding: UserOverviewBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, because _binding is null outside that span
   * and the !! throws.
   */
  private val binding: UserOverviewBinding get() = _binding!!

  /**
   * Holds every candidate together with its selected flag; it is the source for the search filter,
   * the selection strip and the submitted ids.
   */
  var allUsers = mutableListOf<Employee>()
  /**
   * Cleared and refilled in place, never reassigned, because this same list object is passed to
   * the vertical list adapter.
   */
  var filteredUsers = mutableListOf<Employee>()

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
    binding.toolbar.customTitle.text = Translation.chat_add_members_nav_label
    binding.toolbar.logoutTxt.visibility = View.VISIBLE
    // The button starts at half opacity, and setPlaceHolderSelectUsers raises it to full once any
    // employee is selected.
    binding.toolbar.logoutTxt.alpha = 0.5F
    binding.toolbar.logoutTxt.text = Translation.chat_add_mambers_button

    globalContext.setupToolbar(binding.toolbar.root)
    globalContext.showBackButton()

      binding.toolbar.logoutTxt.setOnClickListener {
          // Clicks are switched off on each tap. They come back only when nothing is selected, so
          // after a submit the button stays unclickable.
          binding.toolbar.logoutTxt.isClickable = false
          if (allUsers.none { it.selected }) {
              binding.toolbar.logoutTxt.isClickable = true
          } else {
              DialogHelper.showProgressDialog()
              // Ids come from allUsers, not filteredUsers, so selected employees hidden by the
              // current search are still sent.
              ChatHelper.addUserToGroupChat(
                  ChatHelper.activeChannel._id,
                  allUsers.filter { it.selected }.map { it._id }
              ) {
                  DialogHelper.hideProgressDialog()
              }
          }
      }

    binding.searchBar.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable?) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        filteredUsers.clear()

        if (s.isNullOrBlank()) {
          filteredUsers.addAll(allUsers)
        } else {
          // Case-insensitive substring match on name, job function or department, so the query
          // "ANN" matches the name "Joanna".
          allUsers
            .filter { user -> // Match on name, job function or department
              (user.fullName.lowercase().contains(s.toString().lowercase()))
                  || (user.job_function.string.lowercase()
                .contains(s.toString().lowercase()))
                  || (user.department.display_value.toString()
                .lowercase().contains(s.toString().lowercase()))
            }
            .forEach {
              filteredUsers.add(it)
            }
        }
        // setupList redraws the list and the placeholder for the new filteredUsers.
        setupList()
      }
    })

    binding.swipeRefreshLayout.isEnabled = false
    refreshData()
  }

  private fun refreshData() {
    DialogHelper.showProgressDialog()

    // Get latest data from backend
    CoreApi.getAllEmployees {
      // The callback can arrive after the fragment is detached; returning early keeps it from
      // reading a binding that is already null.
      if (!isAdded) return@getAllEmployees

      allUsers.clear()
      // With employees A, B and C, the logged-in user A, and B already in the channel, only C
      // becomes a candidate.
      allUsers.addAll(
        CoreDataStorage.employees
          .filter { employee ->
            (employee._id != CoreDataStorage.loggedUser.employee._id)
                && (!ChatHelper.activeChannel.members.contains(employee._id))
          }
          .toMutableList()
      )

      filteredUsers.clear()
      filteredUsers.addAll(allUsers)

      setupList()

      // Pull-to-refresh is disabled in onViewCreated, so this only resets the indicator.
      binding.swipeRefreshLayout.isRefreshing = false
      DialogHelper.hideProgressDialog()
    }
  }

  private fun setupList() {
    // The search bar is hidden only when there are no candidates, so a search with no hits keeps
    // the bar visible.
    if (allUsers.isEmpty()) {
      binding.searchBar.visibility = View.GONE
    } else {
      binding.searchBar.visibility = View.VISIBLE
    }

    if (filteredUsers.isEmpty()) {
      binding.placeholder.visibility = View.VISIBLE
      binding.usersList.visibility = View.GONE

      // A blank query with no entries means there is nobody left to add; otherwise the search
      // found no match.
      if(binding.searchBar.text.isBlank()) {
        binding.placeholder.text = Translation.chat_add_members_empty_label
      } else {
        binding.placeholder.text = Translation.core_search_no_results_placeholder
      }
    } else {
      binding.placeholder.visibility = View.GONE
      binding.usersList.visibility = View.VISIBLE

      // The adapter and layout manager are created on the first non-empty call only; later calls
      // just notify the existing adapter.
      if (binding.usersList.adapter == null) {
        binding.usersList.layoutManager = LinearLayoutManager(globalContext)
        binding.usersList.adapter = ChatChannelMembersAdapter(
          MemberAdapterFunction.AddChatChannelGroup,
          filteredUsers,
          this
        )
      } else {
        binding.usersList.adapter?.notifyDataSetChanged()
      }

    }

    // Setup selected members
    binding.membersList.visibility = View.VISIBLE
    binding.membersList.layoutManager = LinearLayoutManager(globalContext, RecyclerView.HORIZONTAL, false)
    // The strip adapter is rebuilt on every call and given allUsers, so selected employees stay
    // shown whatever the search filter.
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
      binding.toolbar.logoutTxt.alpha = 1F
    } else {
      // The select-members hint is hidden when the list is empty, so it never shows next to the
      // empty placeholder.
      if (filteredUsers.isEmpty()) {
        binding.placeholderMermbers.visibility = View.GONE
      } else {
        binding.placeholderMermbers.visibility = View.VISIBLE
      }
      binding.membersList.visibility = View.GONE
      binding.toolbar.logoutTxt.alpha = 0.5F
    }
  }

  override fun onEmployeeSelected(id: String) { // Called when user is selected or unselected in list
    // An unknown id changes nothing, but both lists are still refreshed below.
    allUsers.firstOrNull { it._id == id }?.let { user -> // Find employee
      user.selected = !user.selected // Toggle the selected boolean

    }

    setPlaceHolderSelectUsers()

    binding.membersList.adapter?.notifyDataSetChanged()
    binding.usersList.adapter?.notifyDataSetChanged()
  }
}
