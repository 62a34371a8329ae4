package nl.alverex.wemalibrary

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ProgressBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The dialogs of the app, shown on the screen in front (globalContext). */
object DialogHelper {

    private var progressDialog: Dialog? = null
    private var progressOwner: ApplicationActivity? = null

    /** Builds the progress dialog for the screen in front, hidden. */
    fun createProgressDialog() {
        progressDialog?.dismiss()
        progressOwner = globalContext
        progressDialog = AlertDialog.Builder(globalContext).setView(ProgressBar(globalContext)).setCancelable(false).create()
    }

    fun showProgressDialog() {
        globalContext.runOnUiThread {
            if (progressOwner != globalContext) createProgressDialog()
            if (!globalContext.isFinishing && progressDialog?.isShowing == false) progressDialog?.show()
        }
    }

    fun hideProgressDialog() {
        globalContext.runOnUiThread {
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        }
    }

    /** A yes/no question; onNo null closes the dialog only. */
    fun showAlertDialog(
        message: String,
        onYes: ((DialogInterface?, Int) -> Unit)?,
        onNo: ((DialogInterface?, Int) -> Unit)?
    ) {
        AlertDialog.Builder(globalContext)
            .setMessage(message)
            .setPositiveButton("Ja") { dialog, which -> onYes?.invoke(dialog, which) }
            .setNegativeButton("Nee") { dialog, which -> if (onNo != null) onNo(dialog, which) else dialog.cancel() }
            .show()
    }

    /** A list to pick one item from; onPick gets its index. */
    fun showChoiceDialog(
        items: MutableList<String>,
        onPick: (DialogInterface?, Int) -> Unit,
        onCancel: ((DialogInterface?, Int) -> Unit)? = null
    ) {
        AlertDialog.Builder(globalContext)
            .setItems(items.toTypedArray()) { dialog, which -> onPick(dialog, which) }
            .setNegativeButton("Annuleren") { dialog, which -> if (onCancel != null) onCancel(dialog, which) else dialog.cancel() }
            .show()
    }

    /** Picks a date; the callback gets its start (00:00) in milliseconds. */
    fun showDatePickerView(calendar: Calendar, callback: (Long) -> Unit) {
        DatePickerDialog(globalContext, { _, year, month, day ->
            callback(Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Picks a date, then a time; the callback gets the moment in milliseconds. */
    fun showDateTimePickerView(calendar: Calendar, callback: (Long) -> Unit) {
        showDatePickerView(calendar) { day ->
            val picked = Calendar.getInstance().apply { timeInMillis = day }
            TimePickerDialog(globalContext, { _, hour, minute ->
                picked.set(Calendar.HOUR_OF_DAY, hour)
                picked.set(Calendar.MINUTE, minute)
                callback(picked.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }
    }

    /** Picks a time of today; the callback gets it as a Date. */
    fun showTimePickerView(calendar: Calendar, callback: (Date) -> Unit) {
        TimePickerDialog(globalContext, { _, hour, minute ->
            callback(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
            }.time)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    /** Picks a time into the field as "HH:mm". */
    fun showTimePickerView(editText: EditText) {
        val calendar = Calendar.getInstance()
        showTimePickerView(calendar) { editText.setText(SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)) }
    }

    /** Picks a date from min on into the field, as showMinMaxDatePickerView does. */
    fun showMinDatePickerView(editText: EditText, min: Long) = showMinMaxDatePickerView(editText, min, 0L)

    /**
     * Picks a date between min and max (0 = no bound): the field's hint gets its value
     * ("dd-MM-yyyy", set first), its text the date as shown ("dd MMMM yyyy").
     */
    fun showMinMaxDatePickerView(editText: EditText, min: Long, max: Long) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(globalContext, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            editText.hint = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(picked.time)
            editText.setText(SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(picked.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (min > 0) dialog.datePicker.minDate = min
        if (max > 0) dialog.datePicker.maxDate = max
        dialog.show()
    }
}
