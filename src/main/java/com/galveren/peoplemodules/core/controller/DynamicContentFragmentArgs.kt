/*
 * Carries one required string, value, between navigation and the fragment. toBundle and
 * toSavedStateHandle write it under the key "value", and the companion's from methods read it
 * back. They throw IllegalArgumentException when the key is missing or holds null.
 */
package com.galveren.peoplemodules.core.controller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Argument of dynamicContentFragment (nav_infopage), as
 * InfoOverviewDirections.actionInfoOverviewToDynamicContentFragment writes it. Required.
 */
data class DynamicContentFragmentArgs(
    val value: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("value", this.value)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so either form is read back by its matching from method.
        val result = SavedStateHandle()
        result["value"] = this.value
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicContentFragmentArgs {
            // Set before any read so values are unparcelled with this app's class loader.
            bundle.classLoader = DynamicContentFragmentArgs::class.java.classLoader
            // Every branch either assigns this or throws, so the constructor always receives a
            // non-null string.
            val __value : String
            if (bundle.containsKey("value")) {
                // A key that is present but holds null is an error too, with its own message.
                __value = bundle.getString("value") ?: throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            return DynamicContentFragmentArgs(__value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicContentFragmentArgs {
            // Nullable because the handle returns String?; the null check below lets Kotlin
            // smart-cast it for the constructor.
            val __value : String?
            if (savedStateHandle.contains("value")) {
                __value = savedStateHandle["value"]
                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            return DynamicContentFragmentArgs(__value)
        }
    }
}
