package com.galveren.peoplemodules.core.model

// Lateinit properties holding localized UI label strings for hour registration,
// newsletter, settings, onboarding, PIN and chat screens.
object Translation {
	/**
	 * Reading any of these before it is assigned throws UninitializedPropertyAccessException, and
	 * there is no fallback text, so each label must be set before a screen reads it. The types are
	 * non-null, so null can never be stored. Being members of one object, each value is shared
	 * process-wide, and a later assignment changes it for every reader.
	 */
	lateinit var hour_registration_nav_label: String
	lateinit var hour_registration_delete_label: String
	lateinit var hour_registration_edit_label: String
	lateinit var hour_registration_cancel_dialog_title: String
	lateinit var hour_registration_delete_confirmation_dialog: String
	lateinit var hour_registration_registration_did_edit: String
	lateinit var hour_registration_registration_did_send_message: String
	lateinit var hour_registration_total_label: String
	lateinit var hour_registration_detailsform_label: String
	lateinit var hour_registration_hour_label: String
	lateinit var hour_registration_time_label: String
	lateinit var hour_registration_description_label: String
	lateinit var hour_registration_start_label: String
	lateinit var hour_registration_end_label: String
	lateinit var hour_registration_btn_label: String
	lateinit var hour_registration_empty_label: String
	lateinit var hour_registration_note_hours_label: String
	lateinit var newsletter_nav_label: String
	lateinit var newsletter_empty_history_label: String
	lateinit var pin_confirm_invalid_snackbar: String
	lateinit var pin_set_pin_label: String
	lateinit var pin_confirm_pin_label: String
	lateinit var pin_validate_pin_label: String

	lateinit var settings_dialog_select_language: String
	lateinit var settings_nav_label: String
	lateinit var settings_version_label: String
	lateinit var settings_language_label: String
	lateinit var settings_info_title_label: String
	lateinit var settings_language_title_label: String
	lateinit var settings_no_camera_or_library_access_title: String
	lateinit var settings_no_camera_or_library_access_description: String
	lateinit var settings_no_camera_or_library_access_open_settings: String

	lateinit var onboarding_agree_all_terms_snackbar: String
	lateinit var onboarding_send_failed_snackbar: String

	lateinit var chat_add_members_empty_label: String
}
