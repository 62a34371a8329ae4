/*
 * Shows the regulations as a list that can be searched. When the view is created, it sets up the
 * toolbar and shows a progress dialog while CoreApi loads the regulations. Once loaded, the
 * callback fills filteredResult from CoreDataStorage.regulation. Each change to the search text
 * rebuilds filteredResult, and setupList then shows either a placeholder or the list. The binding
 * exists only between onCreateView and onDestroyView, so the async callback checks _binding before
 * it touches any views.
 */
package com.galveren.peoplemodules.core.controller.regulation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Regulation
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.RegulationBinding

import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class RegulationScreen : ApplicationFragment() {

    private var _binding: RegulationBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so asynchronous code must check _binding
     * instead of using this.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.setText(Translation.manual_nav_label)
        globalContext.setupToolbar(binding.toolbar.root)

        // The back button appears only on screens that are not reached from the bottom menu.
        if (NavigationHelper.isCurrentDestinationInBottomMenu().not()) globalContext.showBackButton()

        // On the start destination the logo replaces the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        DialogHelper.showProgressDialog()
        CoreApi.getRegulation {
            DialogHelper.hideProgressDialog()
            // The dialog is hidden before this check, so it closes even when the view is gone;
            // returning here keeps setupList from hitting the null binding.
            if (_binding == null) return@getRegulation
            // Refilled in place, as the adapter keeps this list; a copy, so clearing the filter
            // never empties the stored regulation list.
            filteredResult.clear()
            filteredResult.addAll(CoreDataStorage.regulation)
            setupList()
        }
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                filteredResult.clear()
                // A null or blank query restores the full list.
                if (s != null && s.isNotBlank()) {
                    CoreDataStorage.regulation.forEach {
                        if (it.title?.string?.lowercase()
                                ?.contains(s.toString().lowercase()) == true
                        ) {
                            filteredResult.add(it)
                        }
                        // Searches the children and grandchildren of each entry; deeper levels are
                        // never searched. A match at several levels adds each matching node
                        // separately, so a query of "fire" adds both a parent titled "Fire safety"
                        // and a child titled "Fire exits".
                        it.nodes.forEach {
                            if (it.title?.string?.lowercase()
                                    ?.contains(s.toString().lowercase()) == true
                            ) {
                                filteredResult.add(it)
                            }
                            it.nodes.forEach {
                                if (it.title?.string?.lowercase()
                                        ?.contains(s.toString().lowercase()) == true
                                ) {
                                    filteredResult.add(it)
                                }
                            }
                        }
                    }
                } else {
                    filteredResult.addAll(CoreDataStorage.regulation)
                }
                setupList()
            }

            override fun afterTextChanged(s: Editable?) {
                // Not implemented
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupList() {
        if (filteredResult.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
            binding.regulationList.visibility = View.GONE
            // An empty list with a blank query means no regulations exist at all, while an empty
            // list with text means the search found nothing.
            if (binding.searchBar.text.isBlank()) {
                binding.placeholder.setText(Translation.manual_not_available_label)
            } else {
                binding.placeholder.setText(Translation.core_search_no_results_placeholder)
            }
        } else {
            binding.placeholder.visibility = View.GONE
            binding.regulationList.visibility = View.VISIBLE
            // The adapter is built only once, around filteredResult itself; later calls just
            // notify it of changes.
            if (binding.regulationList.adapter == null) {
                binding.regulationList.layoutManager = LinearLayoutManager(globalContext)
                binding.regulationList.adapter = RegulationAdapter(filteredResult)
            } else {
                binding.regulationList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The adapter reads this exact list object, so it must not be reassigned after setupList first
     * runs.
     */
    var filteredResult: MutableList<Regulation> = mutableListOf()
}
