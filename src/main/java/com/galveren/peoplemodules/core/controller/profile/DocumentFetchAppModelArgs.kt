/*
 * Carries the six arguments of the document form screen between a Bundle or SavedStateHandle and a
 * typed data class. toBundle and toSavedStateHandle write each property under its own name as the
 * key. fromBundle and fromSavedStateHandle read the same keys back and throw
 * IllegalArgumentException as soon as a key is absent or a string holds null. A full round trip
 * yields an equal object, while a partial one fails on the first missing field in declaration
 * order.
 */
package com.galveren.peoplemodules.core.controller.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of documentFetchAppModel, as ProfileDirections.actionProfileToDocumentFetchAppModel
 * writes them: the document's label, module and id (what is fetched), submitModule and
 * submitAction (where the form is sent), and submissionOnly = !Document.submission_allowed.
 * All are required, as in the graph.
 */
data class DocumentFetchAppModelArgs(
    val label: String,
    val module: String,
    val id: String,
    val submitModule: String,
    val submitAction: String,
    val submissionOnly: Boolean,
) : NavArgs {
    /**
     * Produces a fresh Bundle on each call, so callers may change it without touching this object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("label", this.label)
        result.putString("module", this.module)
        result.putString("id", this.id)
        result.putString("submitModule", this.submitModule)
        result.putString("submitAction", this.submitAction)
        // putBoolean stores a primitive, so unlike the strings this entry can never hold null.
        result.putBoolean("submissionOnly", this.submissionOnly)
        return result
    }

    /**
     * Builds a new handle on each call. The values keep their Kotlin types, String or Boolean,
     * which is what fromSavedStateHandle expects back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so either form is read back by its matching from method.
        val result = SavedStateHandle()
        result["label"] = this.label
        result["module"] = this.module
        result["id"] = this.id
        result["submitModule"] = this.submitModule
        result["submitAction"] = this.submitAction
        result["submissionOnly"] = this.submissionOnly
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFetchAppModelArgs {
            // Set before any read so values are unparcelled with this app's class loader.
            bundle.classLoader = DocumentFetchAppModelArgs::class.java.classLoader
            // Every field goes through the same two checks: containsKey separates an absent key
            // from one that is present with null, and each case gets its own message. For example,
            // a Bundle holding label = null fails with "marked as non-null", while one without
            // label fails with "is missing".
            val __label : String
            if (bundle.containsKey("label")) {
                // getString returns null both for a stored null and for a value of another type,
                // so a label stored as an Int also fails here.
                __label = bundle.getString("label") ?: throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val __module : String
            if (bundle.containsKey("module")) {
                __module = bundle.getString("module") ?: throw IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"module\" is missing and does not have an android:defaultValue")
            }
            val __id : String
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __submitModule : String
            if (bundle.containsKey("submitModule")) {
                __submitModule = bundle.getString("submitModule") ?: throw IllegalArgumentException("Argument \"submitModule\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"submitModule\" is missing and does not have an android:defaultValue")
            }
            val __submitAction : String
            if (bundle.containsKey("submitAction")) {
                __submitAction = bundle.getString("submitAction") ?: throw IllegalArgumentException("Argument \"submitAction\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"submitAction\" is missing and does not have an android:defaultValue")
            }
            // Once containsKey holds, getBoolean returns the stored value. A value of another type
            // under this key reads as false rather than throwing.
            val __submissionOnly : Boolean
            if (bundle.containsKey("submissionOnly")) {
                __submissionOnly = bundle.getBoolean("submissionOnly")
            } else {
                throw IllegalArgumentException("Required argument \"submissionOnly\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all six checks pass. The first failing field stops
            // the read, so the fields after it are never examined.
            return DocumentFetchAppModelArgs(__label, __module, __id, __submitModule, __submitAction, __submissionOnly)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle: contains takes the place of containsKey, and
         * the typed get supplies each value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentFetchAppModelArgs {
            val __label : String?
            if (savedStateHandle.contains("label")) {
                __label = savedStateHandle["label"]
                // A key that is present with null is rejected, so a null value never reaches the
                // non-null constructor parameter.
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val __module : String?
            if (savedStateHandle.contains("module")) {
                __module = savedStateHandle["module"]
                if (__module == null) {
                    throw IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"module\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __submitModule : String?
            if (savedStateHandle.contains("submitModule")) {
                __submitModule = savedStateHandle["submitModule"]
                if (__submitModule == null) {
                    throw IllegalArgumentException("Argument \"submitModule\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitModule\" is missing and does not have an android:defaultValue")
            }
            val __submitAction : String?
            if (savedStateHandle.contains("submitAction")) {
                __submitAction = savedStateHandle["submitAction"]
                if (__submitAction == null) {
                    throw IllegalArgumentException("Argument \"submitAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitAction\" is missing and does not have an android:defaultValue")
            }
            // Declaring Boolean? lets a stored null be seen and rejected. The message differs from
            // the strings' messages because a boolean argument has no null form.
            val __submissionOnly : Boolean?
            if (savedStateHandle.contains("submissionOnly")) {
                __submissionOnly = savedStateHandle["submissionOnly"]
                if (__submissionOnly == null) {
                    throw IllegalArgumentException("Argument \"submissionOnly\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submissionOnly\" is missing and does not have an android:defaultValue")
            }
            // Each nullable local has been smart-cast to non-null by its check, so the constructor
            // receives plain String and Boolean values.
            return DocumentFetchAppModelArgs(__label, __module, __id, __submitModule, __submitAction, __submissionOnly)
        }
    }
}
