package com.galveren.peoplemodules.core.model

// Holds translation strings, stored as late-initialised properties.
object Translation {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, so
     * every string must be set before a screen that shows it is built.
     */
    lateinit var login_tab_label: String
    lateinit var login_title_label: String
    lateinit var login_description_label: String
    lateinit var login_user_label: String
    lateinit var login_password_label: String
    lateinit var login_button: String
    lateinit var login_forgot_password_button: String
    lateinit var login_failed_snackbar: String
    lateinit var login_fill_all_snackbar: String
    lateinit var forgot_password_title_label: String
    lateinit var forgot_password_button: String
    lateinit var forgot_password_description_label: String
    lateinit var forgot_password_username_label: String
    lateinit var forgot_password_email_send_snackbar: String
    lateinit var logoff_session_snackbar: String
    lateinit var logoff_dialog_title: String
    lateinit var logoff_dialog_description: String
    lateinit var logoff_dialog_button: String
    lateinit var logoff_success_snackbar: String

    // Absence
    lateinit var absence_nav_label: String
    /**
     * As members of a single object, these values are shared across the whole process, and
     * reassigning one changes what every later reader sees; strings already handed to views keep
     * their old text.
     */
    lateinit var absence_tab_label: String
    lateinit var absence_detail_nav_label: String
    lateinit var absence_date_label: String
    lateinit var absence_explanation_label: String
    lateinit var absence_till_label: String
    lateinit var absence_from_label: String
    lateinit var absence_full_day_label: String
    lateinit var absence_multiple_day_label: String
    lateinit var absence_part_of_day_label: String
    lateinit var absence_type_label: String
    lateinit var absence_absencetime_label: String
    lateinit var absence_state_pending_label: String
    lateinit var absence_send_button: String
    lateinit var absence_cancel_dialog_title: String
    lateinit var absence_send_success_snackbar: String
    lateinit var absence_send_failure_snackbar: String
    lateinit var absence_invalid_startdate_snackbar: String
    lateinit var absence_invalid_enddate_snackbar: String
    lateinit var absence_date_in_past_snackbar: String
    lateinit var absence_no_requests_label: String
}
