/*
 * Describes a menu entry: a title, a drawable icon or optional icon URL, a target id resource and
 * optional Bundle arguments.
 */
package com.galveren.peoplemodules.core.model

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

class MenuItem(
    var title: String,
    @DrawableRes var icon: Int,
    var icon_url: String? = null,
    @IdRes var destination: Int,
    var arguments: Bundle? = null,
) {
}
