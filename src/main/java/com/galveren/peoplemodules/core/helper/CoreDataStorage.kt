/*
 * Holds app-wide state in one singleton that any caller can read or replace: the logged-in
 * employee, configuration, a pending push deeplink, badge counters, and cached lists and responses
 * for each module. Every field is a public var with a default value, such as an empty list, a
 * default-constructed response, null, zero or an empty string, so reads before any assignment
 * return that default. The object neither loads nor checks data, since callers assign fields and
 * read them back.
 */
package com.galveren.peoplemodules.core.helper

import com.galveren.peoplemodules.core.model.AbsenceResponse
import com.galveren.peoplemodules.core.model.Agenda
import com.galveren.peoplemodules.core.model.ClothingResponse
import com.galveren.peoplemodules.core.model.ConfigResponse
import com.galveren.peoplemodules.core.model.ContactCategory
import com.galveren.peoplemodules.core.model.DamageReportResponse
import com.galveren.peoplemodules.core.model.DeclarationResponse
import com.galveren.peoplemodules.core.model.DynamicModuleHistory
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.EmployeeResponse
import com.galveren.peoplemodules.core.model.EnqueteForm
import com.galveren.peoplemodules.core.model.FeedItem
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.FormField
import com.galveren.peoplemodules.core.model.HourRegistrationDay
import com.galveren.peoplemodules.core.model.InfoPage
import com.galveren.peoplemodules.core.model.InspectionForms
import com.galveren.peoplemodules.core.model.News
import com.galveren.peoplemodules.core.model.Notification
import com.galveren.peoplemodules.core.model.Payslip
import com.galveren.peoplemodules.core.model.Project
import com.galveren.peoplemodules.core.model.PushDeeplink
import com.galveren.peoplemodules.core.model.Regulation
import com.galveren.peoplemodules.core.model.Sickness
import com.galveren.peoplemodules.core.model.Toolbox

object CoreDataStorage {

    var deeplinkPush: PushDeeplink? = null

    /**
     * Typed as Any, so readers must cast; the default plain Any() matches no specific type, so
     * such a cast fails until a value of that type is stored.
     */
    var passedIntentData: Any = Any()

    var loggedUser: EmployeeResponse = EmployeeResponse()
    var configResponse: ConfigResponse = ConfigResponse()
    /**
     * LinkedHashMap keeps keys in insertion order when iterated.
     */
    var badgeCount = LinkedHashMap<String, Int>()

    var inspectionForms: InspectionForms? = null
    var hourRegistration: List<HourRegistrationDay> = listOf()
    var project: List<Project> = listOf()
    var employeeFeed: List<FeedItem> = listOf()
    var agendaItems: List<Agenda> = listOf()

    var payslips: List<Payslip> = listOf()
    var toolbox: List<Toolbox> = listOf()
    var news: List<News> = listOf()
    var regulation: List<Regulation> = listOf()
    var employees: List<Employee> = listOf()
    var notifications: List<Notification> = listOf()
    /**
     * Kept apart from notifications, and nothing here keeps the two in step.
     */
    var notificationBadge = 0

    var absence = AbsenceResponse()
    var declaration = DeclarationResponse()
    var sickness: List<Sickness> = listOf()

    var sicknessIntro: String = ""

    var damage = DamageReportResponse()
    var infoPages: List<InfoPage> = listOf()
    var contactCategory: List<ContactCategory> = listOf()
    var clothing = ClothingResponse()
    var enqueteForms: List<EnqueteForm> = listOf()

    var safetyContentBlocks: List<FetchAppModelContentBlock> = listOf()
    var declarationContentBlocks: List<FetchAppModelContentBlock> = listOf()
    var sicknessContentBlocks: List<FetchAppModelContentBlock> = listOf()
    var hourRegistrationContentBlocks: List<FetchAppModelContentBlock> = listOf()
    var dynamicContentBlocks: List<FetchAppModelContentBlock> = listOf()

    var damageReportFields: List<FormField> = listOf()

    /**
     * Keyed by String in a HashMap, so unlike badgeCount its iteration order is not defined.
     */
    var dynamicModule = HashMap<String, List<DynamicModuleHistory>>()

    /**
     * Resets only payslips, toolbox and news to empty lists; every other field keeps its value.
     */
    fun clearInstance() {
        this.payslips = listOf()
        this.toolbox = listOf()
        this.news = listOf()
    }
}
