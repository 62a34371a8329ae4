/*
 * Models one dynamic form field and converts its value between the stored form in data and the
 * working form in localData. setDataToLocalData fills localData from data, and setLocalDataToData
 * writes localData back into data. Both pick how to convert by the field type that
 * DynamicFormFieldType.findByValue resolves from type. setLocalDataToData also returns the media
 * files whose bytes are still held locally, keyed by the placeholder names it writes into data.
 * Nested classes hold answers, option data, locations and configuration options.
 */
package com.galveren.peoplemodules.core.model

import com.galveren.peoplemodules.core.helper.DynamicFormFieldType
import nl.alverex.model.LocalFile

class FormField {
    var id: String = ""
    var type: String = ""
    var label: String = ""
        get() {
            if (field.isNullOrBlank()) {
                return question ?: ""
            }
            return field
        }

    @Transient // Gson ignoriert diese ...
    var formfieldError: String? = null

    @Transient // Gson ignoriert diese ...
    var localData: Any? = null
    /**
     * Starts as a bare Any instance, which setDataToLocalData treats like an empty value, so
     * localData becomes null.
     */
    var data: Any = Any()
    var tooltip: String? = null
    var required: Boolean = false
    /**
     * Cleared by setLocalDataToData for SELECTFROMCOLLECTION fields.
     */
    var dataOptions: Any? = null
    var question: String? = null
    var answer: List<Answer>? = null
    var configOptions: ConfigOptions? = null

    var searchable: Boolean? = null
    var include_in_overview_export: Boolean? = null
    var show_on_overview: Boolean? = null
    var show_as_main: Boolean? = null


    /**
     * Only a non-empty String or a non-empty List in data can give a non-null localData; an empty
     * string, an empty list or any other type resets localData to null.
     */
    fun setDataToLocalData() {
        when {
            data is String && (data as String).isNotEmpty() -> {
                when (DynamicFormFieldType.findByValue(type)) {
                    DynamicFormFieldType.ADDRESS -> {
                        localData = null
                    }

                    DynamicFormFieldType.SIGNATURE, DynamicFormFieldType.MEDIA -> {
                        if (data is List<*>) {
                            val fileNames = (data as List<*>).filterIsInstance<String>()
                            fileNames.forEach { fileName ->
                                if (localData == null) {
                                    localData = mutableListOf(LocalFile(fileName, null))
                                } else if (localData is MutableList<*>) {
                                    (localData as MutableList<LocalFile>).add(LocalFile(fileName, null))
                                }
                            }
                        } else {
                            localData = null
                        }
                    }

                    else -> {
                        if (data is String) {
                            localData = data as String // Für Text Felder nehmen wir es zu 1:1!
                        } else if (data is List<*>) {
                            localData = (data as List<*>).filterIsInstance<String>()
                        } else {
                            localData = null
                        }
                    }
                }
            }

            // A non-empty list is converted according to the field type; address fields always end
            // with a null localData.
            data is List<*> && (data as List<*>).isNotEmpty() -> {
                when (DynamicFormFieldType.findByValue(type)) {
                    DynamicFormFieldType.ADDRESS -> {
                        localData = null
                    }

                    DynamicFormFieldType.SIGNATURE, DynamicFormFieldType.MEDIA -> {
                        if (data is List<*>) {
                            val fileNames = (data as List<*>).filterIsInstance<String>()
                            // Each String entry becomes a LocalFile with no bytes, so ["a.jpg",
                            // "b.jpg"] on a null localData gives two LocalFiles. Entries are
                            // appended when localData already holds a mutable list, and are
                            // skipped when it holds any other non-null value.
                            fileNames.forEach { fileName ->
                                if (localData == null) {
                                    localData = mutableListOf(LocalFile(fileName, null))
                                } else if (localData is MutableList<*>) {
                                    (localData as MutableList<LocalFile>).add(LocalFile(fileName, null))
                                }
                            }
                        } else {
                            localData = null
                        }
                    }

                    else -> {
                        if (data is String) {
                            localData = data as String
                        } else if (data is List<*>) {
                            // Non-String elements are dropped, so ["x", 3] becomes ["x"].
                            localData = (data as List<*>).filterIsInstance<String>()
                        } else {
                            localData = null
                        }
                    }
                }
            }

            else -> {
                localData = null
            }
        }
    }


    /**
     * When localData is null, data stays as it was and the returned map is empty.
     */
    fun setLocalDataToData(): HashMap<String, LocalFile> {

        val mediaMap = HashMap<String, LocalFile>()

        if (localData != null) {
            when (DynamicFormFieldType.findByValue(type)) {
                DynamicFormFieldType.ADDRESS -> {
                    data = ""
                }

                DynamicFormFieldType.SIGNATURE, DynamicFormFieldType.MEDIA -> {
                    // Remains an empty list when localData is not a List.
                    data = arrayListOf<String>()
                    if (localData is List<*>) {
                        // Entries with an empty fileName are dropped. Entries without bytes keep
                        // their fileName, and entries with bytes are replaced by a placeholder.
                        // For id "f1" and [LocalFile("a.jpg", null), LocalFile("b.jpg", bytes)],
                        // data becomes ["a.jpg", "f1_1"] and the map holds "f1_1" for the second
                        // file.
                        data = (localData as List<*>).filterIsInstance<LocalFile>()
                            .mapIndexedNotNull { index: Int, mediaObj: LocalFile ->
                                if (mediaObj.fileName.isNotEmpty()) {
                                    if (mediaObj.byteArray == null) {
                                        // bereits uploaded...
                                        mediaObj.fileName
                                    } else {
                                        // The index counts position among the LocalFile entries,
                                        // including dropped ones, so placeholders stay unique
                                        // within one field.
                                        mediaMap[id + "_$index"] = mediaObj
                                        id + "_$index"
                                    }
                                } else {
                                    null
                                }
                            }
                    }
                }

                DynamicFormFieldType.SELECTFROMCOLLECTION -> {
                    if (localData is String) {
                        data = localData as String
                    } else if (localData is List<*>) {
                        data = (localData as List<*>).filterIsInstance<String>()
                    }
                    dataOptions = null
                }

                else -> {
                    // A localData that is neither a String nor a List leaves data unchanged.
                    if (localData is String) {
                        data = localData as String
                    } else if (localData is List<*>) {
                        data = (localData as List<*>).filterIsInstance<String>()
                    }
                }
            }
        }


        return mediaMap
    }

    class Answer {
        var id: Int = 0
        var text: String = ""
    }

    class Data {
        var _id: String = ""
        var label: String = ""
    }

    class Location(
        var country: String = "",
        var place: String = "",
        var street: String = "",
        var houseNo: String = "",
        @Transient var placeError: String? = null,
        @Transient var streetError: String? = null,
    ) {
        /**
         * Joins street and house number with one space, e.g. "Main" and "12" give "Main 12"; empty
         * parts still leave the space.
         */
        val address get() = "$street $houseNo"
    }


    class ConfigOptions {
        var collection: String? = null
        var multiple: Boolean? = null
        var maxFiles: String? = null
        /**
         * LinkedHashMap keeps the display fields in insertion order.
         */
        var display_fields: LinkedHashMap<String, Boolean>? = null
        var allow_empty: Boolean? = null
    }

}
