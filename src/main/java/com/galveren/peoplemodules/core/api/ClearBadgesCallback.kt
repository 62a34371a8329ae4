package com.galveren.peoplemodules.core.api

import android.util.Log
import nl.alverex.model.DefaultModel

/**
 * callback for [CoreApi.clearBadges]; the badge was already cleared locally, so a failure is only
 * logged
 */
internal class ClearBadgesCallback : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error != null) Log.e("doRegularCall", "clearBadges : " + model.error)
    }
}
