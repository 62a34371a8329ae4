package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when an accident report is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddAccidentReportRequest(private val params: HashMap<String, String>,
                               private val files: HashMap<String, LocalMedia>,
                               url: String, headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    /**
     * Returns the constructor's own map, so entries added before the body is built are still sent.
     */
    override fun getParams(): Map<String, String> {
        return params
    }

    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // The extension keeps its dot: "IMG_1.jpg" gives ".jpg". A name with no dot gives no
            // extension.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // The part's file name is the key plus the extension, for example "photo.jpg". A null
            // byteArray throws here.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }

}
