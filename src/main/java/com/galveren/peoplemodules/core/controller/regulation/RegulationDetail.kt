/*
 * Shows one regulation's title with its nodes listed beneath through RegulationAdapter. The
 * regulation comes from CoreDataStorage.passedIntentData, and anything else there gives an empty
 * Regulation. Tapping a node opens another RegulationDetail for it.
 */
package com.galveren.peoplemodules.core.controller.regulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Regulation
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.RegulationDetailBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/** One regulation with its child entries. */
class RegulationDetail : ApplicationFragment() {
    private var _binding: RegulationDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Taken when the fragment is made, so returning from a child entry shows this entry again.
    private val regulation = CoreDataStorage.passedIntentData as? Regulation ?: Regulation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegulationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.customTitle.text = Translation.manual_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        // The back button pops to the parent level, whose fragment still holds its own regulation.
        globalContext.showBackButton()
        binding.title.text = regulation.title.string
        binding.regulationList.layoutManager = LinearLayoutManager(globalContext)
        // An empty nodes list shows the title with no rows below.
        binding.regulationList.adapter = RegulationAdapter(regulation.nodes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept while the fragment stays on
        // the back stack.
        _binding = null
    }
}
