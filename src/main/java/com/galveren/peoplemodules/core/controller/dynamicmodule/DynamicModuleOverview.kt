/*
 * Shows the sent entries of one configured module, chosen by the navigation arguments. Each
 * refresh, on view creation and on pull-to-refresh, asks CoreApi for the module's history, reads
 * the stored list back from CoreDataStorage and replaces the list adapter. The toolbar "+" opens
 * the module's form.
 */
package com.galveren.peoplemodules.core.controller.dynamicmodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.DynamicModuleHistory
import com.galveren.peoplemodules.databinding.DynamicModuleOverviewBinding
import com.galveren.peoplemodules.databinding.DynamicModuleOverviewItemBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/** What was sent in a configured module (getHistory); "+" opens its form. */
class DynamicModuleOverview : ApplicationFragment() {

    private var _binding: DynamicModuleOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code that may run later checks _binding
     * instead.
     */
    private val binding get() = _binding!!
    private val args: DynamicModuleOverviewArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DynamicModuleOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.customTitle.text = args.displayName
        globalContext.setupToolbar(binding.toolbar.root)
        // A back button is shown only when this screen is not one of the bottom-menu tabs.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) globalContext.showBackButton()
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener {
            // The module name is passed as both the module to fetch and the module to submit;
            // actionToSubmit keeps its default "addFromApp".
            navController.navigate(DynamicModuleOverviewDirections.actionDynamicModuleOverviewToDynamicModuleRequest(
                args.submitViewTitle, args.module, args.module))
        }
        binding.historyList.layoutManager = LinearLayoutManager(globalContext)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        refreshData()
    }

    private fun refreshData() {
        CoreApi.getDynamicModuleHistory(args.module) {
            // The reply can arrive after onDestroyView has cleared the binding, so the result is
            // dropped then.
            if (_binding == null) return@getDynamicModuleHistory
            binding.swipeRefreshLayout.isRefreshing = false
            // The list comes from storage keyed by module, not from the callback; with no entry
            // for this module, an empty list is shown together with the placeholder.
            val items = CoreDataStorage.dynamicModule[args.module] ?: listOf()
            // A new adapter each time, holding this list; HistoryAdapter never changes its items.
            binding.historyList.adapter = HistoryAdapter(items)
            binding.placeholder.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class HistoryAdapter(private val items: List<DynamicModuleHistory>) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
        class ViewHolder(val binding: DynamicModuleOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DynamicModuleOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.title.text = items[position].title
            holder.binding.subtitle.text = items[position].subtitle
        }

        override fun getItemCount() = items.size
    }
}
