package com.yixia.youguo.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

/**
 * A picture a web page hands over as Base64 text (with or without its "data:image/...;base64,"
 * prefix), or null when it is no picture.
 */
fun convertBase64ToPic(data: String?): Bitmap? {
    if (data.isNullOrEmpty()) return null
    return try {
        val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Saves the picture into the album (Pictures) under filename, as PNG for a ".png" name and JPEG
 * otherwise; the album entry, or null when there is no picture or it can't be written.
 */
fun Bitmap?.saveToAlbum(context: Context, filename: String, quality: Int = 100): Uri? {
    val bitmap = this ?: return null
    val png = filename.endsWith(".png", true)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val saved = try {
        resolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, out)
        } ?: false
    } catch (e: Exception) {
        false
    }
    if (!saved) {
        resolver.delete(uri, null, null)
        return null
    }
    return uri
}
