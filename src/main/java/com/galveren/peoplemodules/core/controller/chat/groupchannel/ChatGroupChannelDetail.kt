/*
 * Shows the group in ChatHelper.activeChannel, the channel the conversation screen made active,
 * rather than one passed in. showMembers rebuilds the whole member adapter each time. It runs on
 * resume, again when the employee list has been refetched, and on member or name signals, which
 * post to the UI thread first. can_edit decides both the toolbar edit action and the leading
 * add-members row. Opening a member's chat or profile hands the target over through
 * CoreDataStorage.passedIntentData.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.chat.ChatChannelMembersAdapter
import com.galveren.peoplemodules.core.controller.chat.ChatOverview
import com.galveren.peoplemodules.core.controller.chat.MemberAdapterFunction
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.OnChatInterface
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ChatGroupchannelDetailBinding
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

/**
 * The active group channel: its name and members. Who may edit it renames it and adds members;
 * a member's row opens the member sheet (profile, direct chat, delete).
 */
class ChatGroupChannelDetail : ApplicationFragment(), ChatChannelMembersAdapterInterface, OnChatInterface {

    private var _binding: ChatGroupchannelDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatGroupchannelDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.chat_nav_label
        binding.membersLabel.text = Translation.chat_group_members_label
        // Only editors get the edit action; the toolbar's logout text view serves as that button.
        if (ChatHelper.activeChannel.can_edit) {
            binding.toolbar.logoutTxt.visibility = View.VISIBLE
            binding.toolbar.logoutTxt.text = Translation.chat_modifygroup_nav_label
            binding.toolbar.logoutTxt.setOnClickListener {
                navController.navigate(R.id.action_chatGroupChannelDetail_to_updateChatGroupProperties)
            }
        }
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()
        binding.membersList.layoutManager = LinearLayoutManager(globalContext)
    }

    override fun onResume() {
        super.onResume()
        // Shows the members at once from the known employees, then again when the fetch returns.
        showMembers()
        // Members added elsewhere may not be among the known employees yet
        CoreApi.getAllEmployees { if (_binding != null) showMembers() }
    }

    private fun showMembers() {
        val channel = ChatHelper.activeChannel
        // Reads the active channel on every call, so a rename made elsewhere appears on the next
        // rebuild.
        binding.groupName.text = channel.name
        // A member without an employee record shows as unknown
        channel.users = channel.members.map { id ->
            CoreDataStorage.employees.firstOrNull { it._id == id } ?: Employee().apply {
                // The member id is kept, so the unknown row still refers to that member; isUnknown
                // marks it as having no employee record. channel.users is written onto the shared
                // channel object.
                _id = id
                first_name = DefaultData("", Translation.chat_username_unknown_label)
                isUnknown = true
            }
        }
        // A plain employee carrying the add label and description serves as the add row. It is put
        // first only for editors, so an editor with 3 members sees 4 rows.
        val addRow = Employee().apply {
            first_name = DefaultData("", Translation.chat_group_add_members_label)
            job_function = DefaultData("", Translation.chat_group_add_members_description)
        }
        binding.membersList.adapter = ChatChannelMembersAdapter(
            MemberAdapterFunction.ChatChannelGroupDetail,
            if (channel.can_edit) listOf(addRow) + channel.users else channel.users,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Selecting an employee has no effect on this screen.
     */
    override fun onEmployeeSelected(id: String) {}

    override fun onAddChatGroupMembers() {
        navController.navigate(R.id.action_chatGroupChannelDetail_to_addChatGroupMembers)
    }

    override fun onOpenChatOverview(employee: Employee) {
        // The direct channel is stored before navigating, so the conversation screen finds it.
        CoreDataStorage.passedIntentData = ChatOverview.channelWith(employee)
        navController.navigate(R.id.action_chatGroupChannelDetail_to_chatOverview)
    }

    override fun onOpenUserDetail(employee: Employee) {
        // The member is stored before navigating, so the profile screen can read it.
        CoreDataStorage.passedIntentData = employee
        navController.navigate(R.id.action_chatGroupChannelDetail_to_chatUserDetail)
    }

    // Signals of the channel change its members or name
    override fun onAddedToChannelUser(channel: ChatChannel, member: String) = refresh()

    override fun onRemovedFromChannelUser(channel: ChatChannel, member: String) = refresh()

    override fun onNewNameForChannel(channel: ChatChannel) = refresh()

    /**
     * The channel arguments of the signals are not looked at, so a signal for any channel rebuilds
     * this list. The rebuild runs on the UI thread and is skipped once the view is gone.
     */
    private fun refresh() {
        globalContext.runOnUiThread { if (_binding != null) showMembers() }
    }
}
