package nl.alverex.wemalibrary

import androidx.fragment.app.Fragment

/** Asks for the permissions; the callback gets whether all are granted. */
fun ApplicationActivity.checkPersmissions(permissions: List<String>, callback: (Boolean) -> Unit) =
    requestPermissions(permissions, callback)

fun Fragment.checkPersmissions(permissions: List<String>, callback: (Boolean) -> Unit) =
    (requireActivity() as ApplicationActivity).requestPermissions(permissions, callback)
