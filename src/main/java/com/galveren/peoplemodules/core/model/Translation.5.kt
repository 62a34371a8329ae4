package com.galveren.peoplemodules.core.model

// Holds the lateinit properties for the UI label, tab, button, empty-state
// and snackbar strings used by the faces, toolbox, news, menu, info links
// and inspection screens.
object Translation {

    /**
     * Every property here is lateinit, so reading one before it has been assigned throws
     * UninitializedPropertyAccessException. All of them must be set before any screen reads its
     * strings.
     */
    lateinit var menu_tab_label: String

    /**
     * These are plain vars on a singleton object, so one assignment changes the text that every
     * later reader in the process sees.
     */
    lateinit var avg_title_label: String
    lateinit var avg_accept_button: String

    lateinit var news_empty_label: String

    lateinit var toolbox_empty_label: String
    lateinit var toolbox_questions_label: String
    lateinit var toolbox_attachments_button: String
    lateinit var toolbox_finished_button: String
    lateinit var toolbox_not_finished_button: String
    lateinit var toolbox_answer_all_snackbar: String
    lateinit var toolbox_already_complete_snackbar: String
    lateinit var toolbox_save_error_snackbar: String
    lateinit var toolbox_save_failed_snackbar: String

    lateinit var toolbox_save_successful_snackbar: String
    lateinit var toolbox_loading_failed_snackbar: String

    lateinit var faces_empty_label: String
    lateinit var faces_working_at_label: String
    lateinit var faces_not_filled_label: String
    lateinit var faces_no_mail_snackbar: String
    lateinit var faces_mail_label: String
    lateinit var faces_no_phone_snackbar: String
    lateinit var faces_phone_label: String

    lateinit var info_links_empty_label: String

    lateinit var inspection_form_label: String

    lateinit var news_tab_label: String
    lateinit var toolbox_tab_label: String
    lateinit var info_links_tab_label: String
    lateinit var inspection_tab_label: String

    lateinit var info_links_nav_label: String
    lateinit var news_nav_label: String
    lateinit var menu_nav_label: String
    lateinit var toolbox_nav_label: String
    lateinit var inspection_nav_label: String

    lateinit var inspection_project_name_label: String
    lateinit var inspection_empty_history_label: String

    lateinit var faces_mail_option_label: String
    lateinit var faces_phone_option_label: String
    lateinit var faces_peoplechat_option_label: String
    lateinit var faces_whatsapp_option_label: String
}
