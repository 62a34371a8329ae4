package com.galveren.peoplemodules.core.model

/**
 * Holds the translated UI strings.
 */
data object Translation {
    // CLOTHING
    lateinit var clothing_empty_label: String
    /**
     * Every property is lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. All of them must be set before any screen reads them.
     */
    lateinit var clothing_view_information_button: String
    lateinit var clothing_send_button: String
    lateinit var clothing_send_successful_snackbar: String
    lateinit var clothing_send_failed_snackbar: String
    lateinit var clothing_size_error_snackbar: String

    // CONTACTIDEA
    lateinit var contact_idea_nav_label: String
    lateinit var contact_idea_tab_label: String
    lateinit var contact_idea_title_label: String
    lateinit var contact_idea_send_to_label: String
    lateinit var contact_idea_send_snackbar: String

    // DEVIATION
    lateinit var deviation_tab_label: String
    /**
     * Translation is a single shared instance, so assigning a property changes the value every
     * later reader sees. The String type is non-null, so a missing translation cannot be stored as
     * null.
     */
    lateinit var deviation_nav_label: String
    lateinit var deviation_detail_nav_label: String
    lateinit var deviation_empty_label: String
    lateinit var deviation_load_failed_snackbar: String
    lateinit var deviation_categorie_label: String
    lateinit var deviation_subcategorie_label: String
    lateinit var deviation_subject_category_label: String
    lateinit var deviation_subject_label: String
    lateinit var deviation_description_label: String
    lateinit var deviation_manual_input_label: String
    lateinit var deviation_send_successful_snackbar: String
    lateinit var deviation_send_failed_snackbar: String
    lateinit var deviation_make_a_choice_label: String
    lateinit var deviation_category_error_snackbar: String
    lateinit var deviation_department_label: String
    lateinit var deviation_project_label: String
    lateinit var deviation_send_button_title: String
    lateinit var deviation_cancel_dialog_title: String


    // FEEDBACK
    lateinit var feedback_tab_label: String
    lateinit var feedback_nav_label: String
    lateinit var feedback_detail_nav_label: String
    lateinit var feedback_empty_label: String
    lateinit var feedback_load_failed_snackbar: String
    lateinit var feedback_start_button: String

    lateinit var feedback_send_successful_snackbar: String
}
