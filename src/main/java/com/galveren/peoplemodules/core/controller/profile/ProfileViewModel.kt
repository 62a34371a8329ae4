/*
 * Holds the editable copy of the logged-in employee's name, contact, address and ICE fields for
 * the profile screen. On creation, and on each refreshEmployee call, a new EmployeeToUpdate is
 * filled from CoreDataStorage.loggedUser.employee and published through employee. The setters then
 * write each text-field change into that same object in place. documentsToSend is filtered again
 * from the logged user on every read. tabSelected is plain state that the screen reads itself.
 */
package com.galveren.peoplemodules.core.controller.profile

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Document
import com.galveren.peoplemodules.core.model.EmployeeToUpdate
import nl.alverex.model.DefaultData

/**
 * The profile being edited: the logged-in employee's fields as sent by updateUser, kept up to
 * date by the screen's text fields, and which tab shows.
 */
class ProfileViewModel : ViewModel() {

    enum class TAB { PROFILE, DOCUMENTS, ICE }

    /**
     * Starts on PROFILE; as a plain var, changing it notifies nothing.
     */
    var tabSelected: TAB = TAB.PROFILE

    /**
     * The empty EmployeeToUpdate is replaced at once by init, so value is non-null from then on.
     */
    private val _employee = MutableLiveData(EmployeeToUpdate())
    val employee: LiveData<EmployeeToUpdate> = _employee

    /** Documents that are sent as a filled-in form rather than opened as a file. */
    val documentsToSend: List<Document>
        get() = CoreDataStorage.loggedUser.documents.filter { it.url.isBlank() }

    init {
        refreshEmployee()
    }

    /** Starts the edit over from the logged-in employee as last loaded. */
    fun refreshEmployee() {
        // Read on every call, so calling this after loggedUser is reloaded picks up the new data.
        val employee = CoreDataStorage.loggedUser.employee
        // Setting a new object notifies observers, unlike the setters below, and drops any edits
        // not yet sent; as a LiveData setValue it must run on the main thread.
        _employee.value = EmployeeToUpdate().apply {
            infix = employee.infix
            last_name = employee.last_name
            phone = employee.phone
            public_mail = employee.public_mail
            place = employee.place
            zipcode = employee.zipcode
            address_street = employee.address_street
            address_number = employee.address_number
            ice_first_name = employee.ice_first_name
            ice_infix = employee.ice_infix
            ice_last_name = employee.ice_last_name
            ice_phone = employee.ice_phone
            ice_place = employee.ice_place
            ice_zipcode = employee.ice_zipcode
            ice_relation = employee.ice_relation
            ice_address_street = employee.ice_address_street
            ice_address_number = employee.ice_address_number
        }
    }

    // The text fields hand each edit here; the value is kept without notifying the layout again.
    private fun text(editable: Editable?) = DefaultData("", editable?.toString() ?: "")

    /**
     * Each setter replaces the whole field; a null Editable stores an empty string, for example
     * clearing the infix gives infix.string == "".
     */
    fun setInfix(editable: Editable?) { _employee.value?.infix = text(editable) }
    fun setLastName(editable: Editable?) { _employee.value?.last_name = text(editable) }
    fun setPhone(editable: Editable?) { _employee.value?.phone = text(editable) }
    fun setPublicMail(editable: Editable?) { _employee.value?.public_mail = text(editable) }
    fun setPlace(editable: Editable?) { _employee.value?.place = text(editable) }
    fun setZipCode(editable: Editable?) { _employee.value?.zipcode = text(editable) }
    fun setAddressStreet(editable: Editable?) { _employee.value?.address_street = text(editable) }
    fun setAddressNumber(editable: Editable?) { _employee.value?.address_number = text(editable) }
    fun setIceFirstName(editable: Editable?) { _employee.value?.ice_first_name = text(editable) }
    fun setIceInfix(editable: Editable?) { _employee.value?.ice_infix = text(editable) }
    fun setIceLastName(editable: Editable?) { _employee.value?.ice_last_name = text(editable) }
    fun setIcePhone(editable: Editable?) { _employee.value?.ice_phone = text(editable) }
    fun setIcePlace(editable: Editable?) { _employee.value?.ice_place = text(editable) }
    fun setIceZipCode(editable: Editable?) { _employee.value?.ice_zipcode = text(editable) }
    fun setIceRelation(editable: Editable?) { _employee.value?.ice_relation = text(editable) }
    fun setIceAddressStreet(editable: Editable?) { _employee.value?.ice_address_street = text(editable) }
    fun setIceAddressNumber(editable: Editable?) { _employee.value?.ice_address_number = text(editable) }
}
