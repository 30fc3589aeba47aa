package com.yixia.youguo.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

/**
 * The picture a web page hands over as Base64 (with or without its "data:image/...;base64,"
 * prefix).
 */
fun convertBase64ToPic(base64: String): Bitmap {
    val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Saves the picture to the gallery (Pictures) under the name; PNG for a ".png" name, else JPEG.
 * Gives the new picture's address, or null when it could not be written.
 */
fun Bitmap.saveToAlbum(context: Context, filename: String, quality: Int = 100): Uri? {
    val png = filename.endsWith(".png", true)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val written = resolver.openOutputStream(uri)?.use {
        compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it)
    } ?: false
    if (!written) {
        resolver.delete(uri, null, null)
        return null
    }
    return uri
}
