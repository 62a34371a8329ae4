/*
 * A damage report form on DynamicReportFragment that submits through CoreApi.addDamageReport.
 */
package com.galveren.peoplemodules.core.controller.damagereport

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.DynamicReportFragment
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.Translation

class DamageReportScreen : DynamicReportFragment(Translation.damage_nav_label, null, "DamageReport", CoreApi::addDamageReport) {
    /**
     * Set at creation from the fields that DamageInfoScreen stored just before navigating here.
     */
    override var dataStoreFormFields: List<FormField> = deepCopyForm(CoreDataStorage.damageReportFields)
}
