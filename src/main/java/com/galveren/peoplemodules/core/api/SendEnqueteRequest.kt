package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Multipart upload: the text fields come from params, and each entry in files becomes one binary
 * part.
 */
class SendEnqueteRequest(private val params: HashMap<String, String>,
                    private val files: HashMap<String, LocalFile>,
                    url: String,
                    headers: HashMap<String, String>,
                    listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener) : MultipartRequest(url, headers, listener, errorListener) {
    override fun getParams(): MutableMap<String, String> {
        return params
    }

    override fun getByteData(): MutableMap<String, DataPart> {
        val arr = HashMap<String, DataPart>()
        for (file in files) {
            // Each part is named after its map key plus the file's extension, so key "photo1" with
            // "img.jpg" gives "photo1.jpg" (and "img" gives "photo1").
            val suffix = file.value.fileName.removePrefix(file.value.fileName.substringBeforeLast("."))
            arr[file.key] = DataPart(file.key + suffix, file.value.byteArray!!)
        }
        return arr
    }
}
