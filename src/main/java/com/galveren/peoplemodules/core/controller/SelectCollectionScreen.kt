/*
 * Shows a full-screen dialog that lists the labels (the map values) of `options`, narrows them
 * with a search bar and reports picks to `completionHandler` as both labels and their map keys.
 * The initial selection is built from `values` or `ids`. `filteredValues` and `selectedValues` are
 * handed to `SelectCollectionAdapter`, which calls back into `onItemSelect`. In single-select mode
 * the first pick closes the dialog, while multi-select reports the whole selection on every pick.
 */
package com.galveren.peoplemodules.core.controller

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SelectScreenBinding

import nl.alverex.wemalibrary.globalContext

class SelectCollectionScreen(
    var options: Map<String, String> = mapOf(),
    var values: List<String> = listOf(),
    var ids: List<String> = listOf(),
    private val multiSelect: Boolean,
    var title: String = "",
    var completionHandler: (List<String>, List<String>) -> Unit
): Dialog(globalContext, R.style.Theme_FullScreenDialog), AdapterItemSelectedInterface {

    private val dataBinding = SelectScreenBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Always cleared and refilled in place rather than reassigned, because this same instance was
     * given to the adapter when it was created.
     */
    private var filteredValues = mutableListOf<String>()
    /**
     * Holds option labels, not keys, and is given to the adapter alongside `filteredValues`.
     */
    private var selectedValues = mutableListOf<String>()

    init {
        setContentView(dataBinding.root)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        dataBinding.toolbar.customTitle.visibility = View.VISIBLE
        // Read only once here, so assigning `title` after construction does not change the
        // toolbar.
        dataBinding.toolbar.customTitle.text = title
        dataBinding.toolbar.logo.visibility = View.GONE
        dataBinding.imageView6.setOnClickListener { dismiss() }
        if (values.isNotEmpty()) {
            // `values` wins over `ids` when both are given. Example: options
            // {"a":"Red","b":"Blue"} with ids ["b"] yields ["Blue"].
            selectedValues = options.filterValues { values.contains(it) }.map { it.value }.toMutableList()
        } else if (ids.isNotEmpty()) {
            selectedValues = options.filterKeys { ids.contains(it) }.map { it.value }.toMutableList()
        }
        dataBinding.searchBar.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                filteredValues.clear()
                if (charSequence.isNullOrBlank()) {
                    filteredValues.addAll(options.values.toList())
                } else {
                    // Case-insensitive substring match on labels only; keys are never searched.
                    // Example: typing "RE" keeps "Red".
                    filteredValues.addAll(options.values.filter { it.lowercase().contains(charSequence.toString().lowercase()) })
                }
                setupList()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Fills the list with every label before any text is typed.
        filteredValues.addAll(options.values.toList())
        setupList()
    }

    private fun setupList() {
        // An empty list, from no options or no search match, shows the placeholder instead of the
        // list.
        if (filteredValues.isEmpty()) {
            dataBinding.placeholder.visibility = View.VISIBLE
            dataBinding.selectList.visibility = View.GONE
            dataBinding.placeholder.text = Translation.core_search_no_results_placeholder
        } else {
            dataBinding.placeholder.visibility = View.GONE
            dataBinding.selectList.visibility = View.VISIBLE
            // The adapter is created on the first non-empty list only; later calls just refresh
            // it.
            if (dataBinding.selectList.adapter == null) {
                dataBinding.selectList.layoutManager = LinearLayoutManager(context)
                dataBinding.selectList.adapter =
                    SelectCollectionAdapter(filteredValues, selectedValues, this)
            } else {
                dataBinding.selectList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onItemSelect(value: String) {
        if (!multiSelect) {
            // Keys are looked up by label, so two options sharing a label both return their keys.
            completionHandler(
                listOf(value),
                options.filterValues { it == value }.map { it.key }.toMutableList())
            dismiss()
        } else {
            // The dialog stays open; the handler gets the current selection, with keys in
            // `options` order.
            completionHandler(
                selectedValues,
                options.filterValues { selectedValues.contains(it) }.map { it.key }.toMutableList())
        }
    }

}
