package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when an hour registration is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddHourRegistrationRequest(private val params: HashMap<String, String>,
                                       private val files: HashMap<String, LocalMedia>,
                                       url: String, headers: HashMap<String, String>,
                                       listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    /**
     * Each entry is sent as a part named after its key, not after its local file name.
     */
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // The extension starts at the last dot: "scan.v2.png" gives ".png". No dot gives no
            // extension.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // For example, key "receipt" becomes "receipt.png". A null byteArray throws.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }

}
