package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when a feed item is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddFeedItemRequest(private val params: HashMap<String, String>,
                               private val files: HashMap<String, LocalFile>,
                               url: String, headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    /**
     * Each file becomes one part, sent under its map key.
     */
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // The extension is taken from the last dot onward: "clip.mp4" gives ".mp4". A name
            // with no dot gives none.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // The sent name is the key plus the extension. The bytes must not be null.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }

}
