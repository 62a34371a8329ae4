/*
 * Builds a Volley multipart request that uploads a toolbox result. getParams supplies the text
 * fields exactly as the caller passed them, and getByteData supplies at most one file part, the
 * optional signature.
 */
package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.MultipartRequest

class SendToolboxResultRequest(private val params: HashMap<String, String>,
                               private val signature: LocalFile?,
                               url: String,
                               headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener) : MultipartRequest(url, headers, listener, errorListener) {

    /**
     * The caller's own map is returned, not a copy, so changes made to it before the body is built
     * would appear in the request.
     */
    override fun getParams(): MutableMap<String, String> {
        return params
    }

    override fun getByteData(): MutableMap<String, DataPart> {
        val arr = HashMap<String, DataPart>()
        if (signature != null) {
            // The part is always keyed "signaturefile" and keeps the file's own name, and with no
            // signature the returned map is empty.
            arr["signaturefile"] = DataPart(signature.fileName, signature.byteArray!!)
        }
        return arr
    }
}
