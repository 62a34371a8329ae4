package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Multipart request that uploads the hour registration parameters together with its files.
 */
class UpdateHourRegistrationRequest(private val params: HashMap<String, String>, private val files: HashMap<String, LocalMedia>, url: String, headers: HashMap<String, String>,
                    listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener) : MultipartRequest(url, headers, listener, errorListener) {

    /**
     * These are sent as plain form fields beside the file parts.
     */
    override fun getParams(): Map<String, String> {
        return params
    }

    override fun getByteData(): Map<String, DataPart> {
        val data = HashMap<String, DataPart>()
        // An empty map yields a request with form fields only.
        files.forEach { fileData ->
            // Each part is named after its key, keeping the original file extension (if any)
            val fileName = fileData.value.fileName!!.removePrefix(fileData.value.fileName!!.substringBeforeLast("."))
            // E.g. key "receipt" with file "scan.v2.pdf": the suffix is ".pdf", so the part is
            // named "receipt.pdf".
            data[fileData.key] = DataPart(fileData.key + fileName, fileData.value.byteArray!!)
        }
        return data
    }
}
