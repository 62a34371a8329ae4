package com.galveren.peoplemodules.core.model

/**
 * Process-wide singleton of UI strings. Every field is a lateinit non-null String with no default.
 * Each must be assigned before its first read, because reading an unassigned one throws
 * UninitializedPropertyAccessException instead of yielding null or an empty string. Check with
 * ::name.isInitialized where a read may come first.
 */
object Translation{
    //Screen Chat start
    lateinit var chat_tab_label: String
    lateinit var chat_nav_label: String
    lateinit var chat_empty_label: String
    lateinit var chat_yesterday_label: String
    lateinit var chat_username_unknown_label: String
    //Screen Chat end
    //Screen Add Chat start
    lateinit var chat_new_nav_label: String
    /**
     * Fields stay var, so they can be reassigned later. Because the object is shared, every read
     * after an assignment sees the new value.
     */
    lateinit var chat_newgroup_next_label: String
    lateinit var chat_create_privatechat_failed_snackbar: String
    lateinit var chat_create_groupchat_failed_snackbar: String
    lateinit var chat_yourself_not_posible_snackbar: String
    lateinit var chat_users_empty_label: String
    lateinit var chat_group_name_label: String
    lateinit var chat_group_members_label: String
    lateinit var chat_group_no_members_label: String
    //Screen Add Chat end
    //Screen New Group start
    lateinit var chat_newgroup_nav_label: String
    lateinit var chat_newgroup_create_label: String
    //Screen New Group end
    //Screen Chat Info start
    lateinit var chat_send_personal_chat_bottombutton: String
    lateinit var chat_delete_from_group_bottombutton: String
    //Screen Chat Info end
    //Dialog Delete Member From Chat start
    lateinit var chat_delete_form_groupchat_dialog: String
    lateinit var chat_delete_from_group_confirm_bottombutton: String
    //Dialog Delete Member From Chat end
    //Snackbar Deleted Member From Chat start
    lateinit var chat_deleted_from_groupchat_snackbar: String
    //Snackbar Deleted Member From Chat end
    //Snackbar Failed Delete Member From Chat start
    lateinit var chat_delete_from_groupchat_failed_snackbar: String
    //Snackbar Failed Delete Member From Chat end
    //Screen Profile Group Chat start
    lateinit var chat_view_profile_bottombutton: String
    //Screen Profile Group Chat end
    //Screen modify Group start
    lateinit var chat_modifygroup_nav_label: String
    //Screen modify Group end
    //Snackbar Failed Modify Chat Entry start
    lateinit var chat_modify_groupchat_failed_snackbar: String
    //Snackbar Failed Modify Chat Entry end
    //Screen Group Chat Create Start
    lateinit var chat_group_select_members_label: String
    lateinit var chat_group_start_label: String
    lateinit var chat_group_start_description_label: String
    //Screen Group Chat Create End
    //Screen Group Chat Add Members Start
    lateinit var chat_group_add_members_label: String
    lateinit var chat_group_add_members_description: String
    lateinit var chat_add_mambers_button: String
    //Screen Group Chat Add Members End
    //Screen Group Chat Members Start
    lateinit var chat_add_members_nav_label: String
    lateinit var chat_members_empty_label: String
    ///Screen Group Chat Members End
    // Feedback Start
    lateinit var feedback_send_successful_snackbar: String
    // Feedback End
}
