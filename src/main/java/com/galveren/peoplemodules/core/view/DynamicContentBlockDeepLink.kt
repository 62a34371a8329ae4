/*
 * Shows a single deep-link button inside a dynamic content list. setData reads a DeepLink from the
 * DefaultData payload and shows the button only when both link type and label are present. A tap
 * passes the lowercased type and the link data to NavigationHelper.handleDeepLink.
 */
package com.galveren.peoplemodules.core.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.DeepLink
import com.galveren.peoplemodules.databinding.DynamicContentBlockDeeplinkBinding
import java.util.Locale
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.DynamicContentItemInterface
import nl.alverex.wemalibrary.globalContext

class DynamicContentBlockDeepLink : LinearLayoutCompat(globalContext), DynamicContentItemInterface {

    var binding: DynamicContentBlockDeeplinkBinding

    init {
        binding = DynamicContentBlockDeeplinkBinding.inflate(LayoutInflater.from(globalContext), this, true)

        // Full width and wrap-content height, set here so the item sizes itself without a caller
        // setting layout params.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: DefaultData) {
        // Field deep-link btn
        var link: DeepLink
        // Any failure reading the payload as a DeepLink falls back to a fresh DeepLink, whose
        // fields then decide visibility below.
        try {
            link = data.getData(DeepLink::class.java)
        }catch (e: Exception) {
            link = DeepLink()
        }
        binding.contentBlockLink.text = link.label

        // Both type and label must be non-empty; otherwise the button is hidden.
        if(link.type.isNotEmpty() && link.label.isNotEmpty()) {
            binding.contentBlockLink.visibility = View.VISIBLE
            binding.contentBlockLink.text = link.label
            binding.contentBlockLink.setOnClickListener {
                // Lowercasing with Locale.ROOT gives the same type string whatever the device
                // language.
                NavigationHelper.handleDeepLink(link.type.lowercase(Locale.ROOT), link.data)
            }
        }else {
            binding.contentBlockLink.visibility = View.GONE
        }
    }
}
