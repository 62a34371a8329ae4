package nl.alverex.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One field of a server record: the raw value in `data` (a string, number, boolean, list or
 * object, as Gson reads JSON) and the text to show for it in `display_value`.
 */
class DefaultData() {

    var display_value: Any? = null

    var data: Any? = null

    /** A value the app builds itself: `DefaultData("", value)`. */
    constructor(display_value: String, data: String?) : this() {
        this.display_value = display_value
        this.data = data
    }

    val string: String
        get() = when (val value = data) {
            null -> ""
            is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
            is List<*> -> value.joinToString(", ")
            else -> value.toString()
        }

    val stringarray: List<String>
        get() = when (val value = data) {
            null -> listOf()
            is List<*> -> value.filterNotNull().map { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
            else -> if (string.isEmpty()) listOf() else listOf(string)
        }

    val boolean: Boolean
        get() = when (val value = data) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value == "1" || value.equals("true", true)
            else -> false
        }

    val int: Int
        get() = when (val value = data) {
            is Number -> value.toInt()
            is String -> value.toDoubleOrNull()?.toInt() ?: 0
            else -> 0
        }

    /** The dynamic content items kept in `data`, each `{type, data}`. */
    val content: List<DynamicContentItem>
        get() = try { getData(Array<DynamicContentItem>::class.java).toList() } catch (e: Exception) { listOf() }

    /** A link kept in `data` as `{link, alias}`. */
    val externallink: ExternalLink?
        get() = try { getData(ExternalLink::class.java) } catch (e: Exception) { null }

    /** `data` read as the given class; throws when it is empty or of another shape. */
    fun <T : Any> getData(cls: Class<T>): T =
        Gson().run { fromJson(toJsonTree(data), cls) } ?: throw IllegalStateException("no data")

    class ExternalLink {
        var link: String = ""
        var alias: String = ""
    }

    class DynamicContentItem {
        var type: String = ""
        @SerializedName("data")
        var data: DefaultData = DefaultData()
    }
}
