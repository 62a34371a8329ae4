/*
 * Runs a screen where the user builds and sends an absence request by choosing a duration kind
 * ("0" several days, "1" one day, "2" part of a day), a reason, and the matching date or time
 * fields. Text watchers on the date, from and till fields copy each change into the view model and
 * keep the from/till order consistent. Choosing a duration clears all fields and runs one of three
 * layout setups; each shows its fields, rebinds the from/till click handlers and replaces the send
 * button handler. Each replacement send handler checks its fields, builds an AbsenceToSend from
 * the view model values and posts it through CoreApi. setupListeners must run before any layout
 * setup, or its generic send handler would overwrite the layout-specific one.
 */
package com.galveren.peoplemodules.core.controller.absence

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.SelectCollectionScreen
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.AbsenceToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.AbsenceRequestScreenBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.delayAnimation
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.setScrollable

class AbsenceRequestScreen : ApplicationFragment() {

    /**
     * Holds the chosen duration, reason and field values; the watchers write into it and the send
     * handlers read from it.
     */
    private val viewModel: AbsenceRequestViewModel by viewModels()
    private var _binding: AbsenceRequestScreenBinding? = null

    /**
     * Picker bounds shared by the from and till click handlers; both handlers reset them to null
     * and re-derive them on every click.
     */
    var startDateInMilliseconds: Long? = null
    var endDateInMilliseconds: Long? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Registers the back handler against this fragment's lifecycle, so it is removed when the
     * fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Asks for confirmation instead of leaving at once; choosing no keeps the callback
                // enabled and the screen open.
                override fun handleOnBackPressed() {
                    showYesNoDialog(Translation.absence_cancel_dialog_title, { _, _ ->
                        isEnabled = false
                        // The callback disables itself just before this call, so the re-dispatch
                        // reaches the next back handler instead of reopening the same dialog.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }, null)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AbsenceRequestScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupListeners runs before the duration-specific layout so that the layout's send handler
     * replaces the generic one and not the reverse.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.absence_detail_nav_label
        globalContext.apply {
            setupToolbar(binding.toolbar.root)
            showBackButton()
        }
        // Fetches absence data only when no cached reasons exist yet, since the reason picker
        // builds its options from that cache.
        if (CoreDataStorage.absence.reasons.isEmpty()) {
            refreshData()
        }
        setupListeners()
        binding.description.setScrollable()
        // Restores the layout for a duration the view model already holds, without calling
        // setupDurationLayout, so field values are not cleared here.
        viewModel.getSelectedDurationId()?.let {
            when (it) {
                "0" -> {
                    setupMoreDaysLayout()
                }

                "1" -> {
                    setupSingleDayLayout()
                }

                "2" -> {
                    setupDayPartLayout()
                }
            }
        }
    }

    /**
     * Drops the binding so the fragment does not keep the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    /**
     * Shows a progress dialog while absence data loads; the callback returns early once the
     * fragment is no longer added.
     */
    private fun refreshData() {
        DialogHelper.showProgressDialog()
        CoreApi.getAllAbsence {
            if (!isAdded) return@getAllAbsence
            DialogHelper.hideProgressDialog()
        }
    }

    // Turns "dd-MM-yyyy" into "yyyy-MM-dd" so dates compare in calendar order; times stay unchanged
    private fun sortableDate(value: String): String = value.split("-").reversed().joinToString("-")

    /**
     * Wires the field watchers, a send handler that only checks the duration, and the duration and
     * reason pickers.
     */
    private fun setupListeners() {
        binding.date.setOnClickListener {
            DialogHelper.showMinDatePickerView(
                binding.date,
                Date().time
            )
        }
        binding.date.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the hint, not the shown text, in the view model.
                binding.date.hint?.let {
                    viewModel.setDateDataValue(it.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        binding.from.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // For several days the text is the long "dd MMMM yyyy" display and the hint carries
            // the "dd-MM-yyyy" value, so the hint is stored; otherwise the text itself, a picked
            // time, is stored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (viewModel.getSelectedDurationId() == "0") {
                    binding.from.hint?.let {
                        viewModel.setFromDataValue(it.toString())
                    }
                } else {
                    viewModel.setFromDataValue(binding.from.text.toString())
                }

                // Clears till when from falls after it. Example: from "20-05-2024" and till
                // "10-05-2024" become "2024-05-20" and "2024-05-10", the first sorts higher, so
                // till is emptied; times such as "14:30" against "09:00" compare the same way.
                if (viewModel.getTillDataValue().isNotEmpty() && viewModel.getFromDataValue()
                        .isNotEmpty() && sortableDate(viewModel.getFromDataValue()) > sortableDate(viewModel.getTillDataValue())
                ) {
                    // The hint is cleared first so the till watcher, which reads the hint in mode
                    // "0", stores nothing; the explicit setTillDataValue("") then empties the
                    // stored value.
                    binding.till.hint = null
                    binding.till.setText("")
                    viewModel.setTillDataValue("")
                    binding.till.error = null
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        binding.till.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Mirrors the from watcher, but in mode "2" a till earlier than from pulls from back
            // to the till value instead of clearing a field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (viewModel.getSelectedDurationId() == "0") {
                    binding.till.hint?.let {
                        viewModel.setTillDataValue(it.toString())
                    }
                } else if (viewModel.getSelectedDurationId() == "2") {
                    viewModel.setTillDataValue(binding.till.text.toString())
                    // Plain string comparison works here because day-part values are times.
                    // Example: till "08:00" against from "09:30" is smaller, so from becomes
                    // "08:00".
                    if (viewModel.getTillDataValue().isNotEmpty() && viewModel.getFromDataValue().isNotEmpty() && viewModel.getTillDataValue() < viewModel.getFromDataValue()) {
                        binding.from.hint = null
                        // Setting the text fires the from watcher, which in mode "2" stores the
                        // text; the next line stores the same value explicitly.
                        binding.from.text = binding.till.text
                        viewModel.setFromDataValue(viewModel.getTillDataValue())
                        binding.from.error = null
                    }

                } else {
                    viewModel.setTillDataValue(binding.till.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        // Stays in effect only until a duration layout is set up, since each layout replaces this
        // handler with its own checks.
        binding.sendBtn.setOnClickListener {
            if (!binding.duration.isNotEmpty()) {
                showCustomSnackbar(
                    Translation.core_fill_missing_field_label.replace(
                        "{FIELD_NAME}",
                        Translation.absence_absencetime_label
                    ), INFO
                )
            }
        }
        // Single-choice picker over the duration options, preselecting the current one; a new
        // choice clears all fields through setupDurationLayout.
        binding.duration.setOnClickListener {
            SelectCollectionScreen(
                options = viewModel.getDurationOptions(),
                ids = viewModel.getSelectedDurationId()?.let { listOf(it) }
                    ?: emptyList(),
                multiSelect = false
            ) { _, ids ->
                viewModel.setSelectedDurationId(ids)
                binding.duration.setText(viewModel.getSelectedDurationDisplayValue())
                binding.duration.error = null
                setupDurationLayout()
            }.show()

        }
        // Options come from the cached reasons, mapped from id to display name; the chosen titles
        // are what later go out as the request's reason.
        binding.type.setOnClickListener {
            SelectCollectionScreen(
                options = CoreDataStorage.absence.reasons.associate {
                    it._id to it.name.string
                },
                ids = viewModel.getSelectedTypeId()?.let { listOf(it) } ?: emptyList(),
                multiSelect = false
            ) { titles, ids ->
                viewModel.setSelectedType(ids, typeValues = titles)
                binding.type.setText(viewModel.getSelectedTypeValue() ?: "")
                binding.type.error = null
            }.show()

        }
    }

    /**
     * Hints are emptied before the texts so that each setText("") makes the watchers store empty
     * values, whether a watcher reads the hint or the text. The from/till order checks skip empty
     * values.
     */
    fun setupDurationLayout() {
        binding.date.hint = ""
        binding.from.hint = ""
        binding.till.hint = ""
        binding.date.setText("")
        binding.from.setText("")
        binding.till.setText("")
        binding.date.error = null
        binding.from.error = null
        binding.till.error = null
        viewModel.getSelectedDurationId()?.let { value ->
            when (value) {
                "0" -> {
                    setupMoreDaysLayout()
                }

                "1" -> {
                    setupSingleDayLayout()
                }

                "2" -> {
                    setupDayPartLayout()
                }
            }
        }
    }

    /**
     * Shows the from and till date fields, hides the single date, and binds date pickers limited
     * by the opposite field.
     */
    private fun setupMoreDaysLayout() {
        binding.parentView.delayAnimation()
        binding.fromLabel.visibility = View.VISIBLE
        binding.from.visibility = View.VISIBLE
        binding.tillLabel.visibility = View.VISIBLE
        binding.till.visibility = View.VISIBLE
        binding.dateLabel.visibility = View.GONE
        binding.date.visibility = View.GONE
        // Bounds are parsed from the stored "dd-MM-yyyy" values, not the displayed "dd MMMM yyyy"
        // text. An empty field leaves its side open.
        binding.from.setOnClickListener {
            // Reset on every click so a bound from an earlier pick, or from a field since cleared,
            // does not carry over.
            startDateInMilliseconds = null
            endDateInMilliseconds = null
            if (binding.till.text.isNotEmpty()) {
                val date = SimpleDateFormat("dd-MM-yyyy").parse(viewModel.getTillDataValue())
                endDateInMilliseconds = date?.time
            }
            if (binding.from.text.isNotEmpty()) {
                val date = SimpleDateFormat("dd-MM-yyyy").parse(viewModel.getFromDataValue())
                startDateInMilliseconds = date?.time
            }
            // Opens on the current start date and caps the latest selectable day at the end date.
            showDatePickerView(
                binding.from,
                startDateInMilliseconds,
                endDateInMilliseconds,
                true
            )
        }
        binding.till.setOnClickListener {
            startDateInMilliseconds = null
            endDateInMilliseconds = null
            if (binding.till.text.isNotEmpty()) {
                val date = SimpleDateFormat("dd-MM-yyyy").parse(viewModel.getTillDataValue())
                endDateInMilliseconds = date?.time
            }
            if (binding.from.text.isNotEmpty()) {
                val date = SimpleDateFormat("dd-MM-yyyy").parse(viewModel.getFromDataValue())
                startDateInMilliseconds = date?.time
            }
            // Opens on the current end date and sets the earliest selectable day to the start
            // date.
            showDatePickerView(
                binding.till,
                startDateInMilliseconds,
                endDateInMilliseconds,
                false
            )
        }
        // Replaces the earlier send handler; all four fields must be filled before anything is
        // sent.
        binding.sendBtn.setOnClickListener {
            if (!binding.duration.isNotEmpty() || !binding.type.isNotEmpty() || !binding.from.isNotEmpty() || !binding.till.isNotEmpty()) {
                showCustomSnackbar(
                    Translation.core_fill_all_missing_fields_label,
                    INFO
                )
                return@setOnClickListener
            }
            DialogHelper.showProgressDialog()
            val absenceToSend = AbsenceToSend()
            // The request time uses the same "HH:mm dd-MM-yyyy" shape as the start and end values,
            // with Locale.US fixing the digits.
            val dateRequest = SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.US).format(Date())
            absenceToSend.request_date = DefaultData("", dateRequest)
            absenceToSend.type = DefaultData("", "multiple_days")
            absenceToSend.reason = DefaultData("", viewModel.getSelectedTypeValue() ?: "")
            // Spans whole days. Example: from "03-06-2024" and till "05-06-2024" give "00:00
            // 03-06-2024" and "23:59 05-06-2024".
            absenceToSend.start_datetime = DefaultData("", "00:00 ${viewModel.getFromDataValue()}")
            absenceToSend.end_datetime = DefaultData("", "23:59 ${viewModel.getTillDataValue()}")
            absenceToSend.description = DefaultData("", binding.description.text.toString())
            // The progress dialog shown above is hidden when the call completes.
            CoreApi.sendAbsence(absenceToSend) {
                DialogHelper.hideProgressDialog()
            }
        }
    }

    /**
     * Shows only the single date field; from and till are hidden and keep whatever listeners they
     * had.
     */
    private fun setupSingleDayLayout() {
        binding.parentView.delayAnimation()
        binding.fromLabel.visibility = View.GONE
        binding.from.visibility = View.GONE
        binding.tillLabel.visibility = View.GONE
        binding.till.visibility = View.GONE
        binding.dateLabel.visibility = View.VISIBLE
        binding.date.visibility = View.VISIBLE

        binding.sendBtn.setOnClickListener {
            if (!binding.duration.isNotEmpty() || !binding.type.isNotEmpty() || !binding.date.isNotEmpty()) {
                showCustomSnackbar(
                    Translation.core_fill_all_missing_fields_label,
                    INFO
                )
                return@setOnClickListener
            }
            DialogHelper.showProgressDialog()
            val absenceToSend = AbsenceToSend()
            val dateRequest = SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.US).format(Date())
            absenceToSend.request_date = DefaultData("", dateRequest)
            absenceToSend.type = DefaultData("", "single_day")
            absenceToSend.reason = DefaultData("", viewModel.getSelectedTypeValue() ?: "")
            // Start and end use the same date, covering it from 00:00 to 23:59.
            absenceToSend.start_datetime = DefaultData("", "00:00 ${viewModel.getDateDataValue()}")
            absenceToSend.end_datetime = DefaultData("", "23:59 ${viewModel.getDateDataValue()}")
            absenceToSend.description = DefaultData("", binding.description.text.toString())
            CoreApi.sendAbsence(absenceToSend) {
                DialogHelper.hideProgressDialog()
            }
        }
    }

    /**
     * Shows the date plus the from and till fields, with from and till turned into time fields.
     */
    private fun setupDayPartLayout() {
        binding.parentView.delayAnimation()
        binding.fromLabel.visibility = View.VISIBLE
        binding.from.visibility = View.VISIBLE
        binding.tillLabel.visibility = View.VISIBLE
        binding.till.visibility = View.VISIBLE
        binding.dateLabel.visibility = View.VISIBLE
        binding.date.visibility = View.VISIBLE

        // Replaces any date-picker click handlers that the several-days layout put on these
        // fields.
        binding.till.setupTimeListener()
        binding.from.setupTimeListener()
        binding.sendBtn.setOnClickListener {
            if (!binding.duration.isNotEmpty() || !binding.type.isNotEmpty() || !binding.date.isNotEmpty() || !binding.from.isNotEmpty() || !binding.till.isNotEmpty()) {
                showCustomSnackbar(
                    Translation.core_fill_all_missing_fields_label,
                    INFO
                )
                return@setOnClickListener
            }
            DialogHelper.showProgressDialog()
            val absenceToSend = AbsenceToSend()
            val dateRequest = SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.US).format(Date())
            absenceToSend.request_date = DefaultData("", dateRequest)
            absenceToSend.type = DefaultData("", "day_part")
            absenceToSend.reason = DefaultData("", viewModel.getSelectedTypeValue() ?: "")
            // Joins the picked time and the date. Example: "09:00" and "03-06-2024" give "09:00
            // 03-06-2024".
            absenceToSend.start_datetime = DefaultData("", "${viewModel.getFromDataValue()} ${viewModel.getDateDataValue()}")
            absenceToSend.end_datetime = DefaultData("", "${viewModel.getTillDataValue()} ${viewModel.getDateDataValue()}")
            absenceToSend.description = DefaultData("", binding.description.text.toString())
            CoreApi.sendAbsence(absenceToSend) {
                DialogHelper.hideProgressDialog()
            }
        }
    }

    /**
     * Makes a click on the field open the time picker for that same field.
     */
    private fun EditText.setupTimeListener() {
        setOnClickListener {
            DialogHelper.showTimePickerView(
                this
            )
        }
    }

    /**
     * Date picker for the from/till fields; when the relevant bound is null it opens on today.
     */
    fun showDatePickerView(
        textView: EditText,
        minimumDate: Long?,
        maximumDateTime: Long?,
        from: Boolean
    ) {
        val calendar = Calendar.getInstance()
        // Start the picker at the current start date for the "from" field, otherwise at the end date
        if (from) {
            minimumDate?.let {
                calendar.timeInMillis = it
            }
        } else {
            maximumDateTime?.let {
                calendar.timeInMillis = it
            }
        }
        // Create an OnDateSetListener
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = monthOfYear
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd-MM-yyyy"
                val dateFormated = SimpleDateFormat(myFormat).format(calendar.time)

                // The hint is set before the text because setText fires the watchers, which read
                // the hint in the several-days mode; reversed, they would store the previous date.
                textView.hint = dateFormated
                val myFormat2 = "dd MMMM yyyy"
                textView.setText(SimpleDateFormat(myFormat2).format(calendar.time))
            }
        // Create a DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            globalContext,
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        Log.e(
            "datertime",
            "minimumDateTime " + minimumDate + ",  maximumDateTime " + maximumDateTime
        )

        // Only the opposite field's bound is applied: the till picker gets a minimum, the from
        // picker a maximum.
        if (!from) {
            minimumDate?.let {
                datePickerDialog.datePicker.minDate = it
            }
        } else {
            maximumDateTime?.let {
                datePickerDialog.datePicker.maxDate = it
            }
        }
        // Show the DatePickerDialog
        datePickerDialog.show()
    }


}
