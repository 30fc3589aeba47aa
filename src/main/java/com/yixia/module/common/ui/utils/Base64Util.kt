/*
 * Turns a content Uri into a data URI string: "data:", a MIME type, ";base64," and the Base64 text
 * with no line breaks. Two methods decode the source into a Bitmap and re-encode it as JPEG, one
 * at a given quality and one lowering quality until a size estimate fits. The third copies the raw
 * bytes as they are. Every method returns null when the stream cannot be opened, the image cannot
 * be decoded, or an exception is thrown, which is printed and not rethrown.
 */
package com.yixia.module.common.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object Base64Util {

    /*
    * Bitmap转换成Base64
    * */
    fun bitmapToBase64ByUri(context: Context, uri: Uri, quality: Int = 100): String? {
        val baos: ByteArrayOutputStream
        try {
            // use closes the input stream after decoding; decodeStream gives null for data it
            // cannot decode, and then the let block is skipped and null is returned.
            val bit = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            bit?.let {
                baos = ByteArrayOutputStream()
                val format = if (it.config == Bitmap.Config.RGB_565) {
                    Bitmap.CompressFormat.JPEG
                } else {
                    Bitmap.CompressFormat.JPEG
                }
                val mimeType = if (it.config == Bitmap.Config.RGB_565) {
                    "image/jpeg"
                } else {
                    "image/jpeg"
                }
                // quality is passed straight to compress, which expects a value from 0 to 100.
                it.compress(format, quality, baos)
                baos.flush()
                baos.close()
                return "data:" + mimeType + ";base64," + Base64.encodeToString(
                    baos.toByteArray(),
                    Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /*
    * byte大小在2M内进行压缩
    * */
    fun bitmapToBase64ByUri2M(context: Context, uri: Uri): String? {
        val baos: ByteArrayOutputStream
        try {
            val bit = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            bit?.let {
                baos = ByteArrayOutputStream()
                // quality drops before each compress, so the first try is 80 and the last possible
                // try is 0, nine tries in all.
                var quality = 90
                do {
                    quality -= 10
                    // reset discards the previous attempt's bytes so only the latest compress is
                    // measured and returned.
                    baos.reset()
                    bit.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                } while (quality > 0 && baos.toByteArray().size * 1.334 > (1024 * 1024 * 1.8))
                // The loop stops once the size estimate fits or quality reaches 0. 1.334 approximates Base64's 4/3
                // growth against a 1.8 MiB budget: 1,500,000 bytes gives about 2,001,000 and
                // retries, while 1,400,000 gives about 1,867,600 and stops.
                baos.flush()
                baos.close()
                return "data:image/jpeg;base64," + Base64.encodeToString(
                    baos.toByteArray(),
                    Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /*
    * 文件
    * */
    fun fileToBase64ByUri(context: Context, uri: Uri, mimeType: String = "image/png"): String? {
        try {
            // The raw bytes are copied unchanged, so the mimeType label below (image/png unless
            // given) holds only when it names the source's type.
            val inputStream = context.contentResolver?.openInputStream(uri)
            inputStream?.let { inputStream ->
                val byteArray = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len = 0
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
                // bytes is appended.
                while (inputStream.read(buffer).also { len = it } >= 0) {
                    byteArray.write(buffer, 0, len)
                }

                inputStream.close()
                byteArray.close()
                return "data:$mimeType;base64," + Base64.encodeToString(
                    byteArray.toByteArray(),
                    Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
