package nl.alverex.api

import nl.alverex.wemalibrary.R
import nl.alverex.wemalibrary.globalContext

/** Where the back end is: the app's `iapp_url` resource. */
object Router {

    fun getUrl(): String = globalContext.getString(R.string.iapp_url)

    /** The URL of a stored media file; a full URL stays as it is. */
    fun getMediaUrl(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else getUrl().trimEnd('/') + "/media/" + path.trimStart('/')
}
