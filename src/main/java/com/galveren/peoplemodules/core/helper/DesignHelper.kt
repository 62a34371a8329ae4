package com.galveren.peoplemodules.core.helper

import android.util.TypedValue
import androidx.annotation.AttrRes
import com.galveren.peoplemodules.core.model.ColorModel
import nl.alverex.wemalibrary.globalContext

/**
 * The app's design choices that the modules read: the notification icon, the text colour and the
 * theme's colours
 */
object DesignHelper {

    /** Small icon of the app's notifications; the app sets its own. */
    var notificationIconRes: Int = android.R.drawable.stat_notify_chat

    /** Colour of text drawn over the app's background. */
    var colorText: ColorModel = ColorModel()

    /** A colour of the current theme, or null when the theme does not set it. */
    fun getAttributeColor(@AttrRes attr: Int): Int? {
        val value = TypedValue()
        return if (globalContext.theme.resolveAttribute(attr, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else null
    }
}
