/*
 * Holds the clothing request form's selections and derived prices beyond the lifetime of the
 * fragment's view. Setters take the list a picker returns and use only its first entry.
 * setSelectedType looks the type up in CoreDataStorage and resets the values that depend on it,
 * and setSelectedQuantity recomputes the total from the stored unit price.
 */
package com.galveren.peoplemodules.core.controller.clothing

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.ClothingType

class ClothingRequestViewModel : ViewModel() {
    private var _selectedType: ClothingType? = null
    private var _selectedTypeId: String? = null

    private var _unitPrice: Double = .0
    private var _totalPrice: Double = .0

    /**
     * Ids equal their labels, so the chosen id is the quantity itself and is parsed with toInt.
     */
    private var _quantityOptions = mapOf<String, String>(
        "1" to "1",
        "2" to "2",
        "3" to "3",
        "4" to "4",
        "5" to "5",
        "6" to "6",
        "7" to "7",
        "8" to "8",
        "9" to "9",
        "10" to "10"
    )

    private var _selectedMeasureValue: String = ""
    private var _selectedQuantityId: String = ""
    private var _selectedPayment: String = ""

    val quantityOptions: Map<String, String>
        get() = _quantityOptions

    val selectedType: ClothingType?
        get() = _selectedType

    val selectedTypeId: String?
        get() = _selectedTypeId

    val selectedMeasureValue: String
        get() = _selectedMeasureValue

    val selectedQuantityId: String
        get() = _selectedQuantityId

    val selectedPayment: String
        get() = _selectedPayment

    val unitPrice: Double
        get() = _unitPrice

    val totalPrice: Double
        get() = _totalPrice

    fun setSelectedType(ids: List<String>) {
        if (ids.isNotEmpty()) {
            _selectedTypeId = ids[0]
            _selectedType = CoreDataStorage.clothing.types.find { type -> type._id == _selectedTypeId }
            // Unit price is parsed from the type's text value; a missing type or price gives 0.0.
            _unitPrice = _selectedType?.unit_price?.string?.toDouble() ?: .0
            _totalPrice = .0
            _selectedMeasureValue = ""
            _selectedQuantityId = ""
            // Payment is cleared only for types whose integer price is 0 or absent, so a payment
            // choice carries over from one priced type to another.
            if (_selectedType?.unit_price?.int ?: 0 == 0) {
                _selectedPayment = ""
            }
        } else {
            // An empty selection clears the type and both prices but leaves size, quantity and
            // payment unchanged.
            _selectedTypeId = null
            _selectedType = null
            _unitPrice = .0
            _totalPrice = .0
        }
    }

    fun setSelectedMeasure(values: List<String>) {
        _selectedMeasureValue = if (values.isNotEmpty()) values[0] else ""
    }

    fun setSelectedQuantity(ids: List<String>) {
        // An empty selection stores "0", which gives a total of 0.0; otherwise a unit price of
        // 12.5 with "4" gives 50.0.
        _selectedQuantityId = if (ids.isNotEmpty()) ids.first() else "0"
        _totalPrice = _unitPrice * _selectedQuantityId.toInt()
    }

    fun setSelectedPayment(values: List<String>) {
        _selectedPayment = if (values.isNotEmpty()) values[0] else ""
    }
}
