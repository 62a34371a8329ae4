package com.galveren.peoplemodules.core.view

import com.galveren.peoplemodules.core.model.FormField
import java.util.Calendar
import java.util.Date
import nl.alverex.wemalibrary.DialogHelper

/** A time picked with the time picker, as "HH:mm". */
class TimeFormField : DateFormField() {

    override fun pattern(formField: FormField) = "HH:mm"

    override fun pick(formField: FormField, picked: (Date) -> Unit) = DialogHelper.showTimePickerView(Calendar.getInstance(), picked)
}
