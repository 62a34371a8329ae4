package com.galveren.peoplemodules.core.model

// Lateinit text properties for the core and clothing screens, such as snackbar messages,
// pincode labels and clothing form labels.
object Translation {

    /**
     * Each lateinit property throws UninitializedPropertyAccessException if read before it is
     * assigned, so all of them must be set before any core or clothing screen uses them.
     */
    lateinit var core_save_button: String
    lateinit var core_close_button: String
    lateinit var core_delete_button: String

    lateinit var core_pincode_title_label: String
    lateinit var core_pincode_label: String
    lateinit var core_pincode_forgot_label: String
    lateinit var core_pincode_forgot_dialog: String
    lateinit var core_pincode_save_dialog: String
    lateinit var core_reset_signature: String
    lateinit var core_pincode_invalid_snackbar: String
    lateinit var core_invalid_zipcode_snackbar: String
    lateinit var core_pincode_forgot_snackbar: String
    lateinit var core_read_document_snackbar: String
    lateinit var core_invalid_link_snackbar: String
    lateinit var core_fill_this_missing_field_label: String
    lateinit var core_segment_required_snackbar: String
    lateinit var core_signature_required_snackbar: String
    lateinit var core_field_invalid_label: String
    lateinit var core_fetchappmodel_next_label: String
    lateinit var core_fetchappmodel_finish_label: String
    lateinit var core_download_started_snackbar: String
    lateinit var core_make_a_choice_snackbar: String

    /**
     * Being a single object, these values are shared across the whole process, and a later
     * assignment replaces the text for every screen that reads it afterwards.
     */
    lateinit var clothing_tab_label: String

    lateinit var clothing_nav_label: String

    lateinit var clothing_detail_nav_label: String

    lateinit var clothing_cancel_dialog_title: String

    lateinit var clothing_type_of_clothing_label: String
    lateinit var clothing_remark_label: String
    lateinit var clothing_size_label: String
    lateinit var clothing_amount_label: String
    lateinit var clothing_price_per_piece_label: String
    lateinit var clothing_total_price_label: String
    lateinit var clothing_payment_method_label: String
    lateinit var clothing_warning_label: String
    lateinit var clothing_open_option_label: String
    lateinit var clothing_accepted_option_label: String
    lateinit var clothing_declined_option_label: String

}
