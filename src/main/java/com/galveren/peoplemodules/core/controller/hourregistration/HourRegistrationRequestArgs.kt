/*
 * Holds the three arguments of the hour registration request screen and converts them to and from
 * a Bundle and a SavedStateHandle under the keys idToUpdate, textToolbarButton and isReadOnly.
 * HourRegistrationRequest obtains it through navArgs, and the overview directions write the same
 * keys. When a key is absent, the readers fall back to the constructor defaults: null, empty text
 * and false.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HourRegistrationRequestArgs(
    val idToUpdate: String? = null,
    val textToolbarButton: String = "",
    val isReadOnly: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("idToUpdate", this.idToUpdate)
        result.putString("textToolbarButton", this.textToolbarButton)
        result.putBoolean("isReadOnly", this.isReadOnly)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["idToUpdate"] = this.idToUpdate
        result["textToolbarButton"] = this.textToolbarButton
        result["isReadOnly"] = this.isReadOnly
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HourRegistrationRequestArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = HourRegistrationRequestArgs::class.java.classLoader
            // idToUpdate is nullable, so a present key holding null is accepted and yields null.
            val __idToUpdate : String?
            if (bundle.containsKey("idToUpdate")) {
                __idToUpdate = bundle.getString("idToUpdate")
            } else {
                __idToUpdate = null
            }
            val __textToolbarButton : String
            if (bundle.containsKey("textToolbarButton")) {
                // A present but null textToolbarButton is rejected rather than defaulted; only an
                // absent key gets the empty string. For example, a Bundle mapping
                // textToolbarButton to null throws, while an empty Bundle yields "".
                __textToolbarButton = bundle.getString("textToolbarButton") ?: throw IllegalArgumentException("Argument \"textToolbarButton\" is marked as non-null but was passed a null value.")
            } else {
                __textToolbarButton = ""
            }
            val __isReadOnly : Boolean
            if (bundle.containsKey("isReadOnly")) {
                // getBoolean returns false for a missing or non-Boolean value, so this path needs
                // no null check, unlike the SavedStateHandle reader.
                __isReadOnly = bundle.getBoolean("isReadOnly")
            } else {
                __isReadOnly = false
            }
            return HourRegistrationRequestArgs(__idToUpdate, __textToolbarButton, __isReadOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HourRegistrationRequestArgs {
            // Mirrors fromBundle, but SavedStateHandle values are read as nullable, so isReadOnly
            // also needs an explicit null check.
            val __idToUpdate : String?
            if (savedStateHandle.contains("idToUpdate")) {
                __idToUpdate = savedStateHandle["idToUpdate"]
            } else {
                __idToUpdate = null
            }
            val __textToolbarButton : String?
            if (savedStateHandle.contains("textToolbarButton")) {
                __textToolbarButton = savedStateHandle["textToolbarButton"]
                if (__textToolbarButton == null) {
                    throw IllegalArgumentException("Argument \"textToolbarButton\" is marked as non-null but was passed a null value")
                }
            } else {
                __textToolbarButton = ""
            }
            val __isReadOnly : Boolean?
            if (savedStateHandle.contains("isReadOnly")) {
                __isReadOnly = savedStateHandle["isReadOnly"]
                // A stored null for isReadOnly throws here instead of falling back to false.
                if (__isReadOnly == null) {
                    throw IllegalArgumentException("Argument \"isReadOnly\" of type boolean does not support null values")
                }
            } else {
                __isReadOnly = false
            }
            // The null checks above smart-cast the nullable locals to the non-null types the
            // constructor requires.
            return HourRegistrationRequestArgs(__idToUpdate, __textToolbarButton, __isReadOnly)
        }
    }
}
