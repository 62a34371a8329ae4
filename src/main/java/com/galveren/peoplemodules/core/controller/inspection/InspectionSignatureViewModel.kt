package com.galveren.peoplemodules.core.controller.inspection

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel

/** The signature drawn on the pad, and whether it is being sent, kept while the view is recreated. */
class InspectionSignatureViewModel : ViewModel() {
    var hasSignature = false
    var signature: Bitmap? = null
    var isSending = false
}
