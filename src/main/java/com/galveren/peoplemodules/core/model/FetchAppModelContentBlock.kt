/*
 * Holds one content block that Gson reads and writes, with a transient local layer (dataLocal,
 * dataOptionsLocal) that falls back to the serialized data and dataOptions. Typed accessors read
 * that local layer and return null, false or an empty list when the value has another shape.
 * displayValue turns the value into text according to the block type. prepareDataAndGetFilesToSend
 * writes the local value back into data, replaces media with names or keys, and returns the media
 * that still carry bytes.
 */
package com.galveren.peoplemodules.core.model

import android.util.Log
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.galveren.peoplemodules.core.helper.ContentBlockType
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.helper.toReadableDateTimeML
import kotlin.math.max

class FetchAppModelContentBlock {
    var id = ""
    var type = ""
    var label = ""
    var styleOptions: StyleOptions? = null
    var configOptions: ConfigOptions? = null
    var dataOptions: Any? = null
    var data: Any = Any()
    var required = false
    var tooltip: Tooltip? = null
    var searchable: Boolean? = null
    var include_in_mail: Boolean? = null
    var show_as_main: Boolean? = null
    var show_on_overview: Boolean? = null
    var include_in_overview_export: Boolean? = null
    var planning_item_show_as_main: Boolean? = null
    var planning_item_show_on_overview: Boolean? = null

    /**
     * Transient fields are skipped by Gson, so this error stays on the device.
     */
    @Transient
    var contentBlockError: String? = null

    //// LOCAL DATA ACCESS HELPERS

    @Transient
    var dataLocal: Any? = null
        get() {
            // Until a local value is set, reads see the serialized data; setting null falls back
            // to data again.
            return field ?: data
        }

    fun dataString(): String? {
        // Any non-String value gives null rather than throwing.
        return dataLocal as? String?
    }

    fun dataBoolean(): Boolean {
        return dataLocal as? Boolean? ?: false
    }

    fun dataListOfString(): List<String>? {
        if (dataLocal is List<*>) {
            // The list is returned only when every element is a String, so ["a", 3] gives null; an
            // empty list passes because both counts are 0.
            return if ((dataLocal as List<*>).count() == (dataLocal as List<*>).filterIsInstance<String>().count()) dataLocal as List<String> else null
        }
        return null
    }

    /**
     * Entries keep their list position: a bad map entry is logged and skipped, while an unknown
     * entry (null included) becomes an empty LocalMedia placeholder.
     */
    fun dataListOfLocalMedia(): List<LocalMedia> {
        val files = ArrayList<LocalMedia>()
        if (dataLocal is List<*>) {
            for (entry in dataLocal as List<*>) {
                when (entry) {
                    is String -> {
                        files.add(LocalMedia(entry, null))
                    }
                    is LocalMedia -> {
                        files.add(entry)
                    }
                    is LinkedTreeMap<*, *> -> {
                        // serialized media entries are converted back into LocalMedia
                        try {
                            val jsonString = Gson().toJson(entry)
                            val localMedia = Gson().fromJson(jsonString, LocalMedia::class.java)
                            files.add(localMedia)
                        } catch (err: Exception) {
                            Log.e("Invalid JSON", "${err.message}")
                        }
                    }
                    else -> {
                        // unknown entry: add an empty LocalMedia
                        files.add(LocalMedia())
                    }
                }
            }
        }

        // The list never shrinks, and negative limits count as 0. With minFiles 2, maxFiles 4 and
        // one file, the result has 4 entries, 3 of them empty.
        if (styleOptions?.layout == ContentBlockType.MEDIA_LAYOUT2.type) {
            // fills files with empty placeholders up to configOptions.minFiles and then up to configOptions.maxFiles
            while (files.count() < max(0, configOptions?.minFiles ?: 0)) {
                files.add(LocalMedia())
            }
            while (files.count() < max(0, configOptions?.maxFiles ?: 0)) {
                files.add(LocalMedia())
            }
        }
        return files.toList()
    }

    /**
     * The Gson round trip gives new LocalMedia objects, so edits to the copy do not touch the
     * entries held in dataLocal; placeholders are copied too.
     */
    fun deepCopyDataListOfLocalMedia(): List<LocalMedia> {
        return Gson().fromJson<Array<LocalMedia>>(
            Gson().toJson(dataListOfLocalMedia()),
            Array<LocalMedia>::class.java
        ).toList()
    }

    fun dataOptionsLinkedTreeMap(): LinkedTreeMap<String, String>? {
        if (dataOptionsLocal is LinkedTreeMap<*, *>) {
            // The map is returned only when every key and value is a String; an empty map passes.
            return if ((dataOptionsLocal as LinkedTreeMap<*, *>).count() == (dataOptionsLocal as LinkedTreeMap<*, *>).filter {
                    it.value is String && it.key is String
                }.count()
            ) dataOptionsLocal as LinkedTreeMap<String, String> else null
        }
        return null
    }

    /**
     * Returns an empty list when the options are not a list, when any element is not a JSON
     * object, or when parsing fails, so callers never see an exception.
     */
    fun dataOptionsCollection(): List<DataOptionCollection> {
        try {
            if (dataOptionsLocal !is List<*>) {
                return listOf()
            }
            // if some wrong object sneaks in:
            if (dataOptionsLocal is List<*> && (dataOptionsLocal as List<*>).count() > 0) {
                if ((dataOptionsLocal as List<*>).count() != (dataOptionsLocal as List<*>).filterIsInstance<LinkedTreeMap<*, *>>()
                        .count()
                ) {
                    return listOf()
                }
            }
            val jsonString = Gson().toJson(dataOptionsLocal)
            return Gson().fromJson<Array<DataOptionCollection>>(
                jsonString,
                Array<DataOptionCollection>::class.java
            ).toList()

        } catch (err: Exception) {
            Log.e("Invalid JSON", "${err.message}")
            return listOf()
        }
    }

    /**
     * Transient and computed on every read, so the stored field is never used.
     */
    @Transient
    var displayValue: String = ""
        get() {
            if (type == ContentBlockType.TEXT.type) {
                return dataString() ?: ""
            } else if (type == ContentBlockType.SELECT_FROM_COLLECTION.type) {
                if (configOptions?.multiple == true) {
                    // MULTI
                    val selectedOptions = dataOptionsCollection().filter { m ->
                        (dataListOfString() ?: listOf()).contains(m._id)
                    }
                    return selectedOptions.joinToString(separator = ", ", transform = { m ->
                        m.label
                    })
                } else {
                    // SELECT
                    return dataOptionsCollection().find { m ->
                        m._id == (dataString() ?: "")
                    }?.label ?: ""
                }
            } else if (type == ContentBlockType.SELECT.type) {
                if (configOptions?.multiple == true) {
                    // MULTI
                    val options = dataOptionsLinkedTreeMap() ?: mutableMapOf()
                    // With options {"a":"Red","b":"Blue"} and data ["b","a"], the result is "Red,
                    // Blue", because the map order wins.
                    val selectedOptions = options.filter { (key, _) ->
                        (dataListOfString() ?: listOf()).contains(key)
                    }
                    return selectedOptions.values.joinToString(
                        separator = ", "
                    )
                } else {
                    // SELECT
                    val options = dataOptionsLinkedTreeMap() ?: mutableMapOf()
                    // A selected key that is missing from the options gives "".
                    return dataString()?.let { options[it] } ?: ""
                }
            } else if (type == ContentBlockType.DATE.type) {
                return dataString()?.let { it.toReadableDateML() } ?: ""
            } else if (type == ContentBlockType.DATETIME.type) {
                return dataString()?.let { it.toReadableDateTimeML() } ?: ""
            } else if (type == ContentBlockType.NUMBER.type) {
                // Only whole numbers pass: "12.5" fails toBigIntegerOrNull and is shown as "".
                if (dataString()
                        .isNullOrEmpty() || dataString()?.toBigIntegerOrNull() == null
                ) return "" // return empty value cause invalid data
                return dataString() ?: ""
            } else if (type == ContentBlockType.DECIMAL.type) {
                if (dataString()
                        .isNullOrEmpty() || dataString()?.toDoubleOrNull() == null
                ) return "" // return empty value cause invalid data
                // "3" is shown as "3.00", while "3.5" keeps its own text.
                return if (dataString()?.contains(".") == true) {
                    dataString() ?: ""
                } else {
                    // whole numbers get a decimal part appended
                    "${dataString()}.00"
                }
            }
            // Types not listed above show the raw string, or "" when the data is not a String.
            return dataString() ?: ""
        }

    /**
     * minFiles and maxFiles drive the placeholder padding, and multiple picks the single or multi
     * branch of displayValue.
     */
    class ConfigOptions {
        var minFiles: Int? = null // if not set use default 0
        var maxFiles: Int? = null
        var multiple: Boolean? = null
        var allow_empty: Boolean? = null
        var display_fields: LinkedHashMap<String, Boolean>? =
            null
        var fileTypes: List<String>? = null
        var collection: String? = null
        var validation: String? = null
        var action: ButtonAction? = null
    }

    class StyleOptions {
        var layout: String? = null
        var contains_html: Boolean = false
        var text_style: String? = null
        var text_alignment: String? = null
        var text_color: String? = null
    }

    /**
     * _id is matched against the stored data, and label is what displayValue shows.
     */
    class DataOptionCollection {
        var _id = ""
        var label = ""
    }

    class Tooltip {
        var title = ""
        var content = ""
    }

    class ButtonAction {
        var type = ""
        var data: HashMap<String, List<String>>? = null
    }

    @Transient
    var dataOptionsLocal: Any? = null
        get() {
            // Falls back to dataOptions and then to "", so the getter is never null, and the map
            // and collection accessors then return null or an empty list.
            return field ?: dataOptions ?: ""
        }

    /**
     * Files that still carry a byteArray get a key made of the block id and their index;
     * they are returned keyed by it and data is replaced by the list of file names and keys.
     */
    fun prepareDataAndGetFilesToSend(): HashMap<String, LocalMedia> {
        val fileMap = HashMap<String, LocalMedia>() // [id to File]
        // Only signature and media blocks turn their list into file references.
        if (type == ContentBlockType.SIGNATURE.type || type == ContentBlockType.MEDIA.type) {
            val savedFiles: MutableList<Any> = mutableListOf<Any>()
            // With id "b7" and entries [saved "a.jpg", new file with bytes, empty placeholder],
            // data becomes ["a.jpg", "b7_1"] and the map holds "b7_1". The index counts every
            // entry, placeholders included, and entries with an empty fileName are dropped.
            dataListOfLocalMedia().forEachIndexed { i, localMedia ->
                if (localMedia.fileName.count() > 0) {
                    if (localMedia.byteArray == null) {
                        // no byteArray: only the filename is kept
                        savedFiles.add(localMedia.fileName)
                    } else {
                        // byteArray present: reference it by its generated key and return it
                        savedFiles.add("${id}_${i}")
                        fileMap["${id}_${i}"] = localMedia
                    }
                }
            }
            // Only data changes here; a local list already set in dataLocal stays readable through
            // the getter.
            data = savedFiles // the substitute array string data (to replace the Files)
        } else if (type == ContentBlockType.SELECT_FROM_COLLECTION.type) {
            // With dataOptions cleared, the collection options are left out of the serialized
            // block, and dataOptionsLocal then returns its own field or "".
            dataOptions = null // drop the collection options
            val local = dataLocal
            // Copies any local edit into the serialized field.
            if (local != null) {
                data = local
            }
        } else {
            val local = dataLocal
            if (local != null) {
                data = local
            }
        }
        return fileMap
    }
}
