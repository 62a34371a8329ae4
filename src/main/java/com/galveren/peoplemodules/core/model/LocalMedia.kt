/*
 * Holds a media file's name with optional raw bytes and a decoded bitmap.
 */
package com.galveren.peoplemodules.core.model

import android.graphics.Bitmap

class LocalMedia(
    var fileName: String = "",
    var byteArray: ByteArray? = null,
    var bitmap: Bitmap? = null,
) {
}
