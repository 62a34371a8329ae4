/*
 * Shared top-level helpers: global mutable state for navigation and the selected form field,
 * image-picker setup with its runtime permission list, parsing and localized formatting of
 * "dd-MM-yyyy" and "HH:mm dd-MM-yyyy" strings, TextView validators, dialogs, snackbars, app
 * restart, and building a JSON request body from form fields. Most UI helpers use globalContext
 * rather than a passed Context. The date formatters first try the date-only pattern, then the
 * time-first pattern, and return an empty string when both fail. navController is lateinit and
 * must be assigned before any helper or screen reads it.
 */
package com.galveren.peoplemodules.core.helper

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.ColorUtils
import androidx.navigation.NavController

import com.google.gson.Gson
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation

import java.math.BigInteger
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Reading this before assignment throws UninitializedPropertyAccessException.
 */
lateinit var navController: NavController

const val WIZARD_FINISHED = 1
const val WIZARD_CANCELED = -1
const val PIN_CORRECT = 1
const val PIN_INCORRECT = -1
const val EMPLOYEE_ID = "EMPLOYEE_ID"

/**
 * Process-wide holder that stays null until a caller sets it; every reader sees the same value.
 */
var selectedFormfield: FormField? = null

/**
 * A new picker is built on every call: single selection, camera and gallery offered together, and
 * picked images are not copied into the public gallery.
 */
fun getSingleImagePicker(): EasyImage =
    EasyImage.Builder(globalContext).setCopyImagesToPublicGalleryFolder(false)
        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .allowMultiple(false).build()


/**
 * Recomputed on each access: API 33 and up asks for the separate image and video media
 * permissions, while older releases ask for external storage read and write.
 */
val easyImagePermissions get() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
        )
    } else {
    listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}


/**
 * Multiplies by the system display density and truncates toward zero, so 10 at density 2.75 gives
 * 27.5, which becomes 27.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Any parse failure is caught and the current date is returned, so malformed input silently
 * becomes "now" instead of throwing.
 */
fun String.toSimpleDate(): Date {
    val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return try{
        df.parse(this)!!
    }catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

fun TextView.setStyle(@StyleRes resId: Int) {
    setTextAppearance(resId)
}

/**
 * On API 26 and up, DateStyle names are passed to FormatStyle.valueOf, so FULL, LONG, MEDIUM and
 * SHORT map directly. TIME has no FormatStyle constant, so it throws and falls through to the
 * time-first pattern below.
 */
fun String.formatDateML(style: DateStyle): String = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // new method
        LocalDate.parse(this, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            .format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.valueOf(style.name))
                    .withLocale(SettingsHelper.getCurrentLocale())
            )
    } else {
        // old method
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(this)!!
        // The pre-26 branch uses the platform formats: FULL and LONG share the long format, and
        // TIME gets the plain date format.
        when (style) {
            DateStyle.FULL -> DateFormat.getLongDateFormat(globalContext).format(date)
            DateStyle.LONG -> DateFormat.getLongDateFormat(globalContext).format(date)
            DateStyle.MEDIUM -> DateFormat.getMediumDateFormat(globalContext).format(date)
            DateStyle.SHORT -> DateFormat.getDateFormat(globalContext).format(date)
            DateStyle.TIME -> DateFormat.getDateFormat(globalContext).format(date)
        }
    }
} catch (e: Exception) {
    // Second attempt for strings that carry a time, for example "09:05 " followed by a dd-MM-yyyy
    // date.
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // new method
            if (style == DateStyle.TIME) {
                // LocalTime.toString gives ISO output, so "09:05" stays "09:05"; seconds appear
                // only when they are non-zero.
                LocalDateTime.parse(this, DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy")).toLocalTime().toString()
            } else {
                // LocalDate.parse reads the date part of a pattern that also has hour and minute
                // fields, so the time is dropped.
                LocalDate.parse(this, DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy"))
                    .format(
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.valueOf(style.name))
                            .withLocale(SettingsHelper.getCurrentLocale())
                    )
            }
        } else {
            // old method
            val date = SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.getDefault()).parse(this)!!
            when (style) {
                DateStyle.FULL -> DateFormat.getLongDateFormat(globalContext).format(date)
                DateStyle.LONG -> DateFormat.getLongDateFormat(globalContext).format(date)
                DateStyle.MEDIUM -> DateFormat.getMediumDateFormat(globalContext).format(date)
                DateStyle.SHORT -> DateFormat.getDateFormat(globalContext).format(date)
                // Unlike the first branch, TIME here uses the platform time format.
                DateStyle.TIME -> DateFormat.getTimeFormat(globalContext).format(date)
            }
        }
    } catch (e: Exception) {
        // Blank input returns an empty string without logging; any other unparseable text is
        // logged and also returns an empty string.
        if (!this.isBlank()) {
            Log.e("Datetime", "Date format not correct: " + this)
        }
        ""
    }
}

/**
 * Always produces LONG style, with the same date-only then time-first fallback and the same
 * empty-string result on failure.
 */
fun String.toReadableDateML(): String =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate.parse(this, DateTimeFormatter.ofPattern("dd-MM-yyyy")).format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                    .withLocale(SettingsHelper.getCurrentLocale())
            )
        } else {
            DateFormat.getLongDateFormat(globalContext)
                .format(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(this)!!)
        }
    } catch (e: Exception) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate.parse(this, DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy")).format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                        .withLocale(SettingsHelper.getCurrentLocale())
                )
            } else {
                DateFormat.getLongDateFormat(globalContext)
                    .format(SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.getDefault()).parse(this)!!)
            }
        } catch (e: Exception) {
            if (!this.isBlank()) {
                Log.e("Datetime","Date format not correct: " + this)
            }
            ""
        }

    }


/**
 * Accepts only the "HH:mm dd-MM-yyyy" form. The output is the long date, a space, then a short
 * time.
 */
fun String.toReadableDateTimeML(): String =
    try {
        // date + time
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The date part uses the app locale from SettingsHelper, but the time formatter has no
            // withLocale, so the time follows the JVM default locale.
            LocalDateTime.parse(this, DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy")).format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                    .withLocale(SettingsHelper.getCurrentLocale())
            ) + " " + LocalDateTime.parse(this, DateTimeFormatter.ofPattern("HH:mm dd-MM-yyyy"))
                .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        } else {
            // Below API 26 both parts come from the platform formats, which follow the device
            // settings.
            val date = SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.getDefault()).parse(this)!!
            DateFormat.getLongDateFormat(globalContext).format(date) + " " + DateFormat.getTimeFormat(
                globalContext
            ).format(date)
        }

    } catch (e: Exception) {
        if (!this.isBlank()) {
            Log.e("Datetime","Datetime format not correct: " + this)
        }
        ""
    }

/**
 * This has a side effect: it sets the field's error text on failure and clears it on success.
 * Blank text always fails.
 */
fun TextView.isValidEmail(): Boolean {
    return if (this.text.toString().isBlank() || !Patterns.EMAIL_ADDRESS.matcher(this.text.toString()).matches()) {
        this.error = Translation.core_invalid_email_snackbar
        false
    } else {
        this.error = null
        true
    }
}

fun TextView.isValidPhone(): Boolean {
    return if (this.text.toString().isBlank() || !Patterns.PHONE.matcher(this.text.toString()).matches()) {
        this.error = Translation.core_invalid_phone_snackbar
        false
    } else {
        this.error = null
        true
    }
}

/**
 * Accepts four digits, optional whitespace, then two uppercase letters. "1234 AB" and "1234AB"
 * pass, and "1234 ab" fails. The pattern is compiled on every call.
 */
fun TextView.isValidZipcode(): Boolean {
    var zipcodeRegex = Pattern.compile("^(\\d{4})\\s*([A-Z]{2})$")

    return if (this.text.toString().isBlank() || !zipcodeRegex.matcher(this.text.toString())
            .matches()
    ) {
        this.error = Translation.core_invalid_zipcode_snackbar
        false
    } else {
        this.error = null
        true
    }
}


/**
 * Whitespace-only text counts as empty and sets the missing-field error.
 */
fun TextView.isNotEmpty(): Boolean {

    return if (this.text.toString().isBlank()) {
        this.error = Translation.core_fill_this_missing_field_label
        false
    } else {
        this.error = null
        true
    }
}


/**
 * The positive button always runs the given listener. Without a cancel listener, "no" just cancels
 * the dialog. Because the dialog is cancelable, back or an outside tap dismisses it without
 * calling either listener.
 */
fun showYesNoDialog(
    title: String,
    onClickListener: DialogInterface.OnClickListener,
    onCancelClickListener: DialogInterface.OnClickListener?
) {
    val builder = AlertDialog.Builder(globalContext)
    builder.setMessage(title)
    builder.setCancelable(true)
    builder.setPositiveButton(
        Translation.core_yes_label,
        onClickListener
    )
    if (onCancelClickListener != null) {
        builder.setNegativeButton(
            Translation.core_no_label,
            onCancelClickListener
        )
    } else {
        builder.setNegativeButton(
            Translation.core_no_label
        ) { dialog, which ->
            dialog.cancel()
        }
    }
    builder.create().show()
}

/**
 * Fixes the snackbar position to the top of the screen.
 */
fun showCustomSnackbar(title: String, type: Int) {
    showCustomSnackbar(title, type, Gravity.TOP)
}

/**
 * As a String extension, this compiles to a static method taking (String, int), which is the same
 * JVM signature as the function above, so it needs a different JVM name.
 */
@JvmName("showCustomSnackbarOf")
fun String.showCustomSnackbar(type: Int) = showCustomSnackbar(this, type)

/**
 * Posting to the main looper lets this be called from any thread; the snackbar appears after 200
 * ms.
 */
fun showCustomDelayedSnackbar(title: String, type: Int) {
    Handler(Looper.getMainLooper()).postDelayed({
                showCustomSnackbar(title, type, Gravity.TOP)
    }, 200)

}

/**
 * Starts the launcher activity in a cleared task and then ends the process, so the start call must
 * come before exit. If the package has no launch intent, componentName is null and the !! throws.
 */
fun restartApp() {
    val pm: PackageManager = globalContext.packageManager
    val mStartActivity = pm.getLaunchIntentForPackage(globalContext.packageName)
    val componentName: ComponentName? = mStartActivity?.component
    val mainIntent = Intent.makeRestartActivityTask(componentName!!)
    globalContext.startActivity(mainIntent)
    Runtime.getRuntime().exit(0)
}

/**
 * The "more" key maps to the menu label. Otherwise the first case-insensitive module match wins,
 * checking the main list before the more list, and an empty string is returned if nothing matches.
 */
fun getTitleFromModule(module: String): String {
    if (module == "more") {
        return Translation.menu_nav_label
    }

    CoreDataStorage.configResponse.main.firstOrNull {
        it.module.lowercase(Locale.ROOT) == module.lowercase(Locale.ROOT)
    }?.let {
        return it.displayName
    }

    CoreDataStorage.configResponse.more.firstOrNull {
        it.module.lowercase(Locale.ROOT) == module.lowercase(Locale.ROOT)
    }?.let {
        return it.displayName
    }

    return ""
}

/**
 * API 33 and up requires the PackageInfoFlags overload; older releases use the deprecated int
 * overload.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

/**
 * Appends one "id": { "data": ... } entry plus ", " for each field with non-null localData, then
 * trims the trailing two characters and wraps the result in braces. For example, one text field
 * "a" holding "x" gives {"a": { "data": "x" }}. Any non-empty objectToSend must already end in ",
 * ". If the combined text is shorter than two characters, substring throws.
 */
fun setupFormFieldsToSend(
    formFields: List<FormField>,
    files: HashMap<String, LocalFile>,
    objectToSend: String
): String {
    var dataObject = objectToSend

    for (formField in formFields) {
        if (formField.localData != null) {
            when (formField.type) {
                "select" -> {
                    // The select value is stringified before JSON encoding, and its dataOptions
                    // are sent alongside it.
                    dataObject += "\"${formField.id}\": { \"data\": ${Gson().toJson(formField.localData.toString())},  \"dataOptions\": ${Gson().toJson(formField.dataOptions)} }, ";
                }
                "media", "signature", "autograph" -> {
                    val filenamesList = arrayListOf<String>()
                    // localData must be a List, or the cast throws. Entries that are not LocalFile
                    // are skipped but still use up an index, so [file, "x", file] yields keys id_0
                    // and id_2. Those same keys are written into files so that the caller can
                    // attach the files under matching names.
                    for ((count, data) in (formField.localData as List<*>).withIndex()) {
                        if (data is LocalFile) {
                            filenamesList.add("${formField.id}_$count")
                            files["${formField.id}_$count"] = data
                        }
                    }
                    dataObject += "\"${formField.id}\": { \"data\": ${Gson().toJson(filenamesList)} }, ";
                }
                else -> {
                    dataObject += "\"${formField.id}\": { \"data\": ${Gson().toJson(formField.localData)} }, ";
                }
            }
        }
    }

    // Remove comma
    dataObject = dataObject.substring(0, dataObject.length - 2)

    // Wrap around data
    return "{${dataObject}}"
}

/**
 * A blank value counts as valid. Beyond that, only a minimum length of 4 and uppercase
 * alphanumerics are checked before the mod-97 test; there is no per-country length check.
 */
fun validateIBAN(iban: String): Boolean {
    // Remove whitespace and make uppercase
    val cleanIban = iban.replace("\\s".toRegex(), "").uppercase()

    if (cleanIban.isBlank()) {
        return true
    }

    // Check if the IBAN is valid format (country code + check digits + account number)
    if (cleanIban.length < 4 || !cleanIban.matches("^[A-Z0-9]*\$".toRegex())) {
        return false
    }

    // Move the first 4 characters to the end
    val ibanReformatted = cleanIban.substring(4) + cleanIban.substring(0, 4)

    // Convert each character to a number (A = 10, B = 11, ... Z = 35)
    var numericIban = ""
    for (c in ibanReformatted) {
        if (c.isDigit()) {
            numericIban += c
        } else {
            // Input reaching this line is limited to A to Z, so each letter becomes a two-digit
            // number: 'A' gives 10 and 'Z' gives 35.
            numericIban += (c.code - 'A'.code + 10).toString()
        }
    }

    // Calculate the modulus 97 of the result
    val remainder = BigInteger(numericIban).remainder(BigInteger.valueOf(97))

    // Valid IBAN if the remainder is 1
    return remainder == BigInteger.ONE
}

/**
 * A blank value counts as valid. Otherwise the input needs exactly 9 digits, must not be all
 * zeros, and must have a weighted sum divisible by 11. For "111222333" the sum is
 * 9+8+7+12+10+8+9+6-3 = 66, and 66 % 11 = 0, so it passes.
 */
fun validateBSN(bsn: String): Boolean {

    if (bsn.isBlank()) {
        return true
    }

    if (bsn.length != 9) {
        return false
    }

    // Check if all characters are digits
    if (!bsn.all { it.isDigit() }) {
        return false
    }

    // Check for specific invalid cases
    if (bsn == "000000000") {
        return false
    }

    // Numeric weights used in the BSN validation algorithm
    val weights = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, -1)

    // Calculate the check sum
    var sum = 0
    for (i in weights.indices) {
        val digit = bsn[i].digitToInt()
        sum += digit * weights[i]
    }

    // The check sum must be divisible by 11
    return sum % 11 == 0
}


/**
 * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name, and throws
 * IllegalArgumentException for anything else.
 */
fun String.isColorDark(): Boolean = Color.parseColor(this).isColorDark()

/**
 * Relative luminance runs from 0 to 1. Pure red is about 0.21, so it counts as dark.
 */
fun Int.isColorDark(): Boolean = (ColorUtils.calculateLuminance(this) < 0.5)


fun getAppVersionName(context: Context): String {
    val packageInfo = context.packageManager?.getPackageInfoCompat(context.packageName, 0)
    return if (packageInfo != null) packageInfo.versionName else ""
}

fun getAppVersionCode(context: Context) =
    context.packageManager?.getPackageInfoCompat(context.packageName, 0)?.let {
        // The long version code is truncated to Int before being turned into a string, and the
        // result is empty when there is no package manager.
        PackageInfoCompat.getLongVersionCode(it).toInt().toString()
    } ?: ""


fun getAppFirstInstallTime(context: Context): String {
    val packageInfo = context.packageManager?.getPackageInfoCompat(context.packageName, 0)
    return if (packageInfo != null)
        // Formats the install time with a fixed US locale in the same "HH:mm dd-MM-yyyy" pattern
        // that toReadableDateTimeML parses.
        SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.US).format(Date(packageInfo.firstInstallTime))
    else ""
}
