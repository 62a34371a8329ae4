/*
 * Runs a four digit pin entry as a small state machine shared by the pin screens. Digits go
 * through addNumber and delNumber into the observable pincodeInput, and the fourth digit triggers
 * validatePin, which acts on currentState 50 ms later on the main looper. SET stores the entry and
 * moves to CONFIRM; CONFIRM sends a match to CoreApi.addPincode and restarts at SET on a mismatch;
 * VALIDATE checks the entry with CoreApi.verifyPincode. Results reach globalContext only when it
 * implements PinInterface.
 */
package com.galveren.peoplemodules.core.helper

import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.ERROR
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

internal object PincodeHelper {

    enum class SCREENSTATE {
        SET, CONFIRM, VALIDATE
    }

    var pincodeSet: String? = null
    var pincodeInput = MutableLiveData("")
    var currentState = SCREENSTATE.SET
    /**
     * Both colors are read once, when the object is first used, from globalContext.
     */
    val indicatorDotsColorSet = ContextCompat.getColor(globalContext, R.color.colorSecondary)
    val indicatorDotsColorUnSet = ContextCompat.getColor(globalContext, R.color.colorBackgroundLight)

    fun addNumber(number: String) {
        pincodeInput.value =
            StringBuilder().append(pincodeInput.value ?: "").append(number).toString()
        // Only the fourth digit starts a check: "123" plus "4" gives length 4, while "12" plus "3"
        // does nothing yet.
        if (pincodeInput.value?.length == 4) {
            validatePin()
        }
    }

    fun delNumber() {
        // On an empty entry dropLast gives an empty string, so extra deletes do nothing.
        pincodeInput.value = pincodeInput.value?.dropLast(1) ?: ""
    }

    private fun validatePin() {
        // Posted to the main looper because LiveData.setValue, used below, must run on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            when (currentState) {
                SCREENSTATE.SET -> {
                    pincodeSet = pincodeInput.value
                    currentState = SCREENSTATE.CONFIRM
                    // Cleared so the same four slots collect the confirmation entry.
                    pincodeInput.value = ""
                    if (globalContext is PinInterface) {
                        (globalContext as PinInterface).onConfirm()
                    }
                }
                SCREENSTATE.CONFIRM -> {
                    if (pincodeInput.value == pincodeSet) {
                        DialogHelper.showProgressDialog()
                        // Success is reported only from the server call's callback, after the
                        // progress dialog is shown.
                        CoreApi.addPincode(pincodeSet ?: "") {
                            if (globalContext is PinInterface) {
                                (globalContext as PinInterface).onPincodeValid(true)
                            }
                        }
                    } else {
                        showCustomSnackbar(Translation.pin_confirm_invalid_snackbar, ERROR)
                        // A mismatch drops both entries, so a new pin is set from scratch.
                        currentState = SCREENSTATE.SET
                        pincodeSet = null
                        pincodeInput.value = ""
                        if (globalContext is PinInterface) {
                            (globalContext as PinInterface).onPincodeValid(false)
                        }
                    }
                }
                SCREENSTATE.VALIDATE -> {
                    /*The pincode will give a verified response*/
                    CoreApi.verifyPincode(pincodeInput.value ?: "") { isValid ->
                        // A refused pin is cleared, so the next four digits are checked anew.
                        if (!isValid) pincodeInput.value = ""
                        if (globalContext is PinInterface) {
                            (globalContext as PinInterface).onPincodeValid(isValid)
                        }
                    }
                }
            }
        }, 50)
    }

    /**
     * Returns to the first step with no stored or typed pin.
     */
    fun reset() {
        currentState = SCREENSTATE.SET
        pincodeInput.value = ""
        pincodeSet = null
    }
}
