package com.galveren.peoplemodules.core.api

import android.util.Log
import nl.alverex.model.DefaultModel

/**
 * callback for [CoreApi.markAsRead]; the badge was already updated locally, so a failure is only
 * logged
 */
internal class MarkAsReadCallback : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error != null) Log.e("doRegularCall", "markAsRead : " + model.error)
    }
}
