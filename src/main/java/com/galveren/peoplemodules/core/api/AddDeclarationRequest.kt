package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when a declaration is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddDeclarationRequest(private val params: HashMap<String, String>,
                               private val files: HashMap<String, LocalMedia>,
                               url: String, headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    /**
     * Returns the same map the caller passed in, not a copy.
     */
    override fun getParams(): Map<String, String> {
        return params
    }
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // Keeps the extension with its dot, for example ".pdf" from "form.pdf". A name with no
            // dot gives none.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // A key of "doc" with "form.pdf" sends "doc.pdf". A null byteArray throws.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }
}
