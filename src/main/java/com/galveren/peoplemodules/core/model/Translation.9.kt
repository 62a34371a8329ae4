package com.galveren.peoplemodules.core.model

// Holds the lazily set translation strings for the core module's labels,
// dialogs, snackbars and placeholders.
object Translation {

    /**
     * Every property must be assigned before its first read. Reading one that was never set throws
     * UninitializedPropertyAccessException, and lateinit allows no null to mark a missing string.
     * This is one shared object for the whole process, so a later assignment replaces the value
     * for every reader from then on, including screens already shown.
     */
    lateinit var core_invalid_email_snackbar: String
    lateinit var core_email_label: String
    lateinit var core_send_email_dialog_button: String
    lateinit var core_send_email_dialog_title: String
    lateinit var core_maps_dialog_title: String
    lateinit var core_maps_dialog_description: String
    lateinit var core_maps_dialog_button: String
    lateinit var core_maps_navigation_failed_snackbar: String
    lateinit var core_tooltip_label: String
    lateinit var core_remove_picture_dialog_title: String
    lateinit var core_remove_picture_dialog_description: String
    lateinit var core_remove_picture_dialog_button: String
    lateinit var core_video_not_available_label: String
    lateinit var core_error_snackbar: String
    lateinit var core_loading_failed_snackbar: String
    lateinit var core_type_here_placeholder: String
    lateinit var core_tap_here_placeholder: String
    lateinit var core_take_picture_label: String
    lateinit var core_select_picture_label: String
    lateinit var core_no_data_label: String
    lateinit var core_try_again_button: String
    lateinit var core_request_valid_email_snackbar: String
    lateinit var core_max_pictures_reached_snackbar: String
    lateinit var core_country_label: String
    lateinit var core_place_label: String
    lateinit var core_straat_name_label: String
    lateinit var core_street_number_label: String
    lateinit var core_request_send: String
    lateinit var core_send_email_chooser: String
    lateinit var core_request_cancel: String
    lateinit var core_request_cancel_snackbar: String
    lateinit var core_sign_form_snackbar: String
    lateinit var core_sign_nav_label: String
    lateinit var core_sign_title_label: String
    lateinit var core_sign_redo_button: String
    lateinit var core_min_pictures_required_snackbar: String
    lateinit var core_save_changes_dialog_description: String
    lateinit var core_make_a_choice_snackbar: String
}
