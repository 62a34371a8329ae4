/*
 * Lists the survey forms held in CoreDataStorage.enqueteForms. The list is first drawn from what
 * is already stored, then a progress dialog covers the fetch; on each reply, whether the first
 * load or a pull-to-refresh, the dialog and spinner are cleared and the list is rebuilt. A tapped
 * form is handed to the next screen through CoreDataStorage.passedIntentData.
 */
package com.galveren.peoplemodules.core.controller.enquete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.EnqueteForm
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.EnqueteOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

/** The open surveys; a tap opens one to fill in. */
class EnqueteOverview : ApplicationFragment() {
    private var _binding: EnqueteOverviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EnqueteOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.customTitle.text = Translation.feedback_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) globalContext.showBackButton()
        // As the start destination, the toolbar shows the logo in place of the title text.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }
        binding.placeholder.text = Translation.feedback_empty_label
        binding.enqueteList.layoutManager = LinearLayoutManager(globalContext)
        // Draws the stored forms before the fetch, so earlier data or the placeholder shows at
        // once.
        setupList()
        DialogHelper.showProgressDialog()
        refreshData()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getAllEnqueteForms {
            // Skips the reply once the fragment is no longer added.
            if (!isAdded) return@getAllEnqueteForms
            DialogHelper.hideProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            setupList()
        }
    }

    private fun setupList() {
        // The adapter keeps this reference; setupList runs again after each fetch to bind to
        // whatever the storage holds then.
        val forms = CoreDataStorage.enqueteForms
        // An empty list shows the placeholder text set in onViewCreated.
        binding.placeholder.visibility = if (forms.isEmpty()) View.VISIBLE else View.GONE
        binding.enqueteList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // simple_list_item_1 has a TextView as its root, which the cast in onBindViewHolder
            // relies on.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val form: EnqueteForm = forms[position]
                (holder.itemView as TextView).text = form.title.string
                holder.itemView.setOnClickListener {
                    // EnqueteCompleting's view model takes the form from here.
                    CoreDataStorage.passedIntentData = form
                    navController.navigate(R.id.action_enqueteOverview_to_enqueteCompleting)
                }
            }

            override fun getItemCount() = forms.size
        }
    }
}
