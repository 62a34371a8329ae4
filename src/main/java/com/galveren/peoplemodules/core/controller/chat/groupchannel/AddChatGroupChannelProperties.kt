/*
 * Lets the user name a new group chat and pick which employees join it. The candidate employees
 * come from CoreDataStorage.passedIntentData, which is filled by the screen that opens this one.
 * The same mutable list is handed to the members adapter, so flipping selected in
 * onEmployeeSelected and calling notifyDataSetChanged is what updates the visible row. The toolbar
 * action starts the chat through ChatHelper, loads the created channel, stores it back into
 * passedIntentData and navigates to the chat overview.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ChatGroupchannelItemBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNotEmpty

class AddChatGroupChannelProperties : ApplicationFragment(), ChatChannelMembersAdapterInterface {

    private var _binding: ChatGroupchannelItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Asynchronous callbacks must check
     * _binding instead of using this.
     */
    private val binding get() = _binding!!

    /**
     * The adapter holds this same list object, so after setupList it must be changed in place and
     * not reassigned.
     */
    private var members = mutableListOf<Employee>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ChatGroupchannelItemBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.chat_newgroup_nav_label
        binding.toolbar.logoutTxt.visibility = View.VISIBLE
        binding.toolbar.logoutTxt.alpha = 1f
        binding.toolbar.logoutTxt.text = Translation.chat_newgroup_create_label
        globalContext.run {
            setupToolbar(binding.toolbar.root)
            showBackButton()
        }
        // Data that is not a list leaves members empty, and any entries that are not Employee are
        // dropped by filterIsInstance.
        if(CoreDataStorage.passedIntentData is MutableList<*>){
            members = (CoreDataStorage.passedIntentData  as MutableList<*>)
                .filterIsInstance<Employee>()
                .toMutableList()
        }

        binding.toolbar.logoutTxt.setOnClickListener {
            // With no selected member the tap does nothing. The dimmed text set by
            // setPlaceHolderSelectUsers is the only hint.
            if(members.any { it.selected }){
                if(binding.groupName.isNotEmpty()){
                    DialogHelper.showProgressDialog()
                    // Disabled while the request runs, so a second tap cannot create another
                    // group. Only the failure branch turns it back on, since success leaves the
                    // screen.
                    binding.toolbar.logoutTxt.isClickable = false
                    // Sends only the ids of selected members. An empty channel id from the
                    // callback is treated as failure.
                    ChatHelper.startGroupChat(binding.groupName.text.toString(), members.filter { it.selected }.map { it._id }.toMutableList()){ chatChannelId ->
                        if(chatChannelId != ""){
                            CoreApi.getChatChannel(chatChannelId){ channel ->
                                DialogHelper.hideProgressDialog()
                                // The view may be destroyed before the channel arrives. The
                                // progress dialog is hidden first, and then this return avoids
                                // touching the binding or navController after onDestroyView.
                                if (_binding == null) return@getChatChannel
                                CoreDataStorage.passedIntentData = channel
                                navController.navigate(R.id.action_addChatGroupChannelProperties_to_chatOverview)
                            }
                        }else{
                            _binding?.toolbar?.logoutTxt?.isClickable = true
                            DialogHelper.hideProgressDialog()
                        }
                    }
                }else{
                    // Fills the {FIELD_NAME} placeholder with the group-name label.
                    showCustomSnackbar(Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.chat_group_name_label), INFO)
                }
            }
        }

        setupList()
        // Focus is set before showSoftInput, which only acts on the focused view. SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        binding.groupName.requestFocus()
        val imm: InputMethodManager = globalContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.groupName, InputMethodManager.SHOW_IMPLICIT)

    }

    private fun setupList(){
        binding.membersList.visibility = View.VISIBLE
        binding.membersList.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        // Passes this fragment as the listener, so row taps come back to onEmployeeSelected.
        binding.membersList.adapter = AddChatGroupChannelMembersAdapter(members, this)

        binding.placeholderMembers.text = Translation.chat_group_no_members_label
        setPlaceHolderSelectUsers()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setPlaceHolderSelectUsers() {
        // Keeps the placeholder, the list and the action's opacity in step. When no member is
        // selected, the list is hidden and the action is dimmed to 0.5.
        if(members.any { it.selected }){
            binding.placeholderMembers.visibility = View.GONE
            binding.membersList.visibility = View.VISIBLE
            binding.toolbar.logoutTxt.alpha = 1f
        }else{
            binding.placeholderMembers.visibility = View.VISIBLE
            binding.membersList.visibility = View.GONE
            binding.toolbar.logoutTxt.alpha = 0.5f
        }
    }

    override fun onEmployeeSelected(id: String) {
        // Toggles the flag in the shared list. An unknown id changes nothing but still triggers a
        // refresh. Deselecting the last member brings the placeholder back.
        members.firstOrNull { it._id == id }?.let { it.selected = !it.selected }
        setPlaceHolderSelectUsers()
        // A full refresh is needed because adding or removing one name can change which selected
        // member comes first, and so which rows carry the comma.
        binding.membersList.adapter?.notifyDataSetChanged()
    }
}
