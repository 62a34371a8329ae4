package com.galveren.peoplemodules.core.model

/**
 * Process-wide singleton of UI strings. Each property must be assigned before its first read,
 * because reading an unassigned lateinit property throws UninitializedPropertyAccessException
 * instead of returning null or an empty string.
 */
object Translation {

    lateinit var core_fill_missing_field_label: String
    lateinit var core_fill_all_missing_fields_label: String
    lateinit var core_invalid_phone_snackbar: String
    lateinit var core_invalid_email_snackbar: String
    lateinit var core_invalid_whatsapp_snackbar: String
    lateinit var core_search_placeholder: String
    lateinit var core_search_no_results_placeholder: String
    lateinit var core_add_picture_button: String
    lateinit var core_cancel_label: String
    lateinit var core_send_button: String
    lateinit var core_logoff_button: String
    lateinit var core_yes_label: String
    lateinit var core_no_label: String
    lateinit var core_and_label: String
    lateinit var core_adjust_picture_button: String
    lateinit var core_fill_missing_fields_label: String

    /**
     * Names are grouped by module prefix. A group may stay unassigned only while nothing reads it,
     * and a later assignment replaces the value for every reader.
     */
    lateinit var payslip_tab_label: String
    lateinit var payslip_nav_label: String
    lateinit var payslip_empty_label: String

    lateinit var employeefeed_tab_label: String
    lateinit var employeefeed_nav_label: String
    lateinit var employeefeed_likes_nav_label: String
    lateinit var employeefeed_description_label: String
    lateinit var employeefeed_respond_button: String
    lateinit var employeefeed_picture_label: String
    lateinit var employeefeed_empty_label: String
    lateinit var employeefeed_at_label: String
    lateinit var employeefeed_type_comment_placeholder: String
    lateinit var employeefeed_send_failed_snackbar: String
    lateinit var employeefeed_send_successful_snackbar: String
    lateinit var employeefeed_comment_successful_snackbar: String
    lateinit var employeefeed_comment_failed_snackbar: String

    lateinit var damage_place_label: String
    lateinit var damage_street_number_label: String
    lateinit var damage_straat_name_label: String
    lateinit var damage_call_schedule_button: String
    lateinit var damage_report_damage_button: String

}
