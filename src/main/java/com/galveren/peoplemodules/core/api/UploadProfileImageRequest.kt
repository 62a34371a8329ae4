/*
 * Builds a multipart upload for a profile image: the string params go out as form fields and the
 * image bytes as a single part.
 */
package com.galveren.peoplemodules.core.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.MultipartRequest

/**
 * Multipart request that uploads a profile image as the "picture" part.
 */
class UploadProfileImageRequest(private val params: HashMap<String, String>, private val image: LocalFile, url: String, headers: HashMap<String, String>,
                    listener: Response.Listener<NetworkResponse>, errorListener: Response.ErrorListener) : MultipartRequest(url, headers, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }

    override fun getByteData(): Map<String, DataPart> {
        val data = HashMap<String, DataPart>()
        // The part key is always picture and the file keeps its local name; both fileName and
        // byteArray must be non-null or the !! throws.
        data["picture"] = DataPart(image.fileName!!, image.byteArray!!)
        return data
    }
}
