package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.helper.InspectionHelper
import nl.alverex.wemalibrary.MultipartRequest

class SendInspectionRequest(private val params: HashMap<String, String>,
                            url: String,
                            headers: HashMap<String, String>,
                            listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener) : MultipartRequest(url, headers, listener, errorListener) {
    override fun getParams(): MutableMap<String, String> {
        return params
    }

    /**
     * The files are read from InspectionHelper.filesForInspection each time getByteData is called,
     * not at construction.
     */
    override fun getByteData(): MutableMap<String, DataPart> {
        val arr = HashMap<String, DataPart>()
        for (file in InspectionHelper.filesForInspection) {
            // The part name is the map key plus the file's extension, so "a.png" under key "front"
            // is sent as "front.png" (and "a" as "front").
            val suffix = file.value.fileName.removePrefix(file.value.fileName.substringBeforeLast("."))
            arr[file.key] = DataPart(file.key + suffix, file.value.byteArray!!)
        }
        return arr
    }
}
