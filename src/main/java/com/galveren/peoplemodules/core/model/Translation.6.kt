package com.galveren.peoplemodules.core.model

/**
 * Process-wide holder for UI text, shared by every caller until a property is reassigned. Every
 * property is lateinit with no default, so reading one before it has been assigned throws
 * UninitializedPropertyAccessException. Each must therefore be set before any screen reads it. A
 * partial load leaves only the unassigned ones failing, and only when read.
 */
object Translation {

    lateinit var inspection_overview_label : String

    lateinit var inspection_next_label : String

    lateinit var inspection_action_by_label : String

    lateinit var inspection_remarks_label : String

    lateinit var inspection_manual_input_label : String

    lateinit var inspection_external_attendees_label : String

    lateinit var inspection_picture_label : String

    lateinit var inspection_add_picture_label : String

    lateinit var inspection_no_form_available_snackbar : String

    lateinit var inspection_sign_form_snackbar : String

    lateinit var inspection_finish_button : String

    lateinit var inspection_cancel_dialog_title : String

    lateinit var inspection_cancel_dialog_description : String

    lateinit var inspection_send_form_successful_snackbar : String

    lateinit var inspection_send_form_failed_snackbar : String

    lateinit var inspection_start_button : String

    lateinit var inspection_sign_nav_label : String

    lateinit var inspection_employees_label : String

    lateinit var inspection_make_a_choice_label : String

    lateinit var inspection_sign_redo_button : String

    lateinit var inspection_sign_title_label : String

    lateinit var calendar_per_person_label : String

    lateinit var calendar_per_guest_label : String

    lateinit var calendar_empty_label : String

    lateinit var calendar_tab_label : String

    lateinit var calendar_at_label : String

    lateinit var calendar_till_label : String

    lateinit var calendar_from_label : String

    lateinit var calendar_registered_label : String

    lateinit var calendar_unregistered_label : String

    lateinit var calendar_nav_label : String

    lateinit var calendar_signup_one_day_left_button : String

    lateinit var calendar_signup_multiple_days_left_button : String

    lateinit var inspection_project_date_label : String

    lateinit var inspection_project_name_label : String

    lateinit var inspection_project_id_label : String

    lateinit var inspection_project_manager_label : String

    lateinit var inspection_project_employees_label : String

}
