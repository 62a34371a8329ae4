/*
 * Holds the app's user-facing texts as one singleton of public, mutable String properties, grouped
 * by a feature prefix such as core, profile, chat, absence or calendar. On first access the
 * object's init block calls reset(). reset() looks each text up in LanguageHelper.translations by
 * a string key and, when that lookup yields null, assigns a hard-coded default. Because the
 * properties are lateinit, a property can be read only after reset() or some other code has
 * assigned it. The values are a snapshot: nothing here watches LanguageHelper.translations, so
 * after the translations change, reset() has to be called again for the properties to pick them
 * up.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.controller.LanguageHelper

/**
 * Being a Kotlin object, Translation has exactly one instance. The JVM runs its initialization,
 * and with it the init block below, once, on the first access to any member, and other threads
 * wait until it finishes. Whatever LanguageHelper.translations holds at that moment decides the
 * starting values. If the translations are filled in later, every property reset() assigns keeps
 * its default text until reset() runs again.
 */
object Translation {
    /**
     * Every property here is a non-null String declared lateinit, so it starts with no value
     * rather than an empty one. Reading it before any assignment throws
     * UninitializedPropertyAccessException. A lateinit String cannot take a String? value, so
     * every right-hand side in reset() ends in an ?: default; without that default the assignment
     * would not compile.
     */
    lateinit var core_remove_picture_dialog_title: String
    lateinit var core_take_picture_label: String
    lateinit var core_try_again_button: String
    lateinit var core_cancel_label: String
    lateinit var core_remove_picture_dialog_description: String
    lateinit var core_select_picture_label: String
    lateinit var core_delete_button: String
    /**
     * Four missing-field texts sit side by side. This one names no field,
     * core_fill_missing_field_label carries a {FIELD_NAME} token, core_fill_missing_fields_label
     * carries a {FIELD_NAMES} token, and core_fill_all_missing_fields_label names none. Nothing in
     * this object picks among them; they are four independent keys with four independent defaults.
     */
    lateinit var core_fill_this_missing_field_label: String
    lateinit var core_remove_picture_dialog_button: String
    lateinit var core_loading_failed_snackbar: String
    /**
     * The default for this property contains a {FIELD_NAME} token in braces. reset() stores the
     * text with the token untouched, so any substitution happens wherever the string is used. A
     * translation entry that drops the token leaves nothing to substitute, and the braces show
     * literally if nobody replaces them.
     */
    lateinit var core_segment_required_snackbar: String
    lateinit var core_yes_label: String
    /**
     * core_request_cancel and core_request_send default to sentence fragments with no subject
     * ("annuleren?" and "is verstuurd"). They read as a sentence only when some other text is
     * placed in front of them. This object never joins them with anything, so translations of
     * these keys have to work as tails of a sentence.
     */
    lateinit var core_request_cancel: String
    lateinit var core_request_cancel_snackbar: String
    lateinit var core_fill_missing_fields_label: String
    lateinit var core_request_send: String
    /**
     * Its default carries a {PINCODE} token that reset() leaves in place. The value that replaces
     * the token exists only where the dialog is built, and this object never sees or stores it.
     */
    lateinit var core_pincode_save_dialog: String
    lateinit var core_tooltip_label: String
    lateinit var core_no_data_label: String
    lateinit var core_signature_required_snackbar: String
    /**
     * core_reset_signature shares its default "Opnieuw" with core_sign_redo_button and
     * inspection_sign_redo_button, but each has its own key. A translation table can therefore
     * word the three differently, and editing one default in reset() leaves the other two as they
     * are.
     */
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
    /**
     * core_and_label defaults to a single conjunction with no surrounding spaces. Whatever joins
     * it to other words has to supply the spacing, and so does the translated value.
     */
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
    /**
     * The next and finish labels for fetchappmodel are two independent texts, "Verder" and
     * "Voltooi". reset() keeps no link between them, so which of the two a step shows depends
     * entirely on the code that reads them.
     */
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
    /**
     * In reset() the key string is a separate literal from the property name. Renaming this
     * property, or any other, in a refactor leaves its lookup key unchanged. Editing the literal
     * instead changes which translation entry is read, and if no entry has the new key, the
     * property silently takes its default.
     */
    lateinit var core_straat_name_label: String
    lateinit var core_send_email_chooser: String
    lateinit var core_search_no_results_placeholder: String
    /**
     * The contact_idea properties are declared at the end of the core block, but reset() assigns
     * them in its Contact & Ideas section. Declaration order has no effect, because each
     * assignment reads only its own key and never another property.
     */
    lateinit var contact_idea_tab_label: String
    lateinit var contact_idea_nav_label: String
    lateinit var contact_idea_send_to_label: String
    lateinit var contact_idea_send_snackbar: String
    lateinit var contact_idea_title_label: String

    /**
     * reset() assigns the profile properties in a different order from the declarations here. That
     * is harmless, since no assignment depends on a value set by an earlier one, so lines can be
     * moved or added anywhere within reset().
     */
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
    /**
     * The three option labels (data, ICE and document) are looked up independently. A table that
     * translates only some of them mixes translated and default captions in the same set of
     * options.
     */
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

    /**
     * profile_expiration_date_label and profile_expires_on_label are separate keys with different
     * defaults ("Verloopdatum" and "Verloopt op"). Translating one does not affect the other.
     */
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

    /**
     * The chat block holds navigation titles, empty-state texts, captions for names ending in
     * bottombutton, and failure snackbars. chat_new_nav_label is the only property here that
     * reset() reads under a key different from its own name.
     */
    lateinit var chat_tab_label: String
    lateinit var chat_newgroup_next_label: String
    lateinit var chat_users_empty_label: String
    lateinit var chat_add_members_empty_label: String
    lateinit var chat_newgroup_nav_label: String
    /**
     * The key literal in reset() repeats this property name exactly as spelled. Changing the
     * spelling in only one of the two places breaks the match between the property and the
     * translation entry it is meant to read.
     */
    lateinit var chat_add_mambers_button: String
    lateinit var chat_send_personal_chat_bottombutton: String
    lateinit var chat_group_no_members_label: String
    /**
     * reset() fills this property from the key chat_detail_new_nav_label, not from a key equal to
     * the property name. A translation table has to use that longer key for this label, or the
     * default "Nieuwe chat" is shown.
     */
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
    /**
     * Its default contains a {GROUP_NAME} token that reset() does not replace. For example,
     * substituting a group called Team would give "Je bent uit de groep Team verwijderd"; without
     * substitution the braces appear as written.
     */
    lateinit var chat_deleted_from_groupchat_snackbar: String
    lateinit var chat_delete_from_group_bottombutton: String
    lateinit var chat_empty_label: String
    lateinit var chat_yesterday_label: String
    lateinit var chat_group_select_members_label: String
    /**
     * Its default contains a {USER_NAME} token. Replacing it with a member's display name yields
     * the full confirmation question; reset() itself stores only the template.
     */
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

    /**
     * manual_attachments_button and toolbox_attachments_button share the default "Documenten
     * bekijken" but have separate keys, so the two features can be given different wording.
     */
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

    /**
     * deviation_cancel_dialog_title defaults to a question about a "melding". The cancel titles of
     * absence, declaration, safety, sickness, damage and clothing instead share a default about an
     * "aanvraag", so this text is not interchangeable with theirs.
     */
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

    /**
     * The login tab, title and button all default to "Inloggen" but are three keys. A translation
     * table can label the tab, heading and button differently.
     */
    lateinit var login_user_label: String
    lateinit var login_title_label: String
    lateinit var login_fill_all_snackbar: String
    lateinit var login_forgot_password_button: String
    lateinit var login_failed_snackbar: String
    lateinit var login_tab_label: String
    lateinit var login_button: String
    lateinit var login_password_label: String
    lateinit var login_description_label: String

    /**
     * logoff_dialog_title and logoff_dialog_button share a default, while logoff_success_snackbar
     * and logoff_session_snackbar are distinct messages: one for a completed log-off and one
     * asking the user to log in again.
     */
    lateinit var logoff_dialog_title: String
    lateinit var logoff_success_snackbar: String
    lateinit var logoff_dialog_button: String
    lateinit var logoff_session_snackbar: String
    lateinit var logoff_dialog_description: String

    lateinit var info_links_tab_label: String
    lateinit var info_links_nav_label: String
    lateinit var info_links_empty_label: String

    /**
     * Absence has two parallel status sets: absence_state_* (pending, approved, declined) and
     * absence_*_option_label (open, accepted, declined). Approved and accepted both default to
     * "Goedgekeurd", and both declined texts default to "Afgekeurd", yet all are separate keys.
     */
    lateinit var absence_send_button: String
    lateinit var absence_detail_nav_label: String
    lateinit var absence_accepted_option_label: String
    lateinit var absence_state_approved_label: String
    lateinit var absence_nav_label: String
    lateinit var absence_create_nav_label: String
    lateinit var absence_add_document_nav_label: String
    lateinit var absence_no_absence_label: String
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
    /**
     * Its default has a {BALANCE} token followed by an hour unit. Substituting 12 gives "Huidig
     * verlof is 12 uur", and 7.5 gives "Huidig verlof is 7.5 uur". reset() performs no
     * substitution and no number formatting.
     */
    lateinit var absence_current_balance_label: String
    lateinit var absence_open_option_label: String
    lateinit var absence_date_in_past_snackbar: String
    lateinit var absence_part_of_day_label: String
    lateinit var absence_startdate_error: String

    /**
     * The pin_* texts are looked up separately from the core_pincode_* texts, even where the
     * prompts are close. For example, pin_set_pin_label and core_pincode_label default to nearly
     * the same sentence. Translating one leaves the other at its own value.
     */
    lateinit var pin_confirm_pin_label: String
    lateinit var pin_set_pin_label: String
    lateinit var pin_confirm_invalid_snackbar: String
    lateinit var pin_validate_pin_label: String

    /**
     * toolbox_not_finished_button defaults to the action "Afronden" and toolbox_finished_button to
     * the state "Afgerond". Swapping the two would put the action on finished items.
     */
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

    /**
     * Unlike most features, hour registration declares no tab label, only
     * hour_registration_nav_label. The did_send and did_edit messages are two separate texts with
     * separate keys.
     */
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

    /**
     * Safety declares tab, nav, history, cancel and send texts but no detail navigation label.
     * Only these seven properties are filled by the Safety section of reset().
     */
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

    /**
     * Sickness option labels do not follow the absence ones: sickness_approved_option_label
     * defaults to "Verwerkt" rather than "Goedgekeurd", and the open label to "Openstaand" rather
     * than "Open".
     */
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

    /**
     * The clothing form labels (size, amount, price per piece, total price, payment method,
     * remark) are plain captions. Any price or total shown beside them comes from elsewhere, since
     * this object holds no amounts.
     */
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

    /**
     * The employee feed has its own "om" text, employeefeed_at_label, separate from
     * calendar_at_label and sickness_at_time_label, even though all three default to the same
     * word.
     */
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

    /**
     * The inspection signing texts mirror core_sign_nav_label, core_sign_title_label,
     * core_sign_redo_button and core_sign_form_snackbar with identical defaults but separate keys.
     * Changing a core default does not change the inspection one.
     */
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

    /**
     * The four faces option labels (mail, WhatsApp, phone, chat) are independent captions.
     * faces_no_phone_snackbar and faces_no_mail_snackbar are the matching messages for when a
     * contact detail is absent.
     */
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


    /**
     * The calendar has two sign-up captions: one with the count fixed at 1, and one with a
     * {DAYS_LEFT} token for every other case. Nothing here chooses between them or fills the
     * token.
     */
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


    /**
     * Only a title and an accept caption are declared under this prefix; any longer terms text is
     * not part of this object.
     */
    lateinit var avg_title_label: String
    lateinit var avg_accept_button: String

    lateinit var newsletter_nav_label: String
    lateinit var newsletter_empty_history_label: String

    lateinit var onboarding_agree_all_terms_snackbar: String
    lateinit var onboarding_send_failed_snackbar: String

    /**
     * The damage address labels (country, place, street name, number) repeat the defaults of
     * core_country_label, core_place_label, core_straat_name_label and core_street_number_label
     * under their own keys.
     */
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

    /**
     * The three settings_no_camera_or_library_access_* texts form one message: title, long
     * description, and a caption for opening the settings. Each falls back on its own, so a
     * partial translation can mix them.
     */
    lateinit var settings_nav_label: String
    lateinit var settings_language_title_label: String
    lateinit var settings_dialog_select_language: String
    lateinit var settings_info_title_label: String
    lateinit var settings_language_label: String
    lateinit var settings_no_camera_or_library_access_title: String
    lateinit var settings_no_camera_or_library_access_description: String
    lateinit var settings_no_camera_or_library_access_open_settings: String
    lateinit var settings_version_label: String

    /**
     * The declaration status options (open, accepted, declined) use the same defaults as the
     * absence and clothing options, but with their own keys.
     */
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
     * Calling reset() here means that the first use of Translation immediately reads
     * LanguageHelper.translations. If that access throws, initialization of the object fails with
     * ExceptionInInitializerError, and later accesses get NoClassDefFoundError instead of another
     * attempt.
     */
    init {
        reset()
    }

    // Reloads the UI texts from the language helper's translations and falls back to the
    // built-in Dutch text when a key is missing.
    fun reset() {
        // Profile
        this.profile_tab_label = LanguageHelper.translations["profile_tab_label"] ?: "Profiel"
        // Every assignment follows this pattern: index LanguageHelper.translations with a string
        // key, and take the right side of ?: only when the lookup yields null. A key that is
        // present is used as is, whatever its content. So a loaded entry for profile_nav_label
        // replaces "Profiel", and an absent one leaves "Profiel".
        this.profile_nav_label = LanguageHelper.translations["profile_nav_label"] ?: "Profiel"

        // The front and back picture buttons are independent keys. A table that supplies only one
        // of them shows a translated caption next to a default one, because each line falls back
        // on its own.
        this.profile_picture_front_button =
            LanguageHelper.translations["profile_picture_front_button"] ?: "Foto voorkant"
        this.profile_picture_back_button =
            LanguageHelper.translations["profile_picture_back_button"] ?: "Foto achterkant"

        // The document form's labels each read their own key. profile_document_id_label and the
        // two date labels are separate texts and are never built from one another.
        this.profile_document_id_label =
            LanguageHelper.translations["profile_document_id_label"] ?: "Documentnummer"
        this.profile_start_date_label =
            LanguageHelper.translations["profile_start_date_label"] ?: "Vanaf datum"
        this.profile_expiration_date_label =
            LanguageHelper.translations["profile_expiration_date_label"] ?: "Verloopdatum"
        this.profile_document_send_button =
            LanguageHelper.translations["profile_document_send_button"] ?: "Document insturen"
        this.profile_new_document_label =
            LanguageHelper.translations["profile_new_document_label"] ?: "Nieuw document"
        this.profile_no_documents_label =
            LanguageHelper.translations["profile_no_documents_label"] ?: "Geen documenten beschikbaar"

        // profile_document_send_successful_snackbar and profile_document_send_button are set
        // separately. A table may translate the button while the confirmation keeps its default.
        this.profile_document_send_successful_snackbar =
            LanguageHelper.translations["profile_document_send_successful_snackbar"] ?: "Document is verstuurd"

        // The default describes a precondition in words: the previous photo has to be removed
        // first. This object supplies only the text and performs no such check.
        this.profile_picture_delete_previous =
            LanguageHelper.translations["profile_picture_delete_previous"] ?: "Verwijder de vorige foto eerst"

        this.profile_first_name_label =
            LanguageHelper.translations["profile_first_name_label"] ?:  "Def Voornaam"
        this.profile_infix_label =
            LanguageHelper.translations["profile_infix_label"] ?:  "Tussenvoegsel(s)"
        this.profile_last_name_label =
            LanguageHelper.translations["profile_last_name_label"] ?:  "Def Achternaam"
        this.profile_phone_number_label =
            LanguageHelper.translations["profile_phone_number_label"] ?:  "Telefoonnummer"
        this.profile_place_label =
            LanguageHelper.translations["profile_place_label"] ?:  "Woonplaats"
        // profile_relation_label is assigned among the personal-data labels, yet it reads its own
        // key like every other line. Its position in reset() says nothing about where it is shown.
        this.profile_relation_label =
            LanguageHelper.translations["profile_relation_label"] ?:  "Relatie met deze persoon"
        this.profile_zipcode_label =
            LanguageHelper.translations["profile_zipcode_label"] ?:  "Postcode"



        // The public email and phone labels default to the same base words as faces_mail_label and
        // profile_phone_number_label plus a bracketed suffix. They are distinct keys, so
        // translating the plain label leaves these unchanged.
        this.profile_public_email_label =
            LanguageHelper.translations["profile_public_email_label"] ?:  "E-mailadres (Smoelenboek)"
        this.profile_public_phone_label =
            LanguageHelper.translations["profile_public_phone_label"] ?:  "Telefoonnummer (Smoelenboek)"
        this.profile_mobile_label =
            LanguageHelper.translations["profile_mobile_label"] ?:  "Mobiel nummer"
        this.profile_function_label =
            LanguageHelper.translations["profile_function_label"] ?:  "Functie"
        this.profile_department_label =
            LanguageHelper.translations["profile_department_label"] ?:  "Afdeling"
        this.profile_street_label =
            LanguageHelper.translations["profile_street_label"] ?:  "Straatnaam"
        this.profile_house_number_label =
            LanguageHelper.translations["profile_house_number_label"] ?:  "Nummer"

        // profile_save_button defaults to "Wijzigingen opslaan", whereas core_save_button defaults
        // to "Opslaan". They are two keys with two separate defaults.
        this.profile_save_button = LanguageHelper.translations["profile_save_button"] ?: "Wijzigingen opslaan"


        this.profile_expires_on_label = LanguageHelper.translations["profile_expires_on_label"] ?: "Verloopt op"

        this.profile_save_failed_snackbar = LanguageHelper.translations["profile_save_failed_snackbar"] ?: "Opslaan mislukt"

        this.profile_save_successful_snackbar = LanguageHelper.translations["profile_save_successful_snackbar"] ?: "Opslaan gelukt"

        // profile_image_save_succesful_snackbar is separate from profile_save_successful_snackbar.
        // A successful picture update and a successful data save can therefore show different
        // messages.
        this.profile_image_save_succesful_snackbar = LanguageHelper.translations["profile_image_save_succesful_snackbar"] ?: "Profielfoto is bijgewerkt"

        // There is one fill_* snackbar per required name or address field rather than one template
        // with a placeholder, unlike core_fill_missing_field_label. This lets each message be
        // worded separately.
        this.profile_fill_first_name_snackbar = LanguageHelper.translations["profile_fill_first_name_snackbar"] ?: "Vul je voornaam in"
        this.profile_fill_last_name_snackbar = LanguageHelper.translations["profile_fill_last_name_snackbar"] ?: "Vul je achternaam in"
        this.profile_fill_street_name_snackbar = LanguageHelper.translations["profile_fill_street_name_snackbar"] ?: "Vul je straatnaam in"
        this.profile_fill_street_number_snackbar = LanguageHelper.translations["profile_fill_street_number_snackbar"] ?: "Vul je huisnummer in"
        this.profile_fill_zipcode_snackbar = LanguageHelper.translations["profile_fill_zipcode_snackbar"] ?: "Vul je postcode in"
        this.profile_fill_place_snackbar = LanguageHelper.translations["profile_fill_place_snackbar"] ?: "Vul je plaats in"

        // These three lines supply the captions of the profile's option choices. Each reads its
        // own key, so an extra option needs both a new lateinit property and a new line here.
        this.profile_data_option_label = LanguageHelper.translations["profile_data_option_label"] ?: "Gegevens"
        this.profile_ice_option_label = LanguageHelper.translations["profile_ice_option_label"] ?: "ICE gegevens"
        this.profile_document_option_label = LanguageHelper.translations["profile_document_option_label"] ?: "Documenten"

        this.profile_send_in_label = LanguageHelper.translations["profile_send_in_label"] ?: "Insturen"
        this.profile_sign_label = LanguageHelper.translations["profile_sign_label"] ?: "Ondertekenen"

        // profile_document_list_label and profile_document_option_label both default to
        // "Documenten", while the signable list has its own default "Contracten". All three are
        // separate keys.
        this.profile_document_list_label = LanguageHelper.translations["profile_document_list_label"] ?: "Documenten"
        this.profile_signable_document_list_label = LanguageHelper.translations["profile_signable_document_list_label"] ?: "Contracten"
        this.profile_documents_empty_label = LanguageHelper.translations["profile_documents_empty_label"] ?: "Geen documenten"


        // Login
        this.login_tab_label = LanguageHelper.translations["login_tab_label"] ?: "Inloggen"

        // login_title_label duplicates the default of login_tab_label and login_button. A change
        // to one default does not propagate to the others.
        this.login_title_label = LanguageHelper.translations["login_title_label"] ?: "Inloggen"
        this.login_description_label = LanguageHelper.translations["login_description_label"] ?: "Inloggen kan met de door jou ontvangen gegevens."
        this.login_user_label = LanguageHelper.translations["login_user_label"] ?: "Gebruikersnaam"
        this.login_password_label = LanguageHelper.translations["login_password_label"] ?: "Wachtwoord"

        this.login_forgot_password_button = LanguageHelper.translations["login_forgot_password_button"] ?: "Wachtwoord vergeten?"
        this.login_button = LanguageHelper.translations["login_button"] ?: "Inloggen"

        // login_fill_all_snackbar covers the case where fields are left empty, and
        // login_failed_snackbar covers a failed attempt. They are two keys, and which one appears
        // is decided outside this object.
        this.login_fill_all_snackbar = LanguageHelper.translations["login_fill_all_snackbar"] ?: "Vul een gebruikersnaam en wachtwoord in"
        this.login_failed_snackbar = LanguageHelper.translations["login_failed_snackbar"] ?: "Inloggen mislukt"

        // Forgot password
        this.forgot_password_title_label = LanguageHelper.translations["forgot_password_title_label"] ?: "Wachtwoord vergeten"

        this.forgot_password_description_label = LanguageHelper.translations["forgot_password_description_label"] ?: "Wachtwoord vergeten? Vul een e-mailadres in om een nieuw wachtwoord aan te vragen."

        this.forgot_password_username_label = LanguageHelper.translations["forgot_password_username_label"] ?: "E-mailadres"

        // forgot_password_button and forgot_password_email_send_snackbar are the caption and the
        // confirmation of the same action. They read separate keys, so one can be translated while
        // the other keeps its default.
        this.forgot_password_button = LanguageHelper.translations["forgot_password_button"] ?: "Verstuur mail"

        this.forgot_password_email_send_snackbar = LanguageHelper.translations["forgot_password_email_send_snackbar"] ?: "E-mail is verstuurd"

        // Logoff
        this.logoff_dialog_title = LanguageHelper.translations["logoff_dialog_title"] ?: "Uitloggen"
        // logoff_dialog_description is the only logoff text phrased as a question. The title and
        // button share the default "Uitloggen".
        this.logoff_dialog_description = LanguageHelper.translations["logoff_dialog_description"] ?: "Weet je zeker dat je wilt uitloggen?"
        this.logoff_dialog_button = LanguageHelper.translations["logoff_dialog_button"] ?: "Uitloggen"

        this.logoff_success_snackbar = LanguageHelper.translations["logoff_success_snackbar"] ?: "Je bent uitgelogd"
        // logoff_session_snackbar is a separate message from logoff_success_snackbar and asks the
        // user to log in again. Both are read independently, so either can fall back alone.
        this.logoff_session_snackbar = LanguageHelper.translations["logoff_session_snackbar"] ?: "Sessie verlopen, log opnieuw in"

        // Absence
        this.absence_tab_label = LanguageHelper.translations["absence_tab_label"] ?: "Verlof"
        // absence_tab_label and absence_nav_label both default to "Verlof", but each can be
        // translated on its own.
        this.absence_nav_label = LanguageHelper.translations["absence_nav_label"] ?: "Verlof"
        this.absence_date_label = LanguageHelper.translations["absence_date_label"] ?: "Datum"
        this.absence_from_label = LanguageHelper.translations["absence_from_label"] ?: "Vanaf"
        this.absence_till_label = LanguageHelper.translations["absence_till_label"] ?: "Tot"
        this.absence_type_label = LanguageHelper.translations["absence_type_label"] ?: "Type"

        this.absence_no_requests_label = LanguageHelper.translations["absence_no_requests_label"] ?: "Geen aanvragen"
        this.absence_detail_nav_label = LanguageHelper.translations["absence_detail_nav_label"] ?: "Verlof aanvraag"

        // Six features share this exact default cancel title: absence, declaration, safety,
        // sickness, damage and clothing. They still use six keys, so translating one does not
        // translate the rest.
        this.absence_cancel_dialog_title = LanguageHelper.translations["absence_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"

        // The three date checks each have a fixed message with no token. Adding a new rule needs a
        // new property and a new lookup rather than a parameter.
        this.absence_date_in_past_snackbar = LanguageHelper.translations["absence_date_in_past_snackbar"] ?: "Datum kan niet in het verleden zijn"
        this.absence_invalid_enddate_snackbar = LanguageHelper.translations["absence_invalid_enddate_snackbar"] ?: "Datum kan niet later dan einddatum zijn"
        this.absence_invalid_startdate_snackbar = LanguageHelper.translations["absence_invalid_startdate_snackbar"] ?: "Datum kan niet eerder dan startdatum zijn"
        this.absence_send_failure_snackbar = LanguageHelper.translations["absence_send_failure_snackbar"] ?: "Verlofaanvraag versturen mislukt"
        this.absence_send_success_snackbar = LanguageHelper.translations["absence_send_success_snackbar"] ?: "Verlofaanvraag is verstuurd"

        this.absence_absencetime_label = LanguageHelper.translations["absence_absencetime_label"] ?: "Verlofduur"
        this.absence_explanation_label = LanguageHelper.translations["absence_explanation_label"] ?: "Toelichting"
        this.absence_send_button = LanguageHelper.translations["absence_send_button"] ?: "Verstuur"

        // absence_part_of_day_label, absence_full_day_label and absence_multiple_day_label are
        // three duration captions. Each reads its own key, so a partial table can mix languages
        // within the same choice.
        this.absence_part_of_day_label = LanguageHelper.translations["absence_part_of_day_label"] ?: "Dagdeel"
        this.absence_full_day_label = LanguageHelper.translations["absence_full_day_label"] ?: "Hele dag"
        this.absence_multiple_day_label = LanguageHelper.translations["absence_multiple_day_label"] ?: "Meerdere dagen"

        // The state_* labels and, a few lines below, the *_option_label texts are assigned
        // independently. The pending state has no counterpart among the options, whose first entry
        // is "Open".
        this.absence_state_pending_label = LanguageHelper.translations["absence_state_pending_label"] ?: "In behandeling"
        this.absence_state_approved_label = LanguageHelper.translations["absence_state_approved_label"] ?: "Goedgekeurd"
        this.absence_state_declined_label = LanguageHelper.translations["absence_state_declined_label"] ?: "Afgekeurd"

        this.absence_open_option_label = LanguageHelper.translations["absence_open_option_label"] ?: "Open"
        this.absence_accepted_option_label = LanguageHelper.translations["absence_accepted_option_label"] ?: "Goedgekeurd"
        this.absence_declined_option_label = LanguageHelper.translations["absence_declined_option_label"] ?: "Afgekeurd"

        // absence_startdate_error is a message that, unlike its neighbours, does not end in
        // _snackbar. Only the key literal matters for the lookup, so the name carries no
        // behaviour.
        this.absence_startdate_error = LanguageHelper.translations["absence_startdate_error"] ?: "Vul eerst de vanaf datum in"


        // This is the only absence default with a token. Substituting {BALANCE} with 40 gives
        // "Huidig verlof is 40 uur". A translation must keep the token spelled exactly, braces and
        // capitals included, for a substituting caller to find it.
        this.absence_current_balance_label = LanguageHelper.translations["absence_current_balance_label"] ?: "Huidig verlof is {BALANCE} uur"
        // Declaration
        this.declaration_tab_label = LanguageHelper.translations["declaration_tab_label"] ?: "Declaraties"
        // Declaration's tab and nav labels both default to "Declaraties". Its amount and date
        // labels sit beside them and are read from their own keys.
        this.declaration_nav_label = LanguageHelper.translations["declaration_nav_label"] ?: "Declaraties"
        this.declaration_amount_label = LanguageHelper.translations["declaration_amount_label"] ?: "Bedrag"
        this.declaration_date_label = LanguageHelper.translations["declaration_date_label"] ?: "Datum"

        // "Geen aanvragen" is also the default of absence_no_requests_label and
        // clothing_empty_label. They are three keys, so a table can give each feature different
        // empty-state wording.
        this.declaration_no_declarations_label = LanguageHelper.translations["declaration_no_declarations_label"] ?: "Geen aanvragen"
        this.declaration_detail_nav_label = LanguageHelper.translations["declaration_detail_nav_label"] ?: "Declaratie aanvraag"
        this.declaration_send_failed_snackbar = LanguageHelper.translations["declaration_send_failed_snackbar"] ?: "Declaratie versturen mislukt"
        this.declaration_send_successful_snackbar = LanguageHelper.translations["declaration_send_successful_snackbar"] ?: "Declaratie is verstuurd"

        this.declaration_cancel_dialog_title = LanguageHelper.translations["declaration_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"

        // declaration_not_available_label is separate from declaration_no_declarations_label. The
        // first covers the feature being unavailable, the second an empty list.
        this.declaration_not_available_label = LanguageHelper.translations["declaration_not_available_label"] ?: "Declaratie melden niet beschikbaar"

        this.declaration_open_option_label = LanguageHelper.translations["declaration_open_option_label"] ?: "Open"
        this.declaration_accepted_option_label = LanguageHelper.translations["declaration_accepted_option_label"] ?: "Goedgekeurd"
        this.declaration_declined_option_label = LanguageHelper.translations["declaration_declined_option_label"] ?: "Afgekeurd"

        // Manual
        this.manual_tab_label = LanguageHelper.translations["manual_tab_label"] ?: ""
        // manual_nav_label falls back to "Handboek", and its default differs from that of
        // manual_tab_label.
        this.manual_nav_label = LanguageHelper.translations["manual_nav_label"] ?: "Handboek"

        this.manual_not_available_label = LanguageHelper.translations["manual_not_available_label"] ?: "Geen handboek beschikbaar"
        // manual_attachments_button uses the same default as toolbox_attachments_button, under a
        // separate key.
        this.manual_attachments_button = LanguageHelper.translations["manual_attachments_button"] ?: "Documenten bekijken"

        // Inbox
        this.inbox_tab_label = LanguageHelper.translations["inbox_tab_label"] ?: "Berichten"
        this.inbox_nav_label = LanguageHelper.translations["inbox_nav_label"] ?: "Berichten"
        this.inbox_empty_label = LanguageHelper.translations["inbox_empty_label"] ?: "Geen berichten"
        // inbox_loading_error_snackbar is the inbox's own failure message, distinct from
        // core_loading_failed_snackbar, which has a different default.
        this.inbox_loading_error_snackbar = LanguageHelper.translations["inbox_loading_error_snackbar"] ?: "Berichten ophalen mislukt"

        // Safety
        this.safety_tab_label = LanguageHelper.translations["safety_tab_label"] ?: "(Bijna) ongemelden"
        // The safety tab and nav labels share a default that starts with a bracketed word, and
        // safety_not_available_label starts the same way. Each is read from its own key.
        this.safety_nav_label = LanguageHelper.translations["safety_nav_label"] ?: "(Bijna) ongemelden"

        this.safety_empty_history_label = LanguageHelper.translations["safety_empty_history_label"] ?: "Je hebt nog geen (bijna) ongevallen gemeld"
        this.safety_cancel_dialog_title = LanguageHelper.translations["safety_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"
        this.safety_not_available_label = LanguageHelper.translations["safety_not_available_label"] ?: "(Bijna) ongemelden niet beschikbaar"
        this.safety_send_failed_snackbar = LanguageHelper.translations["safety_send_failed_snackbar"] ?: "Melding versturen mislukt"
        this.safety_send_successful_snackbar = LanguageHelper.translations["safety_send_successful_snackbar"] ?: "Melding is verstuurd"

        // Faces
        this.faces_tab_label = LanguageHelper.translations["faces_tab_label"] ?: ""
        // faces_nav_label defaults to "Smoelenboek", the same word used in brackets by the
        // profile's public email and phone labels.
        this.faces_nav_label = LanguageHelper.translations["faces_nav_label"] ?: "Smoelenboek"
        this.faces_empty_label = LanguageHelper.translations["faces_empty_label"] ?: "Het smoelenboek is leeg"
        this.faces_not_filled_label = LanguageHelper.translations["faces_not_filled_label"] ?: "Niet ingevuld"
        this.faces_no_phone_snackbar = LanguageHelper.translations["faces_no_phone_snackbar"] ?: "Geen geldig telefoonnummer"
        // faces_no_mail_snackbar and faces_no_phone_snackbar are distinct from
        // core_invalid_email_snackbar and core_invalid_phone_snackbar, which have different
        // defaults.
        this.faces_no_mail_snackbar = LanguageHelper.translations["faces_no_mail_snackbar"] ?: "Gebruiker heeft nog geen email ingevuld"
        this.faces_phone_label = LanguageHelper.translations["faces_phone_label"] ?: "Telefoonnummer"
        this.faces_mail_label = LanguageHelper.translations["faces_mail_label"] ?: "E-mailadres"
        // The four option captions are assigned in the order WhatsApp, chat, phone, mail. This
        // order has no effect on any list built from them.
        this.faces_whatsapp_option_label = LanguageHelper.translations["faces_whatsapp_option_label"] ?: "Whatsapp"
        this.faces_peoplechat_option_label = LanguageHelper.translations["faces_peoplechat_option_label"] ?: "Chat"
        this.faces_phone_option_label = LanguageHelper.translations["faces_phone_option_label"] ?: "Bel"
        this.faces_mail_option_label = LanguageHelper.translations["faces_mail_option_label"] ?: "E-mail"

        // faces_working_at_label defaults to a single lowercase word meant to sit between other
        // values, so its translation has to fit mid-sentence.
        this.faces_working_at_label = LanguageHelper.translations["faces_working_at_label"] ?: "bij"

        // Toolbox
        this.toolbox_tab_label = LanguageHelper.translations["toolbox_tab_label"] ?: "Toolbox"
        this.toolbox_nav_label = LanguageHelper.translations["toolbox_nav_label"] ?: "Toolbox"
        // toolbox_loading_failed_snackbar belongs to the toolbox only. Translating
        // core_loading_failed_snackbar does not change it.
        this.toolbox_loading_failed_snackbar = LanguageHelper.translations["toolbox_loading_failed_snackbar"] ?: "Toolbox laden mislukt"
        this.toolbox_empty_label = LanguageHelper.translations["toolbox_empty_label"] ?: "Geen toolbox items"
        this.toolbox_already_complete_snackbar = LanguageHelper.translations["toolbox_already_complete_snackbar"] ?: "De toolbox is al afgerond"
        this.toolbox_answer_all_snackbar = LanguageHelper.translations["toolbox_answer_all_snackbar"] ?: "Beantwoord alle vragen"
        // toolbox_save_error_snackbar and toolbox_save_failed_snackbar are two different messages
        // with two keys: one says the toolbox cannot be saved, the other that saving failed.
        this.toolbox_save_error_snackbar = LanguageHelper.translations["toolbox_save_error_snackbar"] ?: "Deze toolbox kan niet worden opgeslagen"
        this.toolbox_save_failed_snackbar = LanguageHelper.translations["toolbox_save_failed_snackbar"] ?: "Toolbox opslaan mislukt"
        this.toolbox_save_successful_snackbar = LanguageHelper.translations["toolbox_save_successful_snackbar"] ?: "Toolbox opgeslagen"
        this.toolbox_attachments_button = LanguageHelper.translations["toolbox_attachments_button"] ?: "Documenten bekijken"

        this.toolbox_questions_label = LanguageHelper.translations["toolbox_questions_label"] ?: "Vragen"
        // The not-finished and finished captions are set here under their own keys, after
        // toolbox_questions_label.
        this.toolbox_not_finished_button = LanguageHelper.translations["toolbox_not_finished_button"] ?: "Afronden"
        this.toolbox_finished_button = LanguageHelper.translations["toolbox_finished_button"] ?: "Afgerond"

        // News
        this.news_tab_label = LanguageHelper.translations["news_tab_label"] ?: "Nieuws"
        this.news_nav_label = LanguageHelper.translations["news_nav_label"] ?: "Nieuws"
        this.news_empty_label = LanguageHelper.translations["news_empty_label"] ?: "Geen nieuwsartikelen "

        // Menu
        this.menu_tab_label = LanguageHelper.translations["menu_tab_label"] ?: "Meer"
        // The menu tab and nav labels both default to "Meer". They are the only two menu texts.
        this.menu_nav_label = LanguageHelper.translations["menu_nav_label"] ?: "Meer"

        // Agreement privacy terms
        this.avg_title_label = LanguageHelper.translations["avg_title_label"] ?: "AVG"
        // avg_accept_button is the only caption under this prefix besides the title, and both fall
        // back independently.
        this.avg_accept_button = LanguageHelper.translations["avg_accept_button"] ?: "Accepteer"

        // Links
        this.info_links_tab_label = LanguageHelper.translations["info_links_tab_label"] ?: "Info & Links"
        this.info_links_nav_label = LanguageHelper.translations["info_links_nav_label"] ?: "Info & Links"
        // info_links_empty_label is a plain sentence with no token.
        this.info_links_empty_label = LanguageHelper.translations["info_links_empty_label"] ?: "Geen informatie beschikbaar"

        // Inspection
        this.inspection_tab_label = LanguageHelper.translations["inspection_tab_label"] ?: "Inspectie"
        // The inspection tab and nav labels both default to "Inspectie".
        this.inspection_nav_label = LanguageHelper.translations["inspection_nav_label"] ?: "Inspectie"

        this.inspection_empty_history_label = LanguageHelper.translations["inspection_empty_history_label"] ?: "Je hebt nog geen inspecties afgerond"
        // The form and project labels below are independent keys. Their order here mirrors no
        // order on screen that this object knows of.
        this.inspection_form_label = LanguageHelper.translations["inspection_form_label"] ?: "Kies inspectieformulier"
        this.inspection_project_name_label = LanguageHelper.translations["inspection_project_name_label"] ?: "Project"
        this.inspection_project_id_label = LanguageHelper.translations["inspection_project_id_label"] ?: "Projectnummer"
        this.inspection_project_manager_label = LanguageHelper.translations["inspection_project_manager_label"] ?: "Projectleider"
        this.inspection_project_date_label = LanguageHelper.translations["inspection_project_date_label"] ?: "Datum inspectie"
        this.inspection_project_employees_label = LanguageHelper.translations["inspection_project_employees_label"] ?: "Aanwezige medewerker(s)"
        this.inspection_start_button = LanguageHelper.translations["inspection_start_button"] ?: "Start inspectie"
        this.inspection_employees_label = LanguageHelper.translations["inspection_employees_label"] ?: "Medewerkers"
        this.inspection_external_attendees_label = LanguageHelper.translations["inspection_external_attendees_label"] ?: "Aanwezigen van derden"
        this.inspection_no_form_available_snackbar = LanguageHelper.translations["inspection_no_form_available_snackbar"] ?: "Geen inspectie formulier beschikbaar"
        // inspection_sign_form_snackbar has the same default as core_sign_form_snackbar but a
        // separate key, so the inspection flow can carry different wording.
        this.inspection_sign_form_snackbar = LanguageHelper.translations["inspection_sign_form_snackbar"] ?: "Vul uw handtekening in"
        this.inspection_send_form_failed_snackbar = LanguageHelper.translations["inspection_send_form_failed_snackbar"] ?: "Inspectie formulier insturen mislukt"
        this.inspection_send_form_successful_snackbar = LanguageHelper.translations["inspection_send_form_successful_snackbar"] ?: "Succesvol afgerond!"
        this.inspection_picture_label = LanguageHelper.translations["inspection_picture_label"] ?: "Foto"
        this.inspection_add_picture_label = LanguageHelper.translations["inspection_add_picture_label"] ?: "Foto toevoegen"
        this.inspection_remarks_label = LanguageHelper.translations["inspection_remarks_label"] ?: "Opmerkingen"
        this.inspection_next_label = LanguageHelper.translations["inspection_next_label"] ?: "Volgende"
        this.inspection_overview_label = LanguageHelper.translations["inspection_overview_label"] ?: "Overzicht"
        // The cancel title and description of the inspection form default to their own wording,
        // unlike the shared "aanvraag" cancel title used by six other features.
        this.inspection_cancel_dialog_title = LanguageHelper.translations["inspection_cancel_dialog_title"] ?: "Inspectie stoppen"
        this.inspection_cancel_dialog_description = LanguageHelper.translations["inspection_cancel_dialog_description"] ?: "Weet je zeker dat je wilt stoppen?"
        this.inspection_action_by_label = LanguageHelper.translations["inspection_action_by_label"] ?: "Actie door"
        this.inspection_manual_input_label = LanguageHelper.translations["inspection_manual_input_label"] ?: "Handmatig invoeren"
        this.inspection_make_a_choice_label = LanguageHelper.translations["inspection_make_a_choice_label"] ?: "Maak een keuze"
        this.inspection_finish_button = LanguageHelper.translations["inspection_finish_button"] ?: "Afronden"

        // These three lines repeat the defaults of core_sign_nav_label, core_sign_title_label and
        // core_sign_redo_button under inspection keys.
        this.inspection_sign_nav_label = LanguageHelper.translations["inspection_sign_nav_label"] ?: "Ondertekenen"
        this.inspection_sign_title_label = LanguageHelper.translations["inspection_sign_title_label"] ?: "Je handtekening"
        this.inspection_sign_redo_button = LanguageHelper.translations["inspection_sign_redo_button"] ?: "Opnieuw"

        // Calendar
        this.calendar_tab_label = LanguageHelper.translations["calendar_tab_label"] ?: "Agenda"
        // The calendar tab and nav labels both default to "Agenda".
        this.calendar_nav_label = LanguageHelper.translations["calendar_nav_label"] ?: "Agenda"

        this.calendar_empty_label = LanguageHelper.translations["calendar_empty_label"] ?: "Geen agenda-items"
        // The one-day caption has the number 1 written into its text.
        // calendar_signup_multiple_days_left_button uses a {DAYS_LEFT} token instead, so
        // substituting 3 there gives "Aan- of afmelden (nog 3 dagen)".
        this.calendar_signup_one_day_left_button = LanguageHelper.translations["calendar_signup_one_day_left_button"] ?: "Aan- of afmelden (nog 1 dag)"
        this.calendar_signup_multiple_days_left_button = LanguageHelper.translations["calendar_signup_multiple_days_left_button"] ?: "Aan- of afmelden (nog {DAYS_LEFT} dagen)"
        this.calendar_registered_label = LanguageHelper.translations["calendar_registered_label"] ?: "Aangemeld"
        this.calendar_unregistered_label = LanguageHelper.translations["calendar_unregistered_label"] ?: "Afgemeld"
        // calendar_from_label, calendar_till_label, calendar_at_label and the two
        // per-person/per-guest labels default to single lowercase words or abbreviations, meant to
        // sit among other values in one line of text.
        this.calendar_from_label = LanguageHelper.translations["calendar_from_label"] ?: "van"
        this.calendar_till_label = LanguageHelper.translations["calendar_till_label"] ?: "tot"
        this.calendar_at_label = LanguageHelper.translations["calendar_at_label"] ?: "om"
        this.calendar_per_person_label = LanguageHelper.translations["calendar_per_person_label"] ?: "p.p."
        this.calendar_per_guest_label = LanguageHelper.translations["calendar_per_guest_label"] ?: "per gast"

        this.calendar_adjust_signup_button = LanguageHelper.translations["calendar_adjust_signup_button"] ?: "Aanmelding aanpassen"
        this.calendar_signup_button = LanguageHelper.translations["calendar_signup_button"] ?: "Aanmelden"
        this.calendar_signout_button = LanguageHelper.translations["calendar_signout_button"] ?: "Afmelden"
        // calendar_signup_dialog_title is a question addressed to someone who has signed out. It
        // reads its own key, separate from calendar_signup_button.
        this.calendar_signup_dialog_title = LanguageHelper.translations["calendar_signup_dialog_title"] ?: "Je bent afgemeld. Wil je je toch aanmelden?"
        this.calendar_signout_failed_snackbar = LanguageHelper.translations["calendar_signout_failed_snackbar"] ?: "Afmelden mislukt"
        this.calendar_signout_successful_snackbar = LanguageHelper.translations["calendar_signout_successful_snackbar"] ?: "Afmelden is gelukt"
        this.calendar_signup_failed_snackbar = LanguageHelper.translations["calendar_signup_failed_snackbar"] ?: "Registratie mislukt"
        this.calendar_signup_successful_snackbar = LanguageHelper.translations["calendar_signup_successful_snackbar"] ?: "Registratie is gelukt"
        this.calendar_guest_plusone_label = LanguageHelper.translations["calendar_guest_plusone_label"] ?: "Gast meenemen"
        this.calendar_guest_firstname_label = LanguageHelper.translations["calendar_guest_firstname_label"] ?: "Voornaam gast"
        this.calendar_guest_lastname_label = LanguageHelper.translations["calendar_guest_lastname_label"] ?: "Achternaam gast"
        this.calendar_guest_email_label = LanguageHelper.translations["calendar_guest_email_label"] ?: "E-mailadres gast"
        // calendar_max_guest_reached_snackbar states a limit without naming a number. Any maximum
        // is enforced elsewhere; this object holds only the message.
        this.calendar_max_guest_reached_snackbar = LanguageHelper.translations["calendar_max_guest_reached_snackbar"] ?: "Maximaal aantal gasten bereikt"
        this.calendar_fill_guest_data_snackbar = LanguageHelper.translations["calendar_fill_guest_data_snackbar"] ?: "Vul alle gegevens van de gast(en) in"
        this.calendar_guest_tab_label = LanguageHelper.translations["calendar_guest_tab_label"] ?: "Gast"

        // Sickness
        this.sickness_tab_label = LanguageHelper.translations["sickness_tab_label"] ?: "Ziekte"
        // The sickness tab, nav and detail labels are three keys. The detail label defaults to a
        // different text from the other two.
        this.sickness_nav_label = LanguageHelper.translations["sickness_nav_label"] ?: "Ziekte"
        this.sickness_detail_nav_label = LanguageHelper.translations["sickness_detail_nav_label"] ?: "Ziekte melding"

        this.sickness_empty_label = LanguageHelper.translations["sickness_empty_label"] ?: "Geen ziekte meldingen"
        this.sickness_load_failed_snackbar = LanguageHelper.translations["sickness_load_failed_snackbar"] ?: "Ziekte meldingen ophalen mislukt"
        // sickness_at_time_label defaults to "om", the same word as calendar_at_label and
        // employeefeed_at_label, under a separate key.
        this.sickness_at_time_label = LanguageHelper.translations["sickness_at_time_label"] ?: "om"
        this.sickness_state_label = LanguageHelper.translations["sickness_state_label"] ?: "Status"
        this.sickness_cancel_dialog_title = LanguageHelper.translations["sickness_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"
        this.sickness_data_not_available_snackbar = LanguageHelper.translations["sickness_data_not_available_snackbar"] ?: "Ziekte melden niet beschikbaar"

        // sickness_warning_label is a two-sentence default, and a translation replaces the whole
        // string at once. There is no separate key for each sentence.
        this.sickness_warning_label = LanguageHelper.translations["sickness_warning_label"] ?: "Let op! Neem eerst contact op met je leidinggevende. Vul daarna het volgende formulier in."

        this.sickness_open_option_label = LanguageHelper.translations["sickness_open_option_label"] ?: "Openstaand"
        // The approved sickness option defaults to "Verwerkt", where the absence, declaration and
        // clothing accepted options default to "Goedgekeurd".
        this.sickness_approved_option_label = LanguageHelper.translations["sickness_approved_option_label"] ?: "Verwerkt"
        this.sickness_declined_option_label = LanguageHelper.translations["sickness_declined_option_label"] ?: "Afgekeurd"

        // Damage
        this.damage_tab_label = LanguageHelper.translations["damage_tab_label"] ?: "Schade melden"
        this.damage_nav_label = LanguageHelper.translations["damage_nav_label"] ?: "Schade melden"

        // damage_load_failed has no _snackbar suffix but otherwise works like the other messages.
        // Its key is the property name exactly.
        this.damage_load_failed = LanguageHelper.translations["damage_load_failed"] ?: "Schade melden ophalen mislukt"
        this.damage_cancel_dialog_title = LanguageHelper.translations["damage_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"
        this.damage_send_failed_snackbar = LanguageHelper.translations["damage_send_failed_snackbar"] ?: "Schade melden versturen mislukt"
        this.damage_send_successful_snackbar = LanguageHelper.translations["damage_send_successful_snackbar"] ?: "Schade melding is verstuurd"

        // The damage address labels have defaults identical to the core address labels. They are
        // separate keys.
        this.damage_country_label = LanguageHelper.translations["damage_country_label"] ?: "Land"
        this.damage_place_label = LanguageHelper.translations["damage_place_label"] ?: "Plaats"

        this.damage_straat_name_label = LanguageHelper.translations["damage_straat_name_label"] ?: "Straatnaam"
        this.damage_street_number_label = LanguageHelper.translations["damage_street_number_label"] ?: "Nummer"

        // damage_call_schedule_button and damage_report_damage_button are two independent
        // captions. Neither depends on the other being present.
        this.damage_call_schedule_button = LanguageHelper.translations["damage_call_schedule_button"] ?: "Bel planning"
        this.damage_report_damage_button = LanguageHelper.translations["damage_report_damage_button"] ?: "Meld schade"

        // Employee feed
        this.employeefeed_tab_label = LanguageHelper.translations["employeefeed_tab_label"] ?: "Personeelsfeed"
        this.employeefeed_nav_label = LanguageHelper.translations["employeefeed_nav_label"] ?: "Personeelsfeed"
        // employeefeed_likes_nav_label defaults to "Collega's". The apostrophe is a plain
        // character inside a Kotlin string and needs no escaping.
        this.employeefeed_likes_nav_label = LanguageHelper.translations["employeefeed_likes_nav_label"] ?: "Collega's"

        this.employeefeed_empty_label = LanguageHelper.translations["employeefeed_empty_label"] ?: "Er zijn nog geen posts geplaatst"
        this.employeefeed_picture_label = LanguageHelper.translations["employeefeed_picture_label"] ?: "Foto"
        this.employeefeed_send_failed_snackbar = LanguageHelper.translations["employeefeed_send_failed_snackbar"] ?: "Post versturen mislukt"
        this.employeefeed_send_successful_snackbar = LanguageHelper.translations["employeefeed_send_successful_snackbar"] ?: "Je bericht is geplaatst!"

        this.employeefeed_description_label = LanguageHelper.translations["employeefeed_description_label"] ?: "Omschrijving"
        this.employeefeed_type_comment_placeholder = LanguageHelper.translations["employeefeed_type_comment_placeholder"] ?: "Typ een reactie"

        this.employeefeed_comment_successful_snackbar = LanguageHelper.translations["employeefeed_comment_successful_snackbar"] ?: "Reactie toegevoegd!"
        // employeefeed_comment_failed_snackbar and employeefeed_comment_successful_snackbar are
        // read independently. Each falls back on its own if missing.
        this.employeefeed_comment_failed_snackbar = LanguageHelper.translations["employeefeed_comment_failed_snackbar"] ?: "Vul een reactie in"

        this.employeefeed_at_label = LanguageHelper.translations["employeefeed_at_label"] ?: "om"
        this.employeefeed_respond_button = LanguageHelper.translations["employeefeed_respond_button"] ?: "Reageer"

        // Payslip
        this.payslip_tab_label = LanguageHelper.translations["payslip_tab_label"] ?: "Loonstroken"
        this.payslip_nav_label = LanguageHelper.translations["payslip_nav_label"] ?: "Loonstroken"

        // payslip_empty_label is the only payslip text besides the tab and nav labels.
        this.payslip_empty_label = LanguageHelper.translations["payslip_empty_label"] ?: "Geen loonstroken"

        // Core strings
        this.core_search_placeholder = LanguageHelper.translations["core_search_placeholder"] ?: "Zoeken..."
        this.core_search_no_results_placeholder = LanguageHelper.translations["core_search_no_results_placeholder"] ?: "Geen zoek resultaten"
        this.core_and_label = LanguageHelper.translations["core_and_label"] ?: "en"
        this.core_yes_label = LanguageHelper.translations["core_yes_label"] ?: "Ja"
        this.core_no_label = LanguageHelper.translations["core_no_label"] ?: "Nee"

        this.core_cancel_label = LanguageHelper.translations["core_cancel_label"] ?: "Annuleer"

        // Substituting "Postcode" for {FIELD_NAME} gives "Vul het veld Postcode in." The token
        // name is case-sensitive text: a translation with a lowercased token would not match a
        // replace of the exact string.
        this.core_fill_missing_field_label = LanguageHelper.translations["core_fill_missing_field_label"] ?: "Vul het veld {FIELD_NAME} in."
        // The plural form uses its own token, {FIELD_NAMES}. Substituting "Straatnaam, Nummer"
        // gives "Vul de velden Straatnaam, Nummer in."; how names are joined is up to the
        // substituting code.
        this.core_fill_missing_fields_label = LanguageHelper.translations["core_fill_missing_fields_label"] ?: "Vul de velden {FIELD_NAMES} in."
        this.core_fill_all_missing_fields_label = LanguageHelper.translations["core_fill_all_missing_fields_label"] ?: "Vul alle ontbrekende velden in."
        this.core_add_picture_button = LanguageHelper.translations["core_add_picture_button"] ?: "Foto toevoegen"
        this.core_adjust_picture_button = LanguageHelper.translations["core_adjust_picture_button"] ?: "Foto wijzigen"
        this.core_send_button = LanguageHelper.translations["core_send_button"] ?: "Verstuur"
        this.core_logoff_button = LanguageHelper.translations["core_logoff_button"] ?: "Uitloggen"

        this.core_invalid_phone_snackbar = LanguageHelper.translations["core_invalid_phone_snackbar"] ?: "Telefoonnummer ongeldig"
        this.core_invalid_whatsapp_snackbar = LanguageHelper.translations["core_invalid_whatsapp_snackbar"] ?: "Whatsapp kan niet geopend worden"
        this.core_invalid_email_snackbar = LanguageHelper.translations["core_invalid_email_snackbar"] ?: "Ongeldig e-mailadres"

        this.core_email_label = LanguageHelper.translations["core_email_label"] ?: "E-mail"

        this.core_send_email_dialog_button = LanguageHelper.translations["core_send_email_dialog_button"] ?: "Mailen"
        // Its default contains an {ADDRESS} token. core_send_email_dialog_button and
        // core_send_email_chooser are the separate texts for the same email step.
        this.core_send_email_dialog_title = LanguageHelper.translations["core_send_email_dialog_title"] ?: "Wilt u een e-mail versturen naar {ADDRESS}?"

        this.core_maps_dialog_title = LanguageHelper.translations["core_maps_dialog_title"] ?: "Open in navigatie"
        // Its default contains a {LOCATION} token. The title, description, button and failure
        // snackbar of the maps dialog each read their own key.
        this.core_maps_dialog_description = LanguageHelper.translations["core_maps_dialog_description"] ?: "Wilt u navigatie starten naar {LOCATION}?"
        this.core_maps_dialog_button = LanguageHelper.translations["core_maps_dialog_button"] ?: "Route starten"
        this.core_maps_navigation_failed_snackbar = LanguageHelper.translations["core_maps_navigation_failed_snackbar"] ?: "Route niet gevonden"

        this.core_tooltip_label = LanguageHelper.translations["core_tooltip_label"] ?: "Toelichting"
        this.core_remove_picture_dialog_title = LanguageHelper.translations["core_remove_picture_dialog_title"] ?: "Foto verwijderen"
        this.core_remove_picture_dialog_description = LanguageHelper.translations["core_remove_picture_dialog_description"] ?: "Weet je zeker dat je deze foto wilt verwijderen?"
        this.core_remove_picture_dialog_button = LanguageHelper.translations["core_remove_picture_dialog_button"] ?: "Verwijderen"

        this.core_video_not_available_label = LanguageHelper.translations["core_video_not_available_label"] ?: "Video niet beschikbaar"
        // core_error_snackbar and core_loading_failed_snackbar are two general failure messages
        // with different defaults. Feature-specific failure texts elsewhere are not derived from
        // them.
        this.core_error_snackbar = LanguageHelper.translations["core_error_snackbar"] ?: "Er is iets misgegaan"
        this.core_loading_failed_snackbar = LanguageHelper.translations["core_loading_failed_snackbar"] ?: "Gegevens ophalen mislukt"

        this.core_type_here_placeholder = LanguageHelper.translations["core_type_here_placeholder"] ?: "Typ hier..."
        // core_type_here_placeholder and core_tap_here_placeholder are two different placeholders,
        // one for typing and one for tapping.
        this.core_tap_here_placeholder = LanguageHelper.translations["core_tap_here_placeholder"] ?: "Tik hier"

        this.core_take_picture_label = LanguageHelper.translations["core_take_picture_label"] ?: "Foto maken"
        this.core_select_picture_label = LanguageHelper.translations["core_select_picture_label"] ?: "Foto selecteren"
        this.core_no_data_label = LanguageHelper.translations["core_no_data_label"] ?: "Geen items beschikbaar"
        this.core_try_again_button = LanguageHelper.translations["core_try_again_button"] ?: "Probeer opnieuw"

        this.core_request_valid_email_snackbar = LanguageHelper.translations["core_request_valid_email_snackbar"] ?: "Vul een geldig e-mailadres in"
        this.core_max_pictures_reached_snackbar = LanguageHelper.translations["core_max_pictures_reached_snackbar"] ?: "Maximaal aantal foto's bereikt"

        this.core_country_label = LanguageHelper.translations["core_country_label"] ?: "Land"
        this.core_place_label = LanguageHelper.translations["core_place_label"] ?: "Plaats"

        this.core_straat_name_label = LanguageHelper.translations["core_straat_name_label"] ?: "Straatnaam"
        this.core_street_number_label = LanguageHelper.translations["core_street_number_label"] ?: "Nummer"

        // Both defaults are sentence fragments: "is verstuurd" and "annuleren?". Each makes sense
        // only after a subject supplied by other text.
        this.core_request_send = LanguageHelper.translations["core_request_send"] ?: "is verstuurd"
        this.core_send_email_chooser = LanguageHelper.translations["core_send_email_chooser"] ?: "Verstuur mail\u2026"
        this.core_request_cancel = LanguageHelper.translations["core_request_cancel"] ?: "annuleren?"
        this.core_request_cancel_snackbar = LanguageHelper.translations["core_request_cancel_snackbar"] ?: "Weet je zeker dat je wilt annuleren?"

        this.core_sign_form_snackbar = LanguageHelper.translations["core_sign_form_snackbar"] ?: "Vul uw handtekening in"
        this.core_sign_nav_label = LanguageHelper.translations["core_sign_nav_label"] ?: "Ondertekenen"
        this.core_sign_title_label = LanguageHelper.translations["core_sign_title_label"] ?: "Je handtekening"
        this.core_sign_redo_button = LanguageHelper.translations["core_sign_redo_button"] ?: "Opnieuw"

        // The default carries two tokens. Substituting 2 for {AMOUNT_PICTURES} and "Foto" for
        // {LABEL} gives "Voeg minimaal 2 afbeeldingen toe voor Foto". Both tokens must survive
        // translation for both values to appear.
        this.core_min_pictures_required_snackbar = LanguageHelper.translations["core_min_pictures_required_snackbar"] ?: "Voeg minimaal {AMOUNT_PICTURES} afbeeldingen toe voor {LABEL}"
        this.core_save_changes_dialog_description = LanguageHelper.translations["core_save_changes_dialog_description"] ?: "Wilt u de wijzigingen opslaan?"
        // Its default has a {LABEL} token, the same token name used in
        // core_min_pictures_required_snackbar. The two are still separate templates.
        this.core_make_a_choice_snackbar = LanguageHelper.translations["core_make_a_choice_snackbar"] ?: "Maak een keuze onder {LABEL}"

        this.core_invalid_zipcode_snackbar = LanguageHelper.translations["core_invalid_zipcode_snackbar"] ?: "Ongeldige postcode"

        this.core_fill_this_missing_field_label = LanguageHelper.translations["core_fill_this_missing_field_label"] ?: "Vul dit veld in."

        this.core_pincode_title_label = LanguageHelper.translations["core_pincode_title_label"] ?: "Uw pincode"
        this.core_pincode_label = LanguageHelper.translations["core_pincode_label"] ?: "Stel jouw pincode in"
        this.core_pincode_forgot_label = LanguageHelper.translations["core_pincode_forgot_label"] ?: "Pincode vergeten"
        // The forgot-pincode label, dialog and snackbar are three keys describing one request.
        // Each falls back independently.
        this.core_pincode_forgot_dialog = LanguageHelper.translations["core_pincode_forgot_dialog"] ?: "Wil je de pincode opvragen? Deze wordt verstuurd naar jouw e-mailadres"
        this.core_pincode_forgot_snackbar = LanguageHelper.translations["core_pincode_forgot_snackbar"] ?: "Er is een mail verstuurd met jouw pincode"
        this.core_pincode_invalid_snackbar = LanguageHelper.translations["core_pincode_invalid_snackbar"] ?: "Geen geldige pincode"
        // Its default contains a {PINCODE} token. reset() stores only the template, and the
        // entered value is never held in this object.
        this.core_pincode_save_dialog = LanguageHelper.translations["core_pincode_save_dialog"] ?: "Weet je zeker date je {PINCODE} wilt opslaan als pincode?"

        this.core_save_button = LanguageHelper.translations["core_save_button"] ?: "Opslaan"
        this.core_reset_signature = LanguageHelper.translations["core_reset_signature"] ?: "Opnieuw"
        this.core_delete_button = LanguageHelper.translations["core_delete_button"] ?: "Verwijderen"
        this.core_close_button = LanguageHelper.translations["core_close_button"] ?: "Sluiten"
        this.core_read_document_snackbar = LanguageHelper.translations["core_read_document_snackbar"] ?: "Lees alle documenten eerst door voordat je verder gaat"

        // Its default puts {FIELD_NAME} at the start of the sentence, so a substituted field name
        // forms the subject; for example, "Postcode" gives "Postcode is ongeldig".
        this.core_field_invalid_label = LanguageHelper.translations["core_field_invalid_label"] ?: "{FIELD_NAME} is ongeldig"

        this.core_fetchappmodel_next_label = LanguageHelper.translations["core_fetchappmodel_next_label"] ?: "Verder"
        this.core_fetchappmodel_finish_label = LanguageHelper.translations["core_fetchappmodel_finish_label"] ?: "Voltooi"

        // core_signature_required_snackbar and core_segment_required_snackbar both carry
        // {FIELD_NAME}, in the same position as core_fill_missing_field_label.
        this.core_signature_required_snackbar = LanguageHelper.translations["core_signature_required_snackbar"] ?: "Vul uw handtekening in bij veld {FIELD_NAME}"
        this.core_segment_required_snackbar = LanguageHelper.translations["core_segment_required_snackbar"] ?: "Maak een keuze bij veld {FIELD_NAME}"
        this.core_download_started_snackbar = LanguageHelper.translations["core_download_started_snackbar"] ?: "Download is gestart"
        this.core_invalid_link_snackbar = LanguageHelper.translations["core_invalid_link_snackbar"] ?: "Geen geldige link"

        // Clothing
        this.clothing_tab_label = LanguageHelper.translations["clothing_tab_label"] ?: "Kleding"
        this.clothing_nav_label = LanguageHelper.translations["clothing_nav_label"] ?: "Kleding"
        // clothing_detail_nav_label defaults to a different text from the shared tab and nav
        // default "Kleding".
        this.clothing_detail_nav_label = LanguageHelper.translations["clothing_detail_nav_label"] ?: "Kledingaanvraag"

        this.clothing_size_label = LanguageHelper.translations["clothing_size_label"] ?: "Maat"
        this.clothing_amount_label = LanguageHelper.translations["clothing_amount_label"] ?: "Aantal"
        this.clothing_total_price_label = LanguageHelper.translations["clothing_total_price_label"] ?: "Totaalprijs"

        this.clothing_type_of_clothing_label = LanguageHelper.translations["clothing_type_of_clothing_label"] ?: "Type kleding"
        this.clothing_price_per_piece_label = LanguageHelper.translations["clothing_price_per_piece_label"] ?: "Prijs per stuk"
        this.clothing_payment_method_label = LanguageHelper.translations["clothing_payment_method_label"] ?: "Betaalmethode"
        this.clothing_remark_label = LanguageHelper.translations["clothing_remark_label"] ?: "Opmerking"

        // clothing_warning_label defaults to a sentence starting in capitals. A translation
        // replaces it as one string.
        this.clothing_warning_label = LanguageHelper.translations["clothing_warning_label"] ?: "LET OP! per kledingstuk de maat aangeven."

        this.clothing_open_option_label = LanguageHelper.translations["clothing_open_option_label"] ?: "Open"
        this.clothing_accepted_option_label = LanguageHelper.translations["clothing_accepted_option_label"] ?: "Goedgekeurd"
        this.clothing_declined_option_label = LanguageHelper.translations["clothing_declined_option_label"] ?: "Afgekeurd"

        this.clothing_cancel_dialog_title = LanguageHelper.translations["clothing_cancel_dialog_title"] ?: "Weet je zeker dat je de aanvraag wilt annuleren?"
        this.clothing_send_failed_snackbar = LanguageHelper.translations["clothing_send_failed_snackbar"] ?: "Kledingaanvraag versturen mislukt"
        this.clothing_send_successful_snackbar = LanguageHelper.translations["clothing_send_successful_snackbar"] ?: "Kledingaanvraag is verstuurd"

        this.clothing_view_information_button = LanguageHelper.translations["clothing_view_information_button"] ?: "Bekijk informatie"
        // clothing_size_error_snackbar asks the user to choose a type first. This object holds
        // only that message, not the rule behind it.
        this.clothing_size_error_snackbar = LanguageHelper.translations["clothing_size_error_snackbar"] ?: "Selecteer eerst een type"

        this.clothing_empty_label = LanguageHelper.translations["clothing_empty_label"] ?: "Geen aanvragen"
        this.clothing_send_button = LanguageHelper.translations["clothing_send_button"] ?: "Aanvragen"

        // Contact & Ideas
        this.contact_idea_tab_label = LanguageHelper.translations["contact_idea_tab_label"] ?: "Contact en ideeën"
        // The contact tab and nav labels share the default "Contact en ideeën". The non-ASCII
        // letter is ordinary Kotlin string content.
        this.contact_idea_nav_label = LanguageHelper.translations["contact_idea_nav_label"] ?: "Contact en ideeën"

        this.contact_idea_send_to_label = LanguageHelper.translations["contact_idea_send_to_label"] ?: "Bericht sturen naar"
        this.contact_idea_title_label = LanguageHelper.translations["contact_idea_title_label"] ?: "Bericht"

        // contact_idea_send_snackbar is the only send confirmation for this feature. No failure
        // message is declared for it.
        this.contact_idea_send_snackbar = LanguageHelper.translations["contact_idea_send_snackbar"] ?: "Bericht verstuurd"

        // Deviation
        this.deviation_tab_label = LanguageHelper.translations["deviation_tab_label"] ?: "Afwijkingsmeldingen"
        this.deviation_nav_label = LanguageHelper.translations["deviation_nav_label"] ?: "Afwijkingsmeldingen"
        // deviation_detail_nav_label defaults to the singular of the tab and nav text.
        this.deviation_detail_nav_label = LanguageHelper.translations["deviation_detail_nav_label"] ?: "Afwijkingsmelding"

        this.deviation_empty_label = LanguageHelper.translations["deviation_empty_label"] ?: "Geen afwijkingsmeldingen"
        this.deviation_load_failed_snackbar = LanguageHelper.translations["deviation_load_failed_snackbar"] ?: "Afwijkingsmeldingen ophalen mislukt"
        this.deviation_department_label = LanguageHelper.translations["deviation_department_label"] ?: "Afdeling"

        this.deviation_project_label = LanguageHelper.translations["deviation_project_label"] ?: "Project"
        this.deviation_subject_label = LanguageHelper.translations["deviation_subject_label"] ?: "Betreft"
        this.deviation_subject_category_label = LanguageHelper.translations["deviation_subject_category_label"] ?: "Betreft categorie"
        this.deviation_description_label = LanguageHelper.translations["deviation_description_label"] ?: "Beschrijving"
        this.deviation_categorie_label = LanguageHelper.translations["deviation_categorie_label"] ?: "Categorie"
        this.deviation_subcategorie_label = LanguageHelper.translations["deviation_subcategorie_label"] ?: "Subcategorie"
        this.deviation_manual_input_label = LanguageHelper.translations["deviation_manual_input_label"] ?: "Handmatig invoeren"
        this.deviation_make_a_choice_label = LanguageHelper.translations["deviation_make_a_choice_label"] ?: "Maak een keuze"

        // This cancel title speaks of a "melding", and is the only cancel title with that wording
        // among the defaults.
        this.deviation_cancel_dialog_title = LanguageHelper.translations["deviation_cancel_dialog_title"] ?: "Weet je zeker dat je de melding wilt annuleren?"

        this.deviation_send_failed_snackbar = LanguageHelper.translations["deviation_send_failed_snackbar"] ?: "Afwijking melding versturen mislukt"
        this.deviation_send_successful_snackbar = LanguageHelper.translations["deviation_send_successful_snackbar"] ?: "Afwijking melding is verstuurd"
        this.deviation_send_button_title = LanguageHelper.translations["deviation_send_button_title"] ?: "Verstuur"

        // deviation_category_error_snackbar is a fixed message. Unlike
        // core_make_a_choice_snackbar, it has no {LABEL} token.
        this.deviation_category_error_snackbar = LanguageHelper.translations["deviation_category_error_snackbar"] ?: "Kies een categorie"

        // Feedback
        this.feedback_tab_label  = LanguageHelper.translations["feedback_tab_label"] ?: "Enquêtes"
        // The feedback texts default to "Enquêtes" and "Enquête", the plural for tab and nav and
        // the singular for the detail label.
        this.feedback_nav_label  = LanguageHelper.translations["feedback_nav_label"] ?: "Enquêtes"
        this.feedback_detail_nav_label = LanguageHelper.translations["feedback_detail_nav_label"] ?: "Enquête"

        this.feedback_empty_label = LanguageHelper.translations["feedback_empty_label"] ?: "Nog geen enquêtes ingezonden"
        this.feedback_load_failed_snackbar = LanguageHelper.translations["feedback_load_failed_snackbar"] ?: "Enquêtes ophalen mislukt"

        this.feedback_start_button = LanguageHelper.translations["feedback_start_button"] ?: "Enquête starten"
        this.feedback_send_successful_snackbar = LanguageHelper.translations["feedback_send_successful_snackbar"] ?: "Enquête is verstuurd"

        // Chat
        this.chat_tab_label  = LanguageHelper.translations["chat_tab_label"] ?: "Chat"
        // The chat tab and nav labels share the default "Chat".
        this.chat_nav_label  = LanguageHelper.translations["chat_nav_label"] ?: "Chat"

        this.chat_yourself_not_posible_snackbar = LanguageHelper.translations["chat_yourself_not_posible_snackbar"] ?: "Chat met jezelf is niet mogelijk"
        this.chat_empty_label = LanguageHelper.translations["chat_empty_label"] ?: "Tik op het plusje rechtsboven om een chat aan te maken"
        this.chat_members_empty_label = LanguageHelper.translations["chat_members_empty_label"] ?: "Geen deelnemers in deze groepschat"
        this.chat_users_empty_label = LanguageHelper.translations["chat_users_empty_label"] ?: "Geen medewerkers om mee te chatten"
        // The key read here is chat_detail_new_nav_label. An entry stored under the key
        // chat_new_nav_label is ignored for this property, which then keeps "Nieuwe chat" unless
        // the longer key is present.
        this.chat_new_nav_label = LanguageHelper.translations["chat_detail_new_nav_label"] ?: "Nieuwe chat"

        this.chat_newgroup_nav_label = LanguageHelper.translations["chat_newgroup_nav_label"] ?: "Nieuwe groep"
        this.chat_modifygroup_nav_label = LanguageHelper.translations["chat_modifygroup_nav_label"] ?: "Naam wijzigen"
        this.chat_add_members_nav_label = LanguageHelper.translations["chat_add_members_nav_label"] ?: "Toevoegen"
        this.chat_add_mambers_button = LanguageHelper.translations["chat_add_mambers_button"] ?: "Toevoegen"
        this.chat_group_start_label = LanguageHelper.translations["chat_group_start_label"] ?: "Groep starten"
        this.chat_group_start_description_label = LanguageHelper.translations["chat_group_start_description_label"] ?: "Maak een nieuwe groep aan"
        this.chat_group_add_members_label = LanguageHelper.translations["chat_group_add_members_label"] ?: "Deelnemer toevoegen"
        this.chat_newgroup_next_label = LanguageHelper.translations["chat_newgroup_next_label"] ?: "Volgende"
        this.chat_group_select_members_label = LanguageHelper.translations["chat_group_select_members_label"] ?: "Selecteer medewerker(s) voor de groepchat"
        this.chat_group_add_members_description = LanguageHelper.translations["chat_group_add_members_description"] ?: "Toevoegen aan deze groep"
        this.chat_newgroup_create_label = LanguageHelper.translations["chat_newgroup_create_label"] ?: "Aanmaken"

        this.chat_group_name_label = LanguageHelper.translations["chat_group_name_label"] ?: "Groepsnaam"
        this.chat_group_members_label = LanguageHelper.translations["chat_group_members_label"] ?: "Deelnemers"
        this.chat_group_no_members_label = LanguageHelper.translations["chat_group_no_members_label"] ?: "Geen medewerker(s) geselecteerd voor de groepschat"

        this.chat_create_privatechat_failed_snackbar = LanguageHelper.translations["chat_create_privatechat_failed_snackbar"] ?: "Starten van chat is niet gelukt"
        this.chat_create_groupchat_failed_snackbar = LanguageHelper.translations["chat_create_groupchat_failed_snackbar"] ?: "Starten van groepschat is niet gelukt"
        this.chat_username_unknown_label = LanguageHelper.translations["chat_username_unknown_label"] ?: "Onbekend"
        this.chat_modify_groupchat_failed_snackbar = LanguageHelper.translations["chat_modify_groupchat_failed_snackbar"] ?: "Opslaan van de groepschat is niet gelukt"
        // Its default contains {USER_NAME}, and chat_deleted_from_groupchat_snackbar further down
        // contains {GROUP_NAME}. The two chat templates use different tokens.
        this.chat_delete_form_groupchat_dialog = LanguageHelper.translations["chat_delete_form_groupchat_dialog"] ?: "Weet je zeker dat je {USER_NAME} uit de groep wilt verwijderen?"
        this.chat_delete_from_groupchat_failed_snackbar = LanguageHelper.translations["chat_delete_from_groupchat_failed_snackbar"] ?: "Medewerker verwijderen uit groepschat is mislukt"

        this.chat_view_profile_bottombutton = LanguageHelper.translations["chat_view_profile_bottombutton"] ?: "Profiel bekijken"
        this.chat_send_personal_chat_bottombutton = LanguageHelper.translations["chat_send_personal_chat_bottombutton"] ?: "Persoonlijk bericht sturen"
        this.chat_delete_from_group_bottombutton = LanguageHelper.translations["chat_delete_from_group_bottombutton"] ?: "Verwijderen"
        this.chat_delete_from_group_confirm_bottombutton = LanguageHelper.translations["chat_delete_from_group_confirm_bottombutton"] ?: "Verwijder"

        this.chat_deleted_from_groupchat_snackbar = LanguageHelper.translations["chat_deleted_from_groupchat_snackbar"] ?: "Je bent uit de groep {GROUP_NAME} verwijderd"

        // chat_yesterday_label is a single word. Any date text shown next to it comes from
        // elsewhere.
        this.chat_yesterday_label = LanguageHelper.translations["chat_yesterday_label"] ?: "Gisteren"
        this.chat_add_members_empty_label = LanguageHelper.translations["chat_add_members_empty_label"] ?: "Geen deelnemers om toe te voegen aan de chat"

        // Hour registration
        this.hour_registration_nav_label = LanguageHelper.translations["hour_registration_nav_label"] ?: "Urenregistratie"
        // hour_registration_empty_label is the empty-state text, separate from
        // hour_registration_btn_label, which defaults to an action caption.
        this.hour_registration_empty_label = LanguageHelper.translations["hour_registration_empty_label"] ?: "Geen uren geregistreerd"

        this.hour_registration_detailsform_label = LanguageHelper.translations["hour_registration_detailsform_label"] ?: "Details"
        this.hour_registration_description_label = LanguageHelper.translations["hour_registration_description_label"] ?: "Beschrijving"
        this.hour_registration_total_label = LanguageHelper.translations["hour_registration_total_label"] ?: "Totaal"
        this.hour_registration_btn_label = LanguageHelper.translations["hour_registration_btn_label"] ?: "Uren noteren"
        this.hour_registration_hour_label = LanguageHelper.translations["hour_registration_hour_label"] ?: "Uren"
        this.hour_registration_start_label = LanguageHelper.translations["hour_registration_start_label"] ?: "Van"
        this.hour_registration_end_label = LanguageHelper.translations["hour_registration_end_label"] ?: "Tot"
        this.hour_registration_note_hours_label = LanguageHelper.translations["hour_registration_note_hours_label"] ?: "Noteer uren"

        this.hour_registration_time_label = LanguageHelper.translations["hour_registration_time_label"] ?: "Tijd"
        this.hour_registration_edit_label = LanguageHelper.translations["hour_registration_edit_label"] ?: "Wijzigen"
        this.hour_registration_delete_label = LanguageHelper.translations["hour_registration_delete_label"] ?: "Verwijderen"
        // hour_registration_delete_confirmation_dialog and hour_registration_cancel_dialog_title
        // are two different questions with two keys.
        this.hour_registration_delete_confirmation_dialog = LanguageHelper.translations["hour_registration_delete_confirmation_dialog"] ?: "Weet je zeker dat je deze uren wilt verwijderen?"
        this.hour_registration_registration_did_send_message = LanguageHelper.translations["hour_registration_registration_did_send_message"] ?: "Urenregistratie is verstuurd"
        this.hour_registration_registration_did_edit = LanguageHelper.translations["hour_registration_registration_did_edit"] ?: "Urenregistratie is aangepast"
        this.hour_registration_cancel_dialog_title = LanguageHelper.translations["hour_registration_cancel_dialog_title"] ?: "Weet je zeker dat je registratie wilt annuleren?"

        // Newsletter
        this.newsletter_nav_label = LanguageHelper.translations["newsletter_nav_label"] ?: "Nieuwsbrieven"
        // The newsletter has only a nav label and an empty-history text, both assigned here.
        this.newsletter_empty_history_label = LanguageHelper.translations["newsletter_empty_history_label"] ?: "Geen nieuwsbrieven"


        // Settings
        this.settings_nav_label = LanguageHelper.translations["settings_nav_label"] ?: "Instellingen"

        // settings_language_title_label, settings_language_label and
        // settings_dialog_select_language are three language-related captions. Each is read from
        // its own key.
        this.settings_language_title_label = LanguageHelper.translations["settings_language_title_label"] ?: "Taal"
        this.settings_language_label = LanguageHelper.translations["settings_language_label"] ?: "Selecteer je taal"

        this.settings_info_title_label = LanguageHelper.translations["settings_info_title_label"] ?: "App info"
        this.settings_version_label = LanguageHelper.translations["settings_version_label"] ?: "Versienummer"
        this.settings_dialog_select_language = LanguageHelper.translations["settings_dialog_select_language"] ?: "Selecteer taal"

        this.settings_no_camera_or_library_access_title = LanguageHelper.translations["settings_no_camera_or_library_access_title"] ?: "Toegang tot camera/foto inschakelen"
        // This default is the longest single string in reset(), and a translation replaces it
        // whole. Line breaks, if wanted, would have to be part of the translated text.
        this.settings_no_camera_or_library_access_description = LanguageHelper.translations["settings_no_camera_or_library_access_description"] ?: "De app vereist toegang tot je camera en fotobibliotheek. Hierdoor kun je naadloos foto's vastleggen en delen. Het lijkt er echter op dat de toegang tot de camera en foto's is geweigerd."
        this.settings_no_camera_or_library_access_open_settings = LanguageHelper.translations["settings_no_camera_or_library_access_open_settings"] ?: "Open instellingen"

        // Onboarding
        this.onboarding_send_failed_snackbar = LanguageHelper.translations["onboarding_send_failed_snackbar"] ?: "Gegevens versturen is mislukt"
        // onboarding_agree_all_terms_snackbar states a rule in words; this object does not check
        // whether terms were accepted.
        this.onboarding_agree_all_terms_snackbar = LanguageHelper.translations["onboarding_agree_all_terms_snackbar"] ?: "Ga akkoord met alle voorwaarden om verder te gaan"

        // Pin
        this.pin_validate_pin_label = LanguageHelper.translations["pin_validate_pin_label"] ?: "Toets je code in om verder te gaan"
        // pin_set_pin_label and pin_confirm_pin_label are the two prompts of setting a code.
        // pin_confirm_invalid_snackbar, assigned last, is the message for when the two entries
        // differ.
        this.pin_set_pin_label = LanguageHelper.translations["pin_set_pin_label"] ?: "Stel jou pincode in"
        this.pin_confirm_pin_label = LanguageHelper.translations["pin_confirm_pin_label"] ?: "Bevestig jou ingestelde pincode"
        // This is the last assignment in reset(). Properties declared above but not assigned
        // anywhere in reset() stay unassigned, and reading one throws until some other code sets
        // it.
        this.pin_confirm_invalid_snackbar = LanguageHelper.translations["pin_confirm_invalid_snackbar"] ?: "Pincodes zijn niet gelijk, stel de pincode opnieuw in"
    }
}
