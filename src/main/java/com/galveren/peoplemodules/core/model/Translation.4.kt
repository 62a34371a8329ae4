package com.galveren.peoplemodules.core.model

/**
 * Single shared holder of UI strings, grouped by feature. Every property is lateinit, so reading
 * one before it has been assigned throws UninitializedPropertyAccessException rather than yielding
 * a default, and each must be set before anything reads it. The type is non-null String, so null
 * can never be stored. Because there is exactly one instance and every property is a var, a new
 * assignment changes the value for every later reader.
 */
object Translation {
    // ABSENCE
    lateinit var absence_nav_label:                 String
    lateinit var absence_create_nav_label:          String
    lateinit var absence_add_document_nav_label:    String
    lateinit var absence_detail_nav_label:          String
    lateinit var absence_tab_label:                 String
    lateinit var absence_no_absence_label:          String
    lateinit var absence_open_option_label:         String
    lateinit var absence_accepted_option_label:     String
    lateinit var absence_declined_option_label:     String
    lateinit var absence_current_balance_label:     String
    lateinit var absence_state_declined_label:      String
    lateinit var absence_state_approved_label:      String
    lateinit var absence_state_pending_label:       String
    lateinit var absence_startdate_error:           String

    // DECLARATION
    lateinit var declaration_nav_label:             String
    lateinit var declaration_detail_nav_label:      String
    lateinit var declaration_tab_label:             String
    lateinit var declaration_no_declarations_label: String
    lateinit var declaration_send_failed_snackbar:  String
    lateinit var declaration_send_successful_snackbar: String
    lateinit var declaration_open_option_label:     String
    lateinit var declaration_accepted_option_label: String
    lateinit var declaration_declined_option_label: String
    lateinit var declaration_date_label:            String
    lateinit var declaration_amount_label:          String
    lateinit var declaration_cancel_dialog_title:   String
    lateinit var declaration_not_available_label:   String

    // MANUAL
    lateinit var manual_nav_label:                  String
    lateinit var manual_tab_label:                  String
    lateinit var manual_attachments_button:         String
    lateinit var manual_not_available_label:        String

    // INBOX
    lateinit var inbox_nav_label:                   String
    lateinit var inbox_tab_label:                   String
    lateinit var inbox_empty_label:                 String
    lateinit var inbox_loading_error_snackbar:      String

    // SAFETY
    lateinit var safety_nav_label:                  String
    lateinit var safety_tab_label:                  String
    lateinit var safety_not_available_label:        String
    lateinit var safety_empty_history_label:        String
    lateinit var safety_send_successful_snackbar:   String
    lateinit var safety_send_failed_snackbar:       String
    lateinit var safety_cancel_dialog_title:        String

    // FACES
    lateinit var faces_nav_label:                   String
    lateinit var faces_tab_label:                   String
    lateinit var faces_empty_label:                 String

}
