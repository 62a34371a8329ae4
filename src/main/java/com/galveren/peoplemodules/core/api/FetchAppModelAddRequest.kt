package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when an app model item is added;
 * files are sent as JPEG images
 */
@SuppressWarnings("FunctionNaming")
internal class FetchAppModelAddRequest(private val params: HashMap<String, String>,
                               private val files: HashMap<String, LocalMedia>,
                               url: String, headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    /**
     * Each file becomes one part named after its key plus the extension.
     */
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, DataPart>()
        for (f in files) {
            // The extension keeps its dot. A name without a dot gives none.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // Every part is labeled image/jpeg whatever its extension, so "scan.png" goes out as
            // key plus ".png" with that type.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!, "image/jpeg")
        }
        return map
    }

}
