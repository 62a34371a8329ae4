/*
 * An activity form of the info-page view: it reads the title and content extras from its intent
 * and fills the same DynamicContentBinding layout that DynamicContentFragment uses.
 */
package com.galveren.peoplemodules.core.controller

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.databinding.DynamicContentBinding
import com.google.gson.Gson
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DynamicContentAdapter

/** Dynamic content on a screen of its own: extras title and content (the JSON of its DefaultData). */
class DynamicContentScreen : ApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DynamicContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.root)
        showBackButton()
        // A missing title extra leaves the title empty.
        binding.toolbar.customTitle.text = intent.getStringExtra("title")
        binding.content.layoutManager = LinearLayoutManager(this)
        // Callers must pass content: Gson returns null for a null string, and reading .content
        // from that would throw.
        binding.content.adapter = DynamicContentAdapter(Gson().fromJson(intent.getStringExtra("content"), DefaultData::class.java).content)
    }
}
