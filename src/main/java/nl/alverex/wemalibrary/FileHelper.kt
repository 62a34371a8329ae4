package nl.alverex.wemalibrary

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

/** Reads files and pictures as bytes for an upload. */
object FileHelper {

    fun getByteArrayFromFile(path: String): ByteArray = File(path).readBytes()

    fun getByteArrayFromBitmap(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
