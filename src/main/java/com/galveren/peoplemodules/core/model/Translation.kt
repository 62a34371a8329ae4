package com.galveren.peoplemodules.core.model

/**
 * Process-wide holder of UI strings. Every property is a public lateinit var, so any code can
 * assign a new value, and every later read anywhere in the app sees it. Reading a property that
 * has never been assigned throws UninitializedPropertyAccessException. It never falls back to null
 * or an empty string.
 */
object Translation {
    /**
     * Properties here have no initializers, so the only values they start with are whatever
     * reset() assigns in the init block. A ::name.isInitialized check is allowed only where the
     * property is lexically accessible, such as inside this object or in the same file. Code
     * elsewhere cannot probe these properties and must be sure the value is set before reading it.
     */
    lateinit var core_remove_picture_dialog_title: String
    lateinit var core_take_picture_label: String
    lateinit var core_try_again_button: String
    lateinit var core_cancel_label: String
    lateinit var core_remove_picture_dialog_description: String
    lateinit var core_select_picture_label: String
    lateinit var core_delete_button: String
    lateinit var core_fill_this_missing_field_label: String
    lateinit var core_remove_picture_dialog_button: String
    lateinit var core_loading_failed_snackbar: String
    lateinit var core_segment_required_snackbar: String
    lateinit var core_yes_label: String
    lateinit var core_request_cancel: String
    lateinit var core_request_cancel_snackbar: String
    lateinit var core_fill_missing_fields_label: String
    lateinit var core_request_send: String
    lateinit var core_pincode_save_dialog: String
    lateinit var core_tooltip_label: String
    lateinit var core_no_data_label: String
    lateinit var core_signature_required_snackbar: String
    lateinit var core_reset_signature: String
    lateinit var core_save_button: String
    lateinit var core_pincode_invalid_snackbar: String
    lateinit var core_sign_form_snackbar: String
    lateinit var core_send_button: String
    lateinit var core_error_snackbar: String
    lateinit var core_country_label: String
    lateinit var core_pincode_forgot_dialog: String
    lateinit var core_min_pictures_required_snackbar: String
    lateinit var core_fill_missing_field_label: String
    lateinit var core_video_not_available_label: String
    lateinit var core_type_here_placeholder: String
    lateinit var core_fill_all_missing_fields_label: String
    lateinit var core_make_a_choice_snackbar: String
    lateinit var core_max_pictures_reached_snackbar: String
    lateinit var core_and_label: String
    lateinit var core_pincode_forgot_snackbar: String
    lateinit var core_maps_navigation_failed_snackbar: String
    lateinit var core_search_placeholder: String
    lateinit var core_read_document_snackbar: String
    lateinit var core_maps_dialog_button: String
    lateinit var core_invalid_whatsapp_snackbar: String
    lateinit var core_download_started_snackbar: String
    lateinit var core_pincode_forgot_label: String
    lateinit var core_email_label: String
    lateinit var core_pincode_label: String
    lateinit var core_maps_dialog_description: String
    lateinit var core_maps_dialog_title: String
    lateinit var core_invalid_email_snackbar: String
    lateinit var core_add_picture_button: String
    lateinit var core_pincode_title_label: String
    lateinit var core_adjust_picture_button: String
    lateinit var core_tap_here_placeholder: String
    lateinit var core_logoff_button: String
    lateinit var core_fetchappmodel_next_label: String
    lateinit var core_invalid_link_snackbar: String
    lateinit var core_sign_nav_label: String
    lateinit var core_save_changes_dialog_description: String
    lateinit var core_close_button: String
    lateinit var core_request_valid_email_snackbar: String
    lateinit var core_no_label: String
    lateinit var core_fetchappmodel_finish_label: String
    lateinit var core_sign_redo_button: String
    lateinit var core_place_label: String
    lateinit var core_sign_title_label: String
    lateinit var core_field_invalid_label: String
    lateinit var core_street_number_label: String
    lateinit var core_send_email_dialog_title: String
    lateinit var core_invalid_zipcode_snackbar: String
    lateinit var core_invalid_phone_snackbar: String
    lateinit var core_send_email_dialog_button: String
    lateinit var core_straat_name_label: String
    lateinit var core_send_email_chooser: String
    lateinit var core_search_no_results_placeholder: String
    lateinit var contact_idea_tab_label: String
    lateinit var contact_idea_nav_label: String
    lateinit var contact_idea_send_to_label: String
    lateinit var contact_idea_send_snackbar: String
    lateinit var contact_idea_title_label: String

    lateinit var profile_expires_on_label: String
    lateinit var profile_document_list_label: String
    lateinit var profile_house_number_label: String
    lateinit var profile_sign_label: String
    lateinit var profile_infix_label: String
    lateinit var profile_save_failed_snackbar: String
    lateinit var profile_last_name_label: String
    lateinit var profile_save_successful_snackbar: String
    lateinit var profile_fill_last_name_snackbar: String
    lateinit var profile_first_name_label: String
    lateinit var profile_tab_label: String
    lateinit var profile_function_label: String
    lateinit var profile_fill_first_name_snackbar: String
    lateinit var profile_ice_option_label: String
    lateinit var profile_zipcode_label: String
    lateinit var profile_start_date_label: String
    lateinit var profile_mobile_label: String
    lateinit var profile_phone_number_label: String
    lateinit var profile_street_label: String
    lateinit var profile_picture_back_button: String
    lateinit var profile_place_label: String
    lateinit var profile_department_label: String
    lateinit var profile_save_button: String
    lateinit var profile_fill_street_number_snackbar: String
    lateinit var profile_picture_front_button: String
    lateinit var profile_fill_street_name_snackbar: String
    lateinit var profile_public_email_label: String
    lateinit var profile_fill_zipcode_snackbar: String
    lateinit var profile_image_save_succesful_snackbar: String
    lateinit var profile_fill_place_snackbar: String
    lateinit var profile_nav_label: String
    lateinit var profile_public_phone_label: String
    lateinit var profile_relation_label: String
    lateinit var profile_picture_delete_previous: String

    lateinit var profile_expiration_date_label: String
    lateinit var profile_send_in_label: String
    lateinit var profile_data_option_label: String
    lateinit var profile_document_option_label: String
    lateinit var profile_document_send_successful_snackbar: String
    lateinit var profile_document_send_button: String
    lateinit var profile_signable_document_list_label: String
    lateinit var profile_document_id_label: String
    lateinit var profile_new_document_label: String
    lateinit var profile_no_documents_label: String
    lateinit var profile_documents_empty_label: String

    lateinit var chat_tab_label: String
    lateinit var chat_newgroup_next_label: String
    lateinit var chat_users_empty_label: String
    lateinit var chat_add_members_empty_label: String
    lateinit var chat_newgroup_nav_label: String
    lateinit var chat_add_mambers_button: String
    lateinit var chat_send_personal_chat_bottombutton: String
    lateinit var chat_group_no_members_label: String
    lateinit var chat_new_nav_label: String
    lateinit var chat_group_add_members_label: String
    lateinit var chat_newgroup_create_label: String
    lateinit var chat_username_unknown_label: String
    lateinit var chat_nav_label: String
    lateinit var chat_group_add_members_description: String
    lateinit var chat_yourself_not_posible_snackbar: String
    lateinit var chat_group_members_label: String
    lateinit var chat_create_groupchat_failed_snackbar: String
    lateinit var chat_delete_from_group_confirm_bottombutton: String
    lateinit var chat_deleted_from_groupchat_snackbar: String
    lateinit var chat_delete_from_group_bottombutton: String
    lateinit var chat_empty_label: String
    lateinit var chat_yesterday_label: String
    lateinit var chat_group_select_members_label: String
    lateinit var chat_delete_form_groupchat_dialog: String
    lateinit var chat_modify_groupchat_failed_snackbar: String
    lateinit var chat_modifygroup_nav_label: String
    lateinit var chat_add_members_nav_label: String
    lateinit var chat_view_profile_bottombutton: String
    lateinit var chat_group_start_label: String
    lateinit var chat_group_start_description_label: String
    lateinit var chat_delete_from_groupchat_failed_snackbar: String
    lateinit var chat_create_privatechat_failed_snackbar: String
    lateinit var chat_group_name_label: String
    lateinit var chat_members_empty_label: String

    lateinit var manual_tab_label: String
    lateinit var manual_not_available_label: String
    lateinit var manual_attachments_button: String
    lateinit var manual_nav_label: String

    lateinit var forgot_password_description_label: String
    lateinit var forgot_password_email_send_snackbar: String
    lateinit var forgot_password_title_label: String
    lateinit var forgot_password_button: String
    lateinit var forgot_password_username_label: String

    lateinit var menu_nav_label: String
    lateinit var menu_tab_label: String

    lateinit var deviation_cancel_dialog_title: String
    lateinit var deviation_category_error_snackbar: String
    lateinit var deviation_description_label: String
    lateinit var deviation_make_a_choice_label: String
    lateinit var deviation_subcategorie_label: String
    lateinit var deviation_categorie_label: String
    lateinit var deviation_send_successful_snackbar: String
    lateinit var deviation_load_failed_snackbar: String
    lateinit var deviation_subject_label: String
    lateinit var deviation_tab_label: String
    lateinit var deviation_send_failed_snackbar: String
    lateinit var deviation_manual_input_label: String
    lateinit var deviation_subject_category_label: String
    lateinit var deviation_nav_label: String
    lateinit var deviation_empty_label: String
    lateinit var deviation_send_button_title: String
    lateinit var deviation_project_label: String
    lateinit var deviation_department_label: String
    lateinit var deviation_detail_nav_label: String

    lateinit var login_user_label: String
    lateinit var login_title_label: String
    lateinit var login_fill_all_snackbar: String
    lateinit var login_forgot_password_button: String
    lateinit var login_failed_snackbar: String
    lateinit var login_tab_label: String
    lateinit var login_button: String
    lateinit var login_password_label: String
    lateinit var login_description_label: String

    lateinit var logoff_dialog_title: String
    lateinit var logoff_success_snackbar: String
    lateinit var logoff_dialog_button: String
    lateinit var logoff_session_snackbar: String
    lateinit var logoff_dialog_description: String

    lateinit var info_links_tab_label: String
    lateinit var info_links_nav_label: String
    lateinit var info_links_empty_label: String

    lateinit var absence_send_button: String
    lateinit var absence_detail_nav_label: String
    lateinit var absence_accepted_option_label: String
    lateinit var absence_state_approved_label: String
    lateinit var absence_nav_label: String
    lateinit var absence_full_day_label: String
    lateinit var absence_declined_option_label: String
    lateinit var absence_absencetime_label: String
    lateinit var absence_from_label: String
    lateinit var absence_invalid_startdate_snackbar: String
    lateinit var absence_date_label: String
    lateinit var absence_no_requests_label: String
    lateinit var absence_send_success_snackbar: String
    lateinit var absence_explanation_label: String
    lateinit var absence_state_declined_label: String
    lateinit var absence_cancel_dialog_title: String
    lateinit var absence_till_label: String
    lateinit var absence_send_failure_snackbar: String
    lateinit var absence_invalid_enddate_snackbar: String
    lateinit var absence_type_label: String
    lateinit var absence_multiple_day_label: String
    lateinit var absence_state_pending_label: String
    lateinit var absence_tab_label: String
    lateinit var absence_current_balance_label: String
    lateinit var absence_open_option_label: String
    lateinit var absence_date_in_past_snackbar: String
    lateinit var absence_part_of_day_label: String
    lateinit var absence_startdate_error: String

    lateinit var pin_confirm_pin_label: String
    lateinit var pin_set_pin_label: String
    lateinit var pin_confirm_invalid_snackbar: String
    lateinit var pin_validate_pin_label: String

    lateinit var toolbox_tab_label: String
    lateinit var toolbox_finished_button: String
    lateinit var toolbox_loading_failed_snackbar: String
    lateinit var toolbox_answer_all_snackbar: String
    lateinit var toolbox_not_finished_button: String
    lateinit var toolbox_already_complete_snackbar: String
    lateinit var toolbox_save_failed_snackbar: String
    lateinit var toolbox_save_error_snackbar: String
    lateinit var toolbox_questions_label: String
    lateinit var toolbox_empty_label: String
    lateinit var toolbox_attachments_button: String
    lateinit var toolbox_save_successful_snackbar: String
    lateinit var toolbox_nav_label: String

    lateinit var hour_registration_registration_did_send_message: String
    lateinit var hour_registration_detailsform_label: String
    lateinit var hour_registration_description_label: String
    lateinit var hour_registration_registration_did_edit: String
    lateinit var hour_registration_nav_label: String
    lateinit var hour_registration_total_label: String
    lateinit var hour_registration_btn_label: String
    lateinit var hour_registration_edit_label: String
    lateinit var hour_registration_end_label: String
    lateinit var hour_registration_hour_label: String
    lateinit var hour_registration_cancel_dialog_title: String
    lateinit var hour_registration_delete_confirmation_dialog: String
    lateinit var hour_registration_delete_label: String
    lateinit var hour_registration_empty_label: String
    lateinit var hour_registration_start_label: String
    lateinit var hour_registration_note_hours_label: String
    lateinit var hour_registration_time_label: String

    lateinit var feedback_send_successful_snackbar: String
    lateinit var feedback_empty_label: String
    lateinit var feedback_nav_label: String
    lateinit var feedback_load_failed_snackbar: String
    lateinit var feedback_start_button: String
    lateinit var feedback_tab_label: String
    lateinit var feedback_detail_nav_label: String

    lateinit var safety_tab_label: String
    lateinit var safety_cancel_dialog_title: String
    lateinit var safety_send_successful_snackbar: String
    lateinit var safety_empty_history_label: String
    lateinit var safety_nav_label: String
    lateinit var safety_not_available_label: String
    lateinit var safety_send_failed_snackbar: String

    lateinit var news_tab_label: String
    lateinit var news_nav_label: String
    lateinit var news_empty_label: String

    lateinit var sickness_tab_label: String
    lateinit var sickness_state_label: String
    lateinit var sickness_warning_label: String
    lateinit var sickness_approved_option_label: String
    lateinit var sickness_at_time_label: String
    lateinit var sickness_nav_label: String
    lateinit var sickness_declined_option_label: String
    lateinit var sickness_empty_label: String
    lateinit var sickness_load_failed_snackbar: String
    lateinit var sickness_open_option_label: String
    lateinit var sickness_detail_nav_label: String
    lateinit var sickness_cancel_dialog_title: String
    lateinit var sickness_data_not_available_snackbar: String

    lateinit var clothing_warning_label: String
    lateinit var clothing_type_of_clothing_label: String
    lateinit var clothing_amount_label: String
    lateinit var clothing_view_information_button: String
    lateinit var clothing_tab_label: String
    lateinit var clothing_payment_method_label: String
    lateinit var clothing_nav_label: String
    lateinit var clothing_send_button: String
    lateinit var clothing_send_failed_snackbar: String
    lateinit var clothing_total_price_label: String
    lateinit var clothing_size_label: String
    lateinit var clothing_size_error_snackbar: String
    lateinit var clothing_empty_label: String
    lateinit var clothing_remark_label: String
    lateinit var clothing_detail_nav_label: String
    lateinit var clothing_open_option_label: String
    lateinit var clothing_accepted_option_label: String
    lateinit var clothing_send_successful_snackbar: String
    lateinit var clothing_declined_option_label: String
    lateinit var clothing_cancel_dialog_title: String
    lateinit var clothing_price_per_piece_label: String

    lateinit var payslip_tab_label: String
    lateinit var payslip_empty_label: String
    lateinit var payslip_nav_label: String

    lateinit var employeefeed_picture_label: String
    lateinit var employeefeed_description_label: String
    lateinit var employeefeed_empty_label: String
    lateinit var employeefeed_tab_label: String
    lateinit var employeefeed_nav_label: String
    lateinit var employeefeed_type_comment_placeholder: String
    lateinit var employeefeed_at_label: String
    lateinit var employeefeed_likes_nav_label: String
    lateinit var employeefeed_send_failed_snackbar: String
    lateinit var employeefeed_respond_button: String
    lateinit var employeefeed_comment_failed_snackbar: String
    lateinit var employeefeed_comment_successful_snackbar: String
    lateinit var employeefeed_send_successful_snackbar: String

    lateinit var inbox_empty_label: String
    lateinit var inbox_loading_error_snackbar: String
    lateinit var inbox_nav_label: String
    lateinit var inbox_tab_label: String

    lateinit var inspection_employees_label: String
    lateinit var inspection_send_form_successful_snackbar: String
    lateinit var inspection_remarks_label: String
    lateinit var inspection_tab_label: String
    lateinit var inspection_cancel_dialog_title: String
    lateinit var inspection_make_a_choice_label: String
    lateinit var inspection_external_attendees_label: String
    lateinit var inspection_next_label: String
    lateinit var inspection_form_label: String
    lateinit var inspection_action_by_label: String
    lateinit var inspection_project_date_label: String
    lateinit var inspection_sign_redo_button: String
    lateinit var inspection_sign_form_snackbar: String
    lateinit var inspection_finish_button: String
    lateinit var inspection_picture_label: String
    lateinit var inspection_send_form_failed_snackbar: String
    lateinit var inspection_manual_input_label: String
    lateinit var inspection_sign_nav_label: String
    lateinit var inspection_cancel_dialog_description: String
    lateinit var inspection_add_picture_label: String
    lateinit var inspection_sign_title_label: String
    lateinit var inspection_empty_history_label: String
    lateinit var inspection_nav_label: String
    lateinit var inspection_start_button: String
    lateinit var inspection_overview_label: String
    lateinit var inspection_project_employees_label: String
    lateinit var inspection_project_id_label: String
    lateinit var inspection_no_form_available_snackbar: String
    lateinit var inspection_project_name_label: String
    lateinit var inspection_project_manager_label: String

    lateinit var faces_mail_option_label: String
    lateinit var faces_working_at_label: String
    lateinit var faces_no_mail_snackbar: String
    lateinit var faces_phone_option_label: String
    lateinit var faces_mail_label: String
    lateinit var faces_whatsapp_option_label: String
    lateinit var faces_phone_label: String
    lateinit var faces_nav_label: String
    lateinit var faces_peoplechat_option_label: String
    lateinit var faces_tab_label: String
    lateinit var faces_empty_label: String
    lateinit var faces_not_filled_label: String
    lateinit var faces_no_phone_snackbar: String


    lateinit var calendar_per_guest_label: String
    lateinit var calendar_from_label: String
    lateinit var calendar_fill_guest_data_snackbar: String
    lateinit var calendar_signup_multiple_days_left_button: String
    lateinit var calendar_signup_dialog_title: String
    lateinit var calendar_signup_one_day_left_button: String
    lateinit var calendar_signout_successful_snackbar: String
    lateinit var calendar_tab_label: String
    lateinit var calendar_signup_button: String
    lateinit var calendar_adjust_signup_button: String
    lateinit var calendar_signout_failed_snackbar: String
    lateinit var calendar_at_label: String
    lateinit var calendar_registered_label: String
    lateinit var calendar_guest_tab_label: String
    lateinit var calendar_guest_firstname_label: String
    lateinit var calendar_signup_successful_snackbar: String
    lateinit var calendar_empty_label: String
    lateinit var calendar_guest_lastname_label: String
    lateinit var calendar_signout_button: String
    lateinit var calendar_signup_failed_snackbar: String
    lateinit var calendar_per_person_label: String
    lateinit var calendar_till_label: String
    lateinit var calendar_nav_label: String
    lateinit var calendar_max_guest_reached_snackbar: String
    lateinit var calendar_unregistered_label: String
    lateinit var calendar_guest_email_label: String
    lateinit var calendar_guest_plusone_label: String


    lateinit var avg_title_label: String
    lateinit var avg_accept_button: String

    lateinit var newsletter_nav_label: String
    lateinit var newsletter_empty_history_label: String

    lateinit var onboarding_agree_all_terms_snackbar: String
    lateinit var onboarding_send_failed_snackbar: String

    lateinit var damage_report_damage_button: String
    lateinit var damage_place_label: String
    lateinit var damage_call_schedule_button: String
    lateinit var damage_send_successful_snackbar: String
    lateinit var damage_cancel_dialog_title: String
    lateinit var damage_load_failed: String
    lateinit var damage_country_label: String
    lateinit var damage_tab_label: String
    lateinit var damage_nav_label: String
    lateinit var damage_send_failed_snackbar: String
    lateinit var damage_straat_name_label: String
    lateinit var damage_street_number_label: String

    lateinit var settings_nav_label: String
    lateinit var settings_language_title_label: String
    lateinit var settings_dialog_select_language: String
    lateinit var settings_info_title_label: String
    lateinit var settings_language_label: String
    lateinit var settings_no_camera_or_library_access_title: String
    lateinit var settings_no_camera_or_library_access_description: String
    lateinit var settings_no_camera_or_library_access_open_settings: String
    lateinit var settings_version_label: String

    lateinit var declaration_tab_label: String
    lateinit var declaration_no_declarations_label: String
    lateinit var declaration_send_failed_snackbar: String
    lateinit var declaration_detail_nav_label: String
    lateinit var declaration_cancel_dialog_title: String
    lateinit var declaration_date_label: String
    lateinit var declaration_not_available_label: String
    lateinit var declaration_nav_label: String
    lateinit var declaration_send_successful_snackbar: String
    lateinit var declaration_accepted_option_label: String
    lateinit var declaration_amount_label: String
    lateinit var declaration_declined_option_label: String
    lateinit var declaration_open_option_label: String

    /**
     * Runs once, the first time Translation is touched by any property read or write. That access
     * waits until this block finishes, so reset() always runs before the first caller sees any
     * property. Initializers and init blocks run in textual order. A property given an initializer
     * below this block would be assigned after reset() and overwrite what reset() set, while one
     * placed above it would be assigned first. If reset() throws here, initializing the object
     * fails with ExceptionInInitializerError, and later uses of Translation fail with
     * NoClassDefFoundError.
     */
    init {
        reset()
    }
}
