package com.galveren.peoplemodules.core.controller.absence

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.model.Translation

/**
 * The request form's choices, kept across view recreation. Dates are "dd-MM-yyyy", times "HH:mm".
 */
class AbsenceRequestViewModel : ViewModel() {
    private var dateValue = ""
    private var fromValue = ""
    private var tillValue = ""
    private var durationId: String? = null
    private var typeId: String? = null
    private var typeValue: String? = null

    fun getDateDataValue() = dateValue
    fun setDateDataValue(value: String) { dateValue = value }
    fun getFromDataValue() = fromValue
    fun setFromDataValue(value: String) { fromValue = value }
    fun getTillDataValue() = tillValue
    fun setTillDataValue(value: String) { tillValue = value }

    /** The durations by id: "0" multiple days, "1" single day, "2" day part. */
    fun getDurationOptions() = mapOf(
        "0" to Translation.absence_multiple_day_label,
        "1" to Translation.absence_full_day_label,
        "2" to Translation.absence_part_of_day_label
    )

    fun getSelectedDurationId() = durationId
    fun setSelectedDurationId(ids: List<String>) { durationId = ids.firstOrNull() }
    fun getSelectedDurationDisplayValue() = getDurationOptions()[durationId] ?: ""

    /** The reason picked: its id and its name, which is what the request sends. */
    fun getSelectedTypeId() = typeId
    fun getSelectedTypeValue() = typeValue
    fun setSelectedType(ids: List<String>, typeValues: List<String>) {
        typeId = ids.firstOrNull()
        typeValue = typeValues.firstOrNull()
    }
}
