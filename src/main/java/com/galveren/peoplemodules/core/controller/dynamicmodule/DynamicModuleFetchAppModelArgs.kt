/*
 * Moves the four form arguments in and out of a Bundle or a SavedStateHandle under fixed keys.
 * Both from methods treat every key alike: a missing key takes the field's default, a key holding
 * null throws IllegalArgumentException, and any other value is used as is.
 */
package com.galveren.peoplemodules.core.controller.dynamicmodule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the dynamic module form (dynamicModuleFetchAppModel in nav_dynamicmodulefetchapp and
 * dynamicModuleRequest in nav_dynamicmoduleoverview): the title, the module whose form is fetched,
 * and the module and action the filled form is sent to. NavigationHelper sets the same four names
 * as defaults on a main-tab copy of the graph; the More screen passes them with toBundle. These
 * defaults match the graph's.
 */
data class DynamicModuleFetchAppModelArgs(
    val titleText: String = "",
    val moduleToFetch: String = "",
    val moduleToSubmit: String = "",
    val actionToSubmit: String = "addFromApp",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every field is written, even when it equals its default, so fromBundle reads back the
        // same four values.
        val result = Bundle()
        result.putString("titleText", this.titleText)
        result.putString("moduleToFetch", this.moduleToFetch)
        result.putString("moduleToSubmit", this.moduleToSubmit)
        result.putString("actionToSubmit", this.actionToSubmit)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so either form is read back by its matching from method.
        val result = SavedStateHandle()
        result["titleText"] = this.titleText
        result["moduleToFetch"] = this.moduleToFetch
        result["moduleToSubmit"] = this.moduleToSubmit
        result["actionToSubmit"] = this.actionToSubmit
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicModuleFetchAppModelArgs {
            // Set before any read so values are unparcelled with this app's class loader.
            bundle.classLoader = DynamicModuleFetchAppModelArgs::class.java.classLoader
            // Worked case: a bundle holding only moduleToFetch = "x" yields titleText "",
            // moduleToFetch "x", moduleToSubmit "" and actionToSubmit "addFromApp"; moduleToSubmit
            // is not copied from moduleToFetch.
            val __titleText : String
            if (bundle.containsKey("titleText")) {
                // getString returns null both for a stored null and for a stored value that is not
                // a String, so either case ends in this exception.
                __titleText = bundle.getString("titleText") ?: throw IllegalArgumentException("Argument \"titleText\" is marked as non-null but was passed a null value.")
            } else {
                __titleText = ""
            }
            val __moduleToFetch : String
            if (bundle.containsKey("moduleToFetch")) {
                __moduleToFetch = bundle.getString("moduleToFetch") ?: throw IllegalArgumentException("Argument \"moduleToFetch\" is marked as non-null but was passed a null value.")
            } else {
                __moduleToFetch = ""
            }
            val __moduleToSubmit : String
            if (bundle.containsKey("moduleToSubmit")) {
                __moduleToSubmit = bundle.getString("moduleToSubmit") ?: throw IllegalArgumentException("Argument \"moduleToSubmit\" is marked as non-null but was passed a null value.")
            } else {
                __moduleToSubmit = ""
            }
            val __actionToSubmit : String
            if (bundle.containsKey("actionToSubmit")) {
                __actionToSubmit = bundle.getString("actionToSubmit") ?: throw IllegalArgumentException("Argument \"actionToSubmit\" is marked as non-null but was passed a null value.")
            } else {
                // The only non-empty default: a form opened without an action is sent with
                // "addFromApp", matching the constructor default.
                __actionToSubmit = "addFromApp"
            }
            // The arguments are positional and all Strings, so reordering the constructor's fields
            // would silently swap values here.
            return DynamicModuleFetchAppModelArgs(__titleText, __moduleToFetch, __moduleToSubmit, __actionToSubmit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicModuleFetchAppModelArgs {
            val __titleText : String?
            if (savedStateHandle.contains("titleText")) {
                __titleText = savedStateHandle["titleText"]
                // contains looks only at the key, so a key saved with a null value counts as
                // present and throws instead of falling back to "".
                if (__titleText == null) {
                    throw IllegalArgumentException("Argument \"titleText\" is marked as non-null but was passed a null value")
                }
            } else {
                __titleText = ""
            }
            val __moduleToFetch : String?
            if (savedStateHandle.contains("moduleToFetch")) {
                __moduleToFetch = savedStateHandle["moduleToFetch"]
                if (__moduleToFetch == null) {
                    throw IllegalArgumentException("Argument \"moduleToFetch\" is marked as non-null but was passed a null value")
                }
            } else {
                __moduleToFetch = ""
            }
            val __moduleToSubmit : String?
            if (savedStateHandle.contains("moduleToSubmit")) {
                __moduleToSubmit = savedStateHandle["moduleToSubmit"]
                if (__moduleToSubmit == null) {
                    throw IllegalArgumentException("Argument \"moduleToSubmit\" is marked as non-null but was passed a null value")
                }
            } else {
                __moduleToSubmit = ""
            }
            val __actionToSubmit : String?
            if (savedStateHandle.contains("actionToSubmit")) {
                __actionToSubmit = savedStateHandle["actionToSubmit"]
                if (__actionToSubmit == null) {
                    throw IllegalArgumentException("Argument \"actionToSubmit\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle, so both restore paths agree on an absent action.
                __actionToSubmit = "addFromApp"
            }
            return DynamicModuleFetchAppModelArgs(__titleText, __moduleToFetch, __moduleToSubmit, __actionToSubmit)
        }
    }
}
