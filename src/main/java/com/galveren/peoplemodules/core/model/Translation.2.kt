package com.galveren.peoplemodules.core.model

// Shared, lateinit-backed translated texts, such as the profile screen labels,
// snackbar messages and buttons, and the login tab label.
class Translation {

    /**
     * One copy of these texts exists per process and is shared by every screen, so assigning a
     * value changes it for all readers. Reading any of them before it is assigned throws
     * UninitializedPropertyAccessException, so each must be filled before the login or profile
     * screens use it.
     */
    companion object {
        //login
        lateinit var login_tab_label: String

        //profile field names
        lateinit var profile_public_phone_label: String
        /**
         * lateinit allows only non-null types, so a label can later be replaced but never set back
         * to unassigned.
         */
        lateinit var profile_phone_number_label: String
        lateinit var profile_mobile_label: String
        lateinit var profile_public_email_label: String
        lateinit var profile_first_name_label: String
        lateinit var profile_infix_label: String
        lateinit var profile_last_name_label: String
        lateinit var profile_street_label: String
        lateinit var profile_house_number_label: String
        lateinit var profile_place_label: String
        lateinit var profile_zipcode_label: String
        lateinit var profile_function_label: String
        lateinit var profile_department_label: String
        lateinit var profile_relation_label: String
        lateinit var profile_sign_label: String
        lateinit var profile_document_list_label: String
        lateinit var profile_documents_empty_label: String
        lateinit var profile_send_in_label: String
        lateinit var profile_expires_on_label: String
        lateinit var profile_signable_document_list_label: String
        lateinit var profile_no_documents_label: String
        lateinit var profile_new_document_label: String

        //profile snackbar messages and buttons
        lateinit var profile_image_save_succesful_snackbar: String
        lateinit var profile_picture_delete_previous: String
        lateinit var profile_save_successful_snackbar: String
        lateinit var profile_save_failed_snackbar:String
        lateinit var profile_fill_first_name_snackbar: String
        lateinit var profile_fill_last_name_snackbar: String
        lateinit var profile_fill_street_number_snackbar: String
        lateinit var profile_fill_street_name_snackbar: String
        lateinit var profile_fill_zipcode_snackbar: String
        lateinit var profile_fill_place_snackbar: String
        lateinit var profile_document_send_successful_snackbar: String
        lateinit var profile_save_button: String

        //profile tab buttons
        lateinit var profile_ice_option_label: String
        lateinit var profile_data_option_label: String
        lateinit var profile_document_option_label: String

    }
}
