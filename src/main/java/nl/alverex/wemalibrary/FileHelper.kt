package nl.alverex.wemalibrary

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/** Reads files and pictures as bytes for an upload. */
object FileHelper {

    fun getByteArrayFromFile(path: String): ByteArray = File(path).readBytes()

    /** A picture file as JPEG bytes, decoded at 1/sampleSize of its size. */
    fun getByteArrayFromBitmap(path: String, sampleSize: Int, quality: Int): ByteArray =
        ByteArrayOutputStream().also {
            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                .compress(Bitmap.CompressFormat.JPEG, quality, it)
        }.toByteArray()

    fun getByteArrayFromBitmap(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
