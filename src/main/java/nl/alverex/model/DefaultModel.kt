package nl.alverex.model

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The reply of a regular call: `{ "error": null | "text", "data": { "items": [...], ... } }`.
 * A reply with an error (even an empty one) has failed.
 */
class DefaultModel {

    var error: String? = null

    var data: ModelData = ModelData()

    class ModelData {
        var items: JsonElement? = null

        /** The list in `items`, read as the given array class. */
        fun <T> getItems(cls: Class<Array<T>>): Array<T> =
            if (items == null || items!!.isJsonNull) java.lang.reflect.Array.newInstance(cls.componentType, 0) as Array<T>
            else Gson().fromJson(items, cls)
    }
}
