package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Represents a custom MultiPartRequest for when a sickness report is added
 */
@SuppressWarnings("FunctionNaming")
internal class AddSicknessRequest(private val params: HashMap<String, String>,
                               private val files: HashMap<String, LocalMedia>,
                               url: String, headers: HashMap<String, String>,
                               listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener):
        MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    /**
     * One part per file. The key becomes both the part name and the base of the sent file name.
     */
    override fun getByteData(): Map<String, DataPart> {
        val map = java.util.HashMap<String, MultipartRequest.DataPart>()
        for (f in files) {
            // Keeps the dot: "note.jpg" gives ".jpg". A name without a dot gives none.
            val fileType = f.value.fileName.removePrefix(f.value.fileName.substringBeforeLast("."))
            // Sends, for example, "attachment.jpg". The byteArray must already be loaded, or the
            // !! throws.
            map[f.key] = DataPart(f.key + fileType, f.value.byteArray!!)
        }
        return map
    }
}
