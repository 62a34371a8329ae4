/*
 * Shows the user's chat channels as a searchable list that stays in step with
 * ChatHelper.chatChannels. Search typing, onResume and the chat callbacks each rebuild
 * filteredChannels in place from ChatHelper.chatChannels and then call setupList. setupList either
 * shows a placeholder or binds a single adapter to that same list object. Pull-to-refresh asks
 * ChatHelper to reload. The binding exists only between onCreateView and onDestroyView, so the
 * chat callbacks post their work to the UI thread, and three of them first check isAdded.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.OnChatInterface
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ChatChannelOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

class ChatChannelOverview : ApplicationFragment(), OnChatInterface {

    private var _binding: ChatChannelOverviewBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is built once over this exact list object, so the list must be refilled in place
     * with clear and addAll rather than reassigned, or the adapter would keep showing the old
     * list.
     */
    var filteredChannels: MutableList<ChatChannel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ChatChannelOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.chat_nav_label
        binding.toolbar.plusBtn.visibility = View.VISIBLE
        binding.toolbar.plusBtn.setOnClickListener {
            navController.navigate(ChatChannelOverviewDirections.actionChatChannelOverviewToAddChatChannel())
        }

        globalContext.setupToolbar(binding.toolbar.root)

        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        binding.searchBar.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int,
                                           before: Int, count: Int) {

                    // Rebuilt from the full ChatHelper list on every keystroke; unlike
                    // refreshData, this path does not sort the result.
                    filteredChannels.clear()

                    if (s.isNullOrBlank()) {
                        filteredChannels.addAll(ChatHelper.chatChannels)
                    } else {
                        filteredChannels.addAll(ChatHelper.chatChannels.filter {
                            // Case-insensitive substring match on the channel name, e.g. typing
                            // "sal" keeps a channel named "Team Sales".
                            it.name.lowercase().contains(s.toString().lowercase())
                        })
                    }

                    setupList()
                }
            }
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    override fun onResume() {
        // Clearing the search text fires onTextChanged, which refills filteredChannels unfiltered;
        // refreshData then refills and sorts it, so a resumed screen shows the full list.
        binding.searchBar.text.clear()
        super.onResume()

        refreshData()
    }

    private fun reloadData() {
        // The callback only stops the refresh spinner; it does not rebuild filteredChannels
        // itself.
        ChatHelper.reloadChat {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun refreshData() {
        filteredChannels.clear()
        filteredChannels.addAll(ChatHelper.chatChannels)

        // Sorts with ChatChannelDescendingComparator, and is skipped for zero or one channel,
        // where the order cannot change.
        if (filteredChannels.size > 1) filteredChannels.sortWith(ChatChannelDescendingComparator())

        setupList()
    }

    private fun setupList() {
        // An empty source or an empty filtered result shows the placeholder, whose text depends on
        // whether a search is active.
        if (ChatHelper.chatChannels.isEmpty() || filteredChannels.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE

            if (binding.searchBar.text.isNotBlank()) {
                binding.placeholder.text = Translation.core_search_no_results_placeholder
            } else {
                binding.placeholder.text = Translation.chat_empty_label
            }

            binding.chatchannelList.visibility = View.GONE
            // Dropping the adapter makes the next non-empty call take the creation branch, which
            // attaches a fresh layout manager and adapter.
            binding.chatchannelList.adapter = null

        } else {
            binding.placeholder.visibility = View.GONE
            binding.chatchannelList.visibility = View.VISIBLE

            if (binding.chatchannelList.adapter == null) {
                binding.chatchannelList.layoutManager = LinearLayoutManager(globalContext)
                binding.chatchannelList.adapter = ChatChannelAdapter(filteredChannels)
            } else {
                // The adapter already wraps filteredChannels, which was refilled in place, so a
                // full data-set refresh is enough.
                binding.chatchannelList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not retained; the binding getter throws
        // after this point.
        _binding = null
    }

    // ---
    // OnChatInterface
    // ---

    override fun onNewMessageInChannel() {
        // Posted to the UI thread because refreshData changes views, and view updates must run
        // there.
        globalContext.runOnUiThread {
            refreshData()
        }
    }

    override fun onRemovedFromChannel(channel: ChatChannel) {
        // Callbacks may arrive after the fragment is detached, when the binding may already be
        // gone, so the refresh is skipped then.
        if (!isAdded) return

        globalContext.runOnUiThread {
            refreshData()
        }
    }

    override fun onNewNameForChannel(channel: ChatChannel) {
        if (!isAdded) return

        globalContext.runOnUiThread {
            refreshData()
        }
    }

    override fun onChatChannelsReloaded() {
        super.onChatChannelsReloaded()
        
        if (!isAdded) return

        globalContext.runOnUiThread {
            refreshData()
        }
    }
}
