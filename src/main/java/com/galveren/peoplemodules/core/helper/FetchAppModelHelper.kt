/*
 * Validates the content blocks of a form or wizard and fills image slots in media blocks from the
 * host's image chooser. Picking an image takes two calls. openGallery stores an ImageToPick
 * through its callback and opens the chooser. The host then hands the activity result and the
 * stored ImageToPick to handlePickedImage, which writes the file into the block's dataLocal.
 * validateRequired and validateContent both record failures in each block's contentBlockError or
 * in a snackbar text, notify the adapter row of each failing block, and return a ValidationResult.
 */
package com.galveren.peoplemodules.core.helper

import android.content.Intent
import android.util.Patterns
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia
import com.galveren.peoplemodules.core.model.Translation
import java.math.BigInteger
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

object FetchAppModelHelper {

    /**
     * Names a target slot: the block, and the index into its local-media list. An index at or past
     * the end of that list means the image is appended rather than replacing an entry.
     */
    data class ImageToPick(
        val contentBlock: FetchAppModelContentBlock,
        val imagePosition: Int
    )

    /**
     * Opens the chooser of a media block's host (a form or a wizard) for the image at
     * imageToPick's position; keepPickedImage stores imageToPick for the result.
     */
    fun openGallery(host: ApplicationFragment, imageToPick: ImageToPick, keepPickedImage: (ImageToPick) -> Unit) {
        /**
         * Takes focus off any form field so that none keeps it while the chooser is shown.
         */
        globalContext.window.decorView.clearFocus()

        /**
         * The callback gets whether easyImagePermissions were granted. If they were not, the
         * settings alert is shown and nothing is stored.
         */
        globalContext.checkPersmissions(easyImagePermissions) {
            if (it) {
                // Stored before the chooser opens, because handlePickedImage later needs this
                // value passed back as pickedImage to know which slot to fill.
                keepPickedImage(imageToPick)
                host.easyImage.openChooser(host)
            } else {
                SettingsHelper.showSettingsAlertDialog(
                    Translation.settings_no_camera_or_library_access_title,
                    Translation.settings_no_camera_or_library_access_description
                )
            }
        }
    }

    /**
     * Puts the file picked in the host's chooser into the block of pickedImage, then runs
     * onPicked to refresh the list.
     */
    fun handlePickedImage(host: ApplicationFragment, requestCode: Int, resultCode: Int, data: Intent?,
                          pickedImage: ImageToPick?, onPicked: () -> Unit) {
        // The picker library reads the activity result and calls back only when files were picked.
        // Other results never reach onMediaFilesPicked.
        host.easyImage.handleActivityResult(requestCode, resultCode, data,
            globalContext,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // With no files or no stored target, nothing changes and onPicked is not
                    // called. When several files come back, only imageFiles[0] is used.
                    if (imageFiles.isNotEmpty()) {
                        if (pickedImage != null) {

                            // Example: with a list of size 2 (lastIndex 1), position 1 replaces
                            // the second entry. Position 2 or 5 falls to the else branch and
                            // appends at index 2.
                            if (pickedImage.contentBlock.dataListOfLocalMedia()
                                    .lastIndex >= pickedImage.imagePosition
                            ) {
                                val dataListOfLocalMedia =
                                    pickedImage.contentBlock.dataListOfLocalMedia()
                                        .toMutableList()
                                dataListOfLocalMedia[pickedImage.imagePosition] =
                                    LocalMedia(
                                        imageFiles[0].file.absolutePath,
                                        FileHelper.getByteArrayFromBitmap(
                                            imageFiles[0].file.absolutePath,
                                            1,
                                            100
                                        )
                                    )
                                // The block gets a new read-only copy instead of the list read
                                // from dataListOfLocalMedia being changed in place.
                                pickedImage.contentBlock.dataLocal =
                                    dataListOfLocalMedia.toList()
                            } else {
                                val dataListOfLocalMedia =
                                    pickedImage.contentBlock.dataListOfLocalMedia()
                                        .toMutableList()
                                dataListOfLocalMedia.add(
                                    LocalMedia(
                                        imageFiles[0].file.absolutePath,
                                        FileHelper.getByteArrayFromBitmap(
                                            imageFiles[0].file.absolutePath,
                                            1,
                                            100
                                        )
                                    )
                                )
                                pickedImage.contentBlock.dataLocal =
                                    dataListOfLocalMedia.toList()
                            }
                            onPicked()
                        }
                    }
                }
            })
    }

    /**
     * Checks required input in two stages. Required view_pdf buttons and required checkboxes act
     * as gates. Only if none fails does each block get a per-field check. The snackbar text is the
     * last gate message, or the generic all-fields label otherwise, including when everything is
     * valid.
     */
    fun validateRequired(
        contentBlocks: List<FetchAppModelContentBlock>,
        adapterInterface: AdapterInterface?
    ): ValidationResult {

        var allValid = true
        var showSnackbarText: String? = null

        val requiredButtonBlocks =
            contentBlocks.filter { it.type == ContentBlockType.BUTTON.type && it.required == true }
        for (requiredButtonBlock in requiredButtonBlocks) {
            // A button without configOptions or action yields "", which matches no branch, so such
            // a button never fails.
            val action = requiredButtonBlock.configOptions?.action?.type ?: ""
            when (action) {
                "view_pdf" -> {
                    if (requiredButtonBlock.dataBoolean() == false) {
                        allValid = false
                        showSnackbarText = Translation.core_read_document_snackbar
                    }
                }
            }
        }

        // Only the first unchecked required checkbox is reported. Its message is set after the
        // button loop, so it replaces any read-document text.
        contentBlocks.firstOrNull { it.type == ContentBlockType.CHECKBOX.type && it.required && !it.dataBoolean() }
            ?.let { block ->
                allValid = false
                showSnackbarText = Translation.core_fill_missing_field_label
                    .replace("{FIELD_NAME}", block.label ?: "")
            }

        // When a gate fails, this stage is skipped, so the contentBlockError values from earlier
        // runs stay as they were.
        if (allValid) {
            contentBlocks.forEachIndexed { index, block ->
                var shouldCheck = true

                // Every block's old error is cleared first, even for blocks skipped below. Only
                // rows that fail below are notified.
                block.contentBlockError = null

                // Optional blocks are only checked when empty values are explicitly disallowed
                if (block.required == false && (block.configOptions == null || block.configOptions?.allow_empty != false)) {
                    shouldCheck = false
                }

                if (shouldCheck) {
                    // A type that is not one of the listed kinds reaches else and is not checked.
                    when (ContentBlockType.findByValue(block.type)) {
                        ContentBlockType.TEXT, ContentBlockType.SELECT, ContentBlockType.SELECT_FROM_COLLECTION, ContentBlockType.WYSIWYG, ContentBlockType.DATE, ContentBlockType.TIME, ContentBlockType.DATETIME -> {
                            // Counts as filled if either the single string or the string list has
                            // content.
                            if (block.dataString().isNullOrEmpty() && block.dataListOfString()
                                    .isNullOrEmpty()
                            ) {
                                block.contentBlockError =
                                    Translation.core_fill_missing_field_label.replace(
                                        "{FIELD_NAME}",
                                        block.label ?: ""
                                    )

                                adapterInterface?.doNotifyItemChanged(index)

                                allValid = false
                            }
                        }

                        ContentBlockType.NUMBER -> {
                            // A NUMBER must parse as a whole number and must not be zero. For
                            // example, "12" passes, while "0", "00", "1.5" and null fail.
                            // BigInteger has no size limit, so a long digit string still passes.
                            val isNumber = block.dataString()?.toBigIntegerOrNull() != null
                            val notZero =
                                block.dataString()?.toBigIntegerOrNull() != BigInteger.ZERO

                            if (!isNumber || !notZero) {
                                block.contentBlockError =
                                    Translation.core_fill_missing_field_label.replace(
                                        "{FIELD_NAME}",
                                        block.label ?: ""
                                    )

                                adapterInterface?.doNotifyItemChanged(index)

                                allValid = false
                            }
                        }

                        ContentBlockType.DECIMAL -> {
                            // A DECIMAL must parse as a Double and must not equal 0.0. For
                            // example, "2.5" passes, while "0", "0.0" and "1,5" fail, the last
                            // because the comma does not parse.
                            val isDecimal = block.dataString()?.toDoubleOrNull() != null
                            val notZero = block.dataString()?.toDoubleOrNull() != 0.0

                            if (!isDecimal || !notZero) {
                                block.contentBlockError =
                                    Translation.core_fill_missing_field_label.replace(
                                        "{FIELD_NAME}",
                                        block.label ?: ""
                                    )

                                adapterInterface?.doNotifyItemChanged(index)

                                allValid = false
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        return ValidationResult(
            allValid,
            showSnackbarText ?: Translation.core_fill_all_missing_fields_label
        )

    }

    /**
     * Runs format and count checks by block type. Once a block fails, allValid is false and every
     * later block is skipped. So at most one block gets an error and a notification, and the
     * snackbar text comes from that block. When all blocks pass, the text stays "". Unlike
     * validateRequired, this does not clear old contentBlockError values.
     */
    fun validateContent(
        contentBlocks: List<FetchAppModelContentBlock>,
        adapterInterface: AdapterInterface?
    ): ValidationResult {
        var allValid = true
        var showSnackbarText: String = ""

        contentBlocks.forEachIndexed { index, block ->
            if (allValid) {

                when (ContentBlockType.findByValue(block.type)) {
                    ContentBlockType.TEXT -> {
                        // A text block without a validation option uses "", which matches no
                        // branch, so it is not checked.
                        when (block.configOptions?.validation ?: "") {
                            "email" -> {
                                val text = block.dataString() ?: ""
                                // An empty or blank address counts as valid, so an optional email
                                // field may stay empty. Otherwise the whole text must match
                                // Android's email pattern.
                                val isEmail =
                                    text.isBlank() || Patterns.EMAIL_ADDRESS.matcher(text)
                                        .matches()

                                if (!isEmail) {
                                    block.contentBlockError =
                                        Translation.core_field_invalid_label.replace(
                                            "{FIELD_NAME}",
                                            block.label ?: ""
                                        )

                                    adapterInterface?.doNotifyItemChanged(index)

                                    allValid = false
                                    showSnackbarText = block.contentBlockError ?: ""
                                }
                            }

                            "bsn" -> {
                                val text = block.dataString() ?: ""
                                // Only validateBSN decides here. Unlike the email and phone
                                // branches, there is no blank shortcut.
                                val isBsn = validateBSN(text)

                                if (!isBsn) {
                                    block.contentBlockError =
                                        Translation.core_field_invalid_label.replace(
                                            "{FIELD_NAME}",
                                            block.label ?: ""
                                        )

                                    adapterInterface?.doNotifyItemChanged(index)

                                    allValid = false
                                    showSnackbarText = block.contentBlockError ?: ""
                                }
                            }

                            "iban" -> {
                                val text = block.dataString() ?: ""
                                // As with BSN, validateIBAN alone decides, and blank text gets no
                                // shortcut.
                                val isIban = validateIBAN(text)

                                if (!isIban) {
                                    block.contentBlockError =
                                        Translation.core_field_invalid_label.replace(
                                            "{FIELD_NAME}",
                                            block.label ?: ""
                                        )

                                    adapterInterface?.doNotifyItemChanged(index)

                                    allValid = false
                                    showSnackbarText = block.contentBlockError ?: ""
                                }
                            }
                            "phone" -> {
                                val text = block.dataString() ?: ""
                                // Blank passes, as for email. Otherwise the whole text must match
                                // Android's phone pattern.
                                val isPhone =
                                    text.isBlank() || Patterns.PHONE.matcher(text)
                                        .matches()

                                if (!isPhone) {
                                    block.contentBlockError =
                                        Translation.core_field_invalid_label.replace(
                                            "{FIELD_NAME}",
                                            block.label ?: ""
                                        )

                                    adapterInterface?.doNotifyItemChanged(index)

                                    allValid = false
                                    showSnackbarText = block.contentBlockError ?: ""
                                }
                            }
                            else -> {}
                        }
                    }

                    ContentBlockType.MEDIA -> {
                        if (block.type == ContentBlockType.MEDIA.type) {
                            // minFiles missing or 0 means no check at all.
                            val minFiles = block.configOptions?.minFiles ?: 0

                            if (minFiles > 0) {
                                val imagesUploaded = block.dataListOfLocalMedia()
                                // Entries with a blank fileName are not counted. For example, with
                                // minFiles 3 and three entries where one name is blank, 2 < 3
                                // fails.
                                val imagesActuallyUploaded = imagesUploaded.filter { it.fileName.isNotBlank() }

                                if (imagesActuallyUploaded.size < minFiles) {
                                    // A media failure sets only the snackbar text and notifies the
                                    // row. It leaves contentBlockError untouched.
                                    allValid = false

                                    val text = Translation.core_min_pictures_required_snackbar
                                        .replace("{AMOUNT_PICTURES}", minFiles.toString())
                                        .replace("{LABEL}", block.label ?: "")

                                    adapterInterface?.doNotifyItemChanged(index)
                                    showSnackbarText = text
                                }
                            }
                        }
                    }

                    ContentBlockType.SIGNATURE -> {
                        // The same optional-block rule as in validateRequired. Any entry counts
                        // here, including one whose fileName is blank.
                        if (!(block.required == false && (block.configOptions == null || block.configOptions?.allow_empty != false))) {
                            val imagesUploaded = block.dataListOfLocalMedia()

                            if (imagesUploaded.isEmpty()) {
                                allValid = false

                                val text = Translation.core_signature_required_snackbar.replace(
                                    "{FIELD_NAME}",
                                    block.label ?: ""
                                )

                                adapterInterface?.doNotifyItemChanged(index)
                                showSnackbarText = text
                            }
                        }
                    }

                    ContentBlockType.SEGMENT_CONTROL -> {
                        if (!(block.required == false && (block.configOptions == null || block.configOptions?.allow_empty != false))) {
                            // The same emptiness test as text fields in validateRequired: either
                            // the string or the string list must have content.
                            if (block.dataString().isNullOrEmpty() && block.dataListOfString()
                                    .isNullOrEmpty()
                            ) {
                                allValid = false

                                val text = Translation.core_segment_required_snackbar.replace(
                                    "{FIELD_NAME}",
                                    block.label ?: ""
                                )

                                adapterInterface?.doNotifyItemChanged(index)
                                showSnackbarText = text
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        return ValidationResult(
            allValid,
            showSnackbarText
        )

    }

    /**
     * Both functions here always pass a non-null text. validateRequired falls back to a generic
     * label, and validateContent uses "" when valid.
     */
    data class ValidationResult(val allValid: Boolean, val showSnackbarText: String?)

}
