package com.galveren.peoplemodules.core.controller

import android.os.Bundle
import android.view.View
import com.galveren.peoplemodules.databinding.DynamicContentBinding
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.fromHtml

/** The explanation of a field or question (extra description, html) on a screen of its own. */
class InfoScreen : ApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DynamicContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.root)
        showBackButton()
        binding.text.text = fromHtml(intent.getStringExtra("description") ?: "", true)
        binding.text.visibility = View.VISIBLE
    }
}
