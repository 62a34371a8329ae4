/*
 * Shows employees as rows and changes the row look and tap behaviour according to the
 * MemberAdapterFunction passed in. Rows whose first name equals one of two translated labels
 * become action rows (view type 1), drawn on the primary colour with an icon in place of a photo.
 * In the group-detail mode, tapping a member opens a bottom sheet with profile, direct chat,
 * remove and cancel choices. Remove opens a second sheet that asks for confirmation. Once
 * ChatHelper reports the removal, both ChatHelper.activeChannel.users and this adapter's list are
 * replaced, and the list is redrawn. Every other action goes out through the optional listener, so
 * when it is null, taps do nothing.
 */
package com.galveren.peoplemodules.core.controller.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.ChatChannelMembersAdapterInterface
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ChatGroupchannelDeleteMemberDialogBinding
import com.galveren.peoplemodules.databinding.ChatGroupchannelMemberDialogBinding
import com.galveren.peoplemodules.databinding.UserItemBinding

import nl.alverex.api.Router
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage

/**
 * adapterFunction is fixed for the adapter's lifetime, while users can be replaced from inside
 * after a member is removed.
 */
class ChatChannelMembersAdapter(
    private val adapterFunction: MemberAdapterFunction,
    private var users: List<Employee>,
    private val listener: ChatChannelMembersAdapterInterface? = null
) :
    RecyclerView.Adapter<ChatChannelMembersAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: UserItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Employee) {
            with(itemBinding) {
                // Only the two selection modes touch arrowImage, showing it for selected
                // employees; other modes never set its visibility here.
                if (adapterFunction == MemberAdapterFunction.AddChatChannelGroup || adapterFunction == MemberAdapterFunction.ChatChannelGroupAddMembers) {
                    if (item.selected) {
                        arrowImage.visibility = View.VISIBLE
                    } else {
                        arrowImage.visibility = View.GONE
                    }
                }

                name.text = item.fullName

                // Job function and department are joined with the translated label between them.
                // For example, "Nurse" and "Ward A" give "Nurse <label> Ward A". An empty job
                // function becomes null and listOfNotNull drops it, so only the department shows,
                // with no label.
                function.text = listOfNotNull(
                    item.job_function.string.ifEmpty { null }, item.department.display_value
                ).joinToString(separator = " " + Translation.faces_working_at_label + " ")


                if (item.picture.stringarray.isNotEmpty()) {
                    profileImage.loadRoundedImage(Router.getMediaUrl(item.picture.stringarray[0]))
                } else {
                    // A missing photo on an action row gets a mode-specific icon: add in the
                    // detail and add-members modes, the group icon otherwise. Normal rows get the
                    // user placeholder.
                    if (itemViewType == 1) {

                        when (adapterFunction) {
                            MemberAdapterFunction.AddChatChannelGroup -> {
                                profileImage.loadRoundedImage(R.drawable.group_icon)
                            }

                            MemberAdapterFunction.ChatChannelGroupDetail -> {
                                profileImage.loadRoundedImage(R.drawable.add)
                            }

                            MemberAdapterFunction.ChatChannelGroupAddMembers -> {
                                profileImage.loadRoundedImage(R.drawable.add)
                            }

                            else -> {
                                profileImage.loadRoundedImage(R.drawable.group_icon)
                            }
                        }
                        // Action rows are drawn on colorPrimary. When colorSecondary matches
                        // colorPrimary, a secondary tint would vanish into the background, so
                        // colorOnPrimary is used instead.
                        if (ContextCompat.getColor(
                                globalContext,
                                R.color.colorSecondary
                            ) == ContextCompat.getColor(
                                globalContext,
                                R.color.colorPrimary
                            )
                        ) {
                            profileImage.setColorFilter(
                                ContextCompat.getColor(
                                    globalContext,
                                    R.color.colorOnPrimary
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        } else {
                            profileImage.setColorFilter(
                                ContextCompat.getColor(
                                    globalContext,
                                    R.color.colorSecondary
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    } else {
                        profileImage.loadRoundedImage(R.drawable.user_placeholder)
                    }
                }

                if (itemViewType == 1) {
                    layoutUserItem.setBackgroundColor(
                        ContextCompat.getColor(
                            globalContext,
                            R.color.colorPrimary
                        )
                    )
                    name.setTextColor(
                        ContextCompat.getColor(
                            globalContext,
                            R.color.colorOnPrimary
                        )
                    )
                }


                // Only normal rows are striped, by adapterPosition parity: even rows get a fixed
                // light grey and odd rows are transparent. Action rows keep the primary background
                // set above.
                if (itemViewType != 1) {
                    if (adapterPosition % 2 == 0) {
                        layoutUserItem.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    } else {
                        layoutUserItem.setBackgroundColor(
                            ContextCompat.getColor(
                                globalContext,
                                android.R.color.transparent
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(users[position])

        // The tap behaviour depends on the mode. Both selection modes report the employee id,
        // AddChatChannel separates the action row from direct chats, and group detail separates
        // adding members from the member sheet. Any other mode attaches no listener.
        when (adapterFunction) {
            MemberAdapterFunction.ChatChannelGroupAddMembers -> {
                holder.itemView.setOnClickListener {
                    listener?.onEmployeeSelected(users[position]._id)
                }
            }

            MemberAdapterFunction.AddChatChannelGroup -> {
                holder.itemView.setOnClickListener {
                    listener?.onEmployeeSelected(users[position]._id)
                }
            }

            MemberAdapterFunction.AddChatChannel -> {
                // Here the view type is checked once at bind time to pick the listener. In the
                // detail branch below, the check happens inside the listener at tap time.
                if (getItemViewType(position) == 1) {
                    holder.itemView.setOnClickListener {
                        listener?.onAddChatGroupChannel()
                    }
                } else {
                    holder.itemView.setOnClickListener {
                        listener?.onOpenChatOverview(users[position])
                    }
                }
            }

            MemberAdapterFunction.ChatChannelGroupDetail -> {
                holder.itemView.setOnClickListener {
                    if (getItemViewType(position) == 1) {
                        listener?.onAddChatGroupMembers()
                    } else {
                        showBottomSheetDialog(position)
                    }
                }
            }

            else -> {}
        }
    }

    @SuppressLint("InflateParams")
    private fun showBottomSheetDialog(position: Int) {
        // The sheet opens only for someone other than the logged-in employee, and for unknown
        // members only when the active channel can be edited. Otherwise the tap does nothing.
        if (users[position]._id != CoreDataStorage.loggedUser.employee._id && (!users[position].isUnknown || ChatHelper.activeChannel.can_edit)) {
            val bottomSheetMemberDialogBinding: ChatGroupchannelMemberDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(globalContext),
                    R.layout.chat_groupchannel_member_dialog, null, false
                )
            val dialog = BottomSheetDialog(globalContext)

            bottomSheetMemberDialogBinding.personName.text = users[position].first_name.string

            dialog.setCanceledOnTouchOutside(true)
            dialog.setDismissWithAnimation(true)
            dialog.setContentView(bottomSheetMemberDialogBinding.root)

            bottomSheetMemberDialogBinding.profile.setOnClickListener {
                dialog.dismiss()
                listener?.onOpenUserDetail(users[position])
            }

            bottomSheetMemberDialogBinding.directChat.setOnClickListener {
                dialog.dismiss()
                listener?.onOpenChatOverview(users[position])
            }

            bottomSheetMemberDialogBinding.deleteGroup.setOnClickListener {
                // The member sheet is cancelled before the confirmation sheet opens, so only one
                // sheet is shown at a time.
                dialog.cancel()
                showBottomSheetDeleteDialog(position)
            }

            bottomSheetMemberDialogBinding.cancelDialog.setOnClickListener {
                dialog.cancel()
            }

            if (!ChatHelper.activeChannel.can_edit) {
                bottomSheetMemberDialogBinding.deleteGroup.visibility = View.GONE
                bottomSheetMemberDialogBinding.cancelDialog.setBackgroundColor(
                    ContextCompat.getColor(
                        globalContext, android.R.color.transparent
                    )
                )
            } else {
                if (users[position].isUnknown) {
                    bottomSheetMemberDialogBinding.profile.visibility = View.GONE
                    bottomSheetMemberDialogBinding.directChat.visibility = View.GONE
                }
            }

            dialog.show()
        }
    }

    @SuppressLint("InflateParams")
    private fun showBottomSheetDeleteDialog(position: Int) {
        val bottomSheetDeleteMemberBinding: ChatGroupchannelDeleteMemberDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(globalContext),
                R.layout.chat_groupchannel_delete_member_dialog, null, false
            )
        val dialog = BottomSheetDialog(globalContext)

        // The {USER_NAME} placeholder in the translated confirmation text is replaced with the
        // member's first name.
        bottomSheetDeleteMemberBinding.confirmText.text =
            Translation.chat_delete_form_groupchat_dialog.replace(
                "{USER_NAME}", users[position].first_name.string
            )

        dialog.setCanceledOnTouchOutside(true)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(bottomSheetDeleteMemberBinding.root)

        bottomSheetDeleteMemberBinding.deleteGroup.setOnClickListener {
            dialog.dismiss()
            // The list update in the trailing lambda runs only when removeUserFromGroupChat
            // invokes it; before that, the row stays as it is.
            ChatHelper.removeUserFromGroupChat(ChatHelper.activeChannel._id,
                users[position]._id
            ) {
                // The active channel's users become this adapter's list minus every entry sharing
                // the removed member's visualId, and the adapter shows that list.
                ChatHelper.activeChannel.users =
                    users.filter { u -> u.visualId != users[position].visualId }
                // After this assignment, users and ChatHelper.activeChannel.users hold the same
                // filtered list, and the full redraw rebinds every row so the striping and
                // positions match the shorter list.
                users = ChatHelper.activeChannel.users
                notifyDataSetChanged()
            }
        }

        bottomSheetDeleteMemberBinding.cancelDialog.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    // Action rows (add members / start group) are recognised by their label
    override fun getItemViewType(position: Int): Int {
        if (users[position].first_name.string == Translation.chat_group_add_members_label) return 1
        if (users[position].first_name.string == Translation.chat_group_start_label) return 1
        // The default getItemViewType returns 0, so every row that is not an action row is type 0.
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
