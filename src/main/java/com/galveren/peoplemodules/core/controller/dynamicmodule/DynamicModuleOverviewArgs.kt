/*
 * Moves the overview's three String arguments in and out of a Bundle or a SavedStateHandle under
 * the keys "module", "displayName" and "submitViewTitle". In both from methods an absent key falls
 * back to "", while a key present with a null value throws IllegalArgumentException, so absent and
 * null are not treated alike.
 */
package com.galveren.peoplemodules.core.controller.dynamicmodule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of dynamicModuleOverview (nav_dynamicmoduleoverview). NavigationHelper sets the same
 * three names as defaults on a main-tab copy of the graph; the More screen passes them with
 * toBundle. A missing key falls back to "", as in the graph.
 */
data class DynamicModuleOverviewArgs(
    val module: String = "",
    val displayName: String = "",
    val submitViewTitle: String = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // All three keys are always written, so a bundle made here never takes the "" fallback in
        // fromBundle.
        val result = Bundle()
        result.putString("module", this.module)
        result.putString("displayName", this.displayName)
        result.putString("submitViewTitle", this.submitViewTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so either form is read back by its matching from method.
        val result = SavedStateHandle()
        result["module"] = this.module
        result["displayName"] = this.displayName
        result["submitViewTitle"] = this.submitViewTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicModuleOverviewArgs {
            // Set before any read so values are unparcelled with this app's class loader.
            bundle.classLoader = DynamicModuleOverviewArgs::class.java.classLoader
            // Worked case: a bundle with only module = "m1" gives module "m1", displayName "" and
            // submitViewTitle "", so the overview's toolbar title is empty.
            val __module : String
            if (bundle.containsKey("module")) {
                // getString gives null for a stored null and for a value of another type, so both
                // end in this exception.
                __module = bundle.getString("module") ?: throw IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value.")
            } else {
                __module = ""
            }
            val __displayName : String
            if (bundle.containsKey("displayName")) {
                __displayName = bundle.getString("displayName") ?: throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
            } else {
                __displayName = ""
            }
            val __submitViewTitle : String
            if (bundle.containsKey("submitViewTitle")) {
                __submitViewTitle = bundle.getString("submitViewTitle") ?: throw IllegalArgumentException("Argument \"submitViewTitle\" is marked as non-null but was passed a null value.")
            } else {
                __submitViewTitle = ""
            }
            // Positional: the three Strings must stay in the constructor's field order.
            return DynamicModuleOverviewArgs(__module, __displayName, __submitViewTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicModuleOverviewArgs {
            // Nullable only so the stored value can be checked; a non-null result is then passed
            // on as String.
            val __module : String?
            if (savedStateHandle.contains("module")) {
                __module = savedStateHandle["module"]
                // contains looks only at the key, so a key saved with null counts as present and
                // throws rather than defaulting.
                if (__module == null) {
                    throw IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value")
                }
            } else {
                __module = ""
            }
            val __displayName : String?
            if (savedStateHandle.contains("displayName")) {
                __displayName = savedStateHandle["displayName"]
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value")
                }
            } else {
                __displayName = ""
            }
            val __submitViewTitle : String?
            if (savedStateHandle.contains("submitViewTitle")) {
                __submitViewTitle = savedStateHandle["submitViewTitle"]
                if (__submitViewTitle == null) {
                    throw IllegalArgumentException("Argument \"submitViewTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __submitViewTitle = ""
            }
            // Same defaults as fromBundle, so a restored screen matches one opened from a bundle.
            return DynamicModuleOverviewArgs(__module, __displayName, __submitViewTitle)
        }
    }
}
