/*
 * Shows a searchable list of employees from CoreDataStorage and matches them case-insensitively on
 * department or full name. filteredUsers is the list handed to UserAdapter, so each search and
 * each refresh clears and refills that same instance and then calls setupList. setupList builds
 * the adapter on its first non-empty render and afterwards only notifies it. onResume shows the
 * cached list or a progress dialog, and then always fetches fresh data through CoreApi.
 */
package com.galveren.peoplemodules.core.controller.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class UserOverview : ApplicationFragment() {

    private var _binding: UserOverviewBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, and any read outside that
     * window throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter keeps this exact instance, so the list must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    var filteredUsers = CoreDataStorage.employees.toMutableList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.user_overview, container, false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.faces_nav_label

        globalContext.setupToolbar(binding.toolbar.root)
        // The back arrow appears only on screens that are not bottom-menu entries.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        // On the start destination the logo takes the place of the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "sal" keeps an employee whose department is "Sales" or whose name
                // contains "Sal", since both sides are lowercased. A query of only spaces restores
                // the full list.
                filteredUsers.clear()
                if (s.isNullOrBlank()) {
                    filteredUsers.addAll(CoreDataStorage.employees)
                } else {
                    CoreDataStorage.employees
                        .filter {
                            it.department.string.lowercase().contains(s.toString().lowercase())
                                    || it.fullName.lowercase().contains(s.toString().lowercase())
                        }
                        .forEach {
                            filteredUsers.add(it)
                        }
                }
                setupList()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // With an empty cache the dialog stays up until the refresh callback hides it. Otherwise
        // the cached list is shown at once and is still refreshed.
        if (CoreDataStorage.employees.isEmpty()) {
            DialogHelper.showProgressDialog()
        } else {
            setupList()
        }
        refreshData()
    }

    private fun refreshData() {
        CoreApi.getAllEmployees {
            // The callback can arrive after the fragment is detached, so the UI work is skipped
            // then.
            if (!isAdded) {
                return@getAllEmployees
            }

            filteredUsers.clear()
            // The query still in the search bar filters the new list, as in onTextChanged.
            val query = binding.searchBar.text.toString().lowercase()
            filteredUsers.addAll(CoreDataStorage.employees.filter {
                query.isBlank() || it.department.string.lowercase().contains(query)
                        || it.fullName.lowercase().contains(query)
            })

            setupList()
            // Both loading indicators are cleared here, whichever of them started the refresh.
            binding.swipeRefreshLayout.isRefreshing = false
            DialogHelper.hideProgressDialog()
        }
    }

    private fun setupList() {
        binding.searchBar.visibility = View.VISIBLE

        if (filteredUsers.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.usersList.visibility = View.GONE

            // A blank search means there is no data at all, while text in the search bar means
            // nothing matched.
            if (binding.searchBar.text.isBlank()) {
                binding.placeholder.text = Translation.faces_empty_label
            } else {
                binding.placeholder.text = Translation.core_search_no_results_placeholder
            }

        } else {
            binding.placeholder.visibility = View.GONE
            binding.usersList.visibility = View.VISIBLE

            // An empty first render leaves the adapter unset, so it is created on the first
            // non-empty render.
            if (binding.usersList.adapter == null) {
                binding.usersList.layoutManager = LinearLayoutManager(globalContext)
                binding.usersList.adapter = UserAdapter(filteredUsers)
            } else {
                binding.usersList.adapter?.notifyDataSetChanged()
            }
        }
    }
}
