/*
 * Shows an info page's content blocks in a list. The navigation argument is a JSON string that
 * Gson parses into DefaultData, and its content feeds DynamicContentAdapter. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.galveren.peoplemodules.core.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicContentBinding
import com.google.gson.Gson
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DynamicContentAdapter
import nl.alverex.wemalibrary.globalContext

/** Dynamic content of an info page; argument value is the JSON of its DefaultData. */
class DynamicContentFragment : ApplicationFragment() {
    private var _binding: DynamicContentBinding? = null
    /**
     * Valid only while the view exists; reading it after onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val args: DynamicContentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DynamicContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.customTitle.text = Translation.info_links_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        binding.content.layoutManager = LinearLayoutManager(globalContext)
        // The JSON is parsed again each time the view is created; nothing is kept across view
        // rebuilds.
        binding.content.adapter = DynamicContentAdapter(Gson().fromJson(args.value, DefaultData::class.java).content)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no view tree while it sits on the back stack.
        _binding = null
    }
}
