package com.galveren.peoplemodules.core.api

import android.webkit.MimeTypeMap
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.galveren.peoplemodules.core.model.LocalMedia
import nl.alverex.wemalibrary.MultipartRequest

/**
 * MultipartRequest that sends [params] as form fields and [files] as file parts
 * @property params HashMap<String, String>
 * @property files HashMap<String, LocalMedia>
 * @property url String
 * @property headers HashMap<String, String>
 * @property listener Response.Listener<NetworkResponse>
 * @property errorListener Response.ErrorListener
 * @constructor
 */
class FetchAppModelSaveRequest(
    private val params: HashMap<String, String>,
    private val files: HashMap<String, LocalMedia>,
    url: String,
    headers: HashMap<String, String>?,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener,
    ) : MultipartRequest(
    url,
    headers,
    listener,
    errorListener
) {
    
    /**
     * Form fields are this constructor map itself, returned without copying.
     */
    override fun getParams(): MutableMap<String, String> = params
    
    /**
     * Builds one file part per entry in files, each under that entry's map key.
     */
    override fun getByteData(): MutableMap<String, DataPart> {
        val data: MutableMap<String, DataPart> = HashMap()
        for ((key, value) in files.entries) {
            // Only the last dot counts, and it is kept: "scan.final.png" gives ".png"; a name
            // without a dot gives no extension.
            val extension =
                value.fileName.removePrefix(value.fileName.substringBeforeLast("."))
            // The lookup takes the extension without its dot ("png"). Extensions Android does not
            // know are sent as image/jpeg.
            val mime =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.removePrefix("."))
                    ?: "image/jpeg"
            
            // The part's file name is the map key plus the extension, e.g. "avatar.png". The local
            // file name is not sent.
            data[key] =
                DataPart(key + extension, value.byteArray!!, mime)
        }
        return data
    }
}
