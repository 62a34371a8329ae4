package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when a damage report item is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddDamageReportRequest(private val params: HashMap<String, String>,
                                      private val files: HashMap<String, LocalFile>,
                                      url: String, headers: HashMap<String, String>,
                                      listener: Response.Listener<NetworkResponse>,
                                      errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    /**
     * Builds one part per file, keyed as in the files map. The local file name itself is not sent.
     */
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // Only the text after the last dot is kept: "a.tar.gz" yields ".gz". A name without
            // any dot gives none.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // The bytes must be loaded before sending, or the !! throws.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }

}
