package com.galveren.peoplemodules.core.model

// Translated UI strings for the calendar, sickness and damage screens, each a late-initialised property.
object Translation {

        /**
         * Each property must be assigned before its first read, because reading an unassigned
         * lateinit property throws UninitializedPropertyAccessException. The object is one
         * process-wide instance and the properties are var, so assigning again replaces the text
         * for every later reader. Assignments can happen in any order, since no property depends
         * on another.
         */
        lateinit var damage_send_failed_snackbar: String
        lateinit var calendar_signup_failed_snackbar: String
        lateinit var calendar_signup_successful_snackbar: String
        lateinit var sickness_load_failed_snackbar: String
        lateinit var sickness_data_not_available_snackbar: String
        lateinit var calendar_max_guest_reached_snackbar: String
        lateinit var calendar_fill_guest_data_snackbar: String
        lateinit var damage_send_successful_snackbar: String
        lateinit var calendar_signout_successful_snackbar: String
        lateinit var calendar_signout_failed_snackbar: String
        lateinit var sickness_tab_label: String
        lateinit var calendar_per_guest_label: String
        lateinit var sickness_warning_label: String
        lateinit var calendar_guest_email_label: String
        lateinit var sickness_empty_label: String
        lateinit var calendar_guest_firstname_label: String
        lateinit var damage_country_label: String
        lateinit var sickness_declined_option_label: String
        lateinit var damage_load_failed: String
        lateinit var sickness_open_option_label: String
        lateinit var calendar_guest_plusone_label: String
        lateinit var damage_tab_label: String
        lateinit var sickness_nav_label: String
        lateinit var calendar_signup_button: String
        lateinit var calendar_adjust_signup_button: String
        lateinit var sickness_approved_option_label: String
        lateinit var calendar_signup_dialog_title: String
        lateinit var sickness_cancel_dialog_title: String
        lateinit var sickness_state_label: String
        lateinit var calendar_guest_lastname_label: String
        lateinit var damage_nav_label: String
        lateinit var sickness_at_time_label: String
        lateinit var sickness_detail_nav_label: String
        lateinit var calendar_guest_tab_label: String
        lateinit var damage_cancel_dialog_title: String
        lateinit var calendar_signout_button: String

}
