package com.galveren.peoplemodules.core.controller.inspection

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel

/** The signature drawn on the pad, kept while the view is recreated. */
class InspectionSignatureViewModel : ViewModel() {
    var hasSignature = false
    var signature: Bitmap? = null
}
