package com.galveren.peoplemodules.core.controller.chat

/**
 * The member list a ChatChannelMembersAdapter shows, which decides its icons and clicks
 */
enum class MemberAdapterFunction {
    AddChatChannel, AddChatChannelGroup, ChatChannelGroupAddMembers, ChatChannelGroupDetail
}
