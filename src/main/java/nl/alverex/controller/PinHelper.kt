package nl.alverex.controller

import nl.alverex.wemalibrary.SharedPreferenceHelper

/** The pin code of this device's own pin screen, kept in the settings ("" = none set). */
object PinHelper {

    private const val PINCODE = "PINCODE"

    val pincode: String
        get() = SharedPreferenceHelper.getPreferenceString(PINCODE, "")

    fun savePincode(pin: String) = SharedPreferenceHelper.savePreferenceString(PINCODE, pin)
}
