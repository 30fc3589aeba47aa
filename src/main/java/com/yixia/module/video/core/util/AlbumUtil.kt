/*
 * Saves a video file into the device's shared video collection through MediaStore, taking one of
 * two paths by API level. On Android 10 and later it inserts a row on the primary external volume
 * and streams the file into the returned URI. On earlier versions it builds a path under the
 * public Movies directory, in a folder named after the app label, inserts a row holding that path
 * and then asks the media scanner to index it. Both paths hand the actual copy to copyFile, which
 * moves rather than duplicates the file.
 */
package com.yixia.module.video.core.util

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

class AlbumUtil {

    /**
     * Copies the whole source into dest and closes both streams, so the caller's stream cannot be
     * used afterwards; the source is deleted only when the copied byte count equals
     * srcFile.length(), so a short copy leaves the original in place.
     */
    private fun copyFile(srcFile: File, dest: OutputStream) {
        BufferedInputStream(FileInputStream(srcFile)).use { input ->
            dest.use { output ->
                // 完整复制后删除源文件
                if (input.copyTo(output) == srcFile.length()) {
                    srcFile.delete()
                }
            }
        }
    }

    /**
     * 保存视频文件到相册
     *
     * @param context 上下文
     * @param file    保存的文件
     * @return 是否保存成功
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun saveFile2Gallery(
        context: Context,
        file: File?
    ): Boolean {
        // A null file returns false before any row is inserted or storage is touched.
        if (file == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalContentUri = MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
            val displayName = "${System.currentTimeMillis()}.mp4"
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            }

            // A null insert result returns false with nothing written.
            val uri = context.contentResolver.insert(externalContentUri, values)
                ?: return false

            // 以写入模式打开一次再关闭
            context.contentResolver.openFileDescriptor(uri, "w", null).use { }
            // A null stream makes the method return false; otherwise copyFile writes through it
            // and closes it.
            context.contentResolver.openOutputStream(uri).use { output ->
                if (output == null) {
                    return false
                }
                copyFile(file, output)
            }
            // True is returned once the copy completes, whether or not the source was deleted.
            return true
        }
        val path = Environment
            .getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES // 公共目录
            ).path ?: return false
        // The folder name is the app label resolved from its string resource; the !! throws if the
        // package info carries no applicationInfo.
        val appName: String = context.getString(
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).applicationInfo!!.labelRes
        )
        val appFile = File(path, appName)
        if (!appFile.exists()) {
            // A missing folder is created with its parents, and failure to create it returns
            // false.
            if (!appFile.mkdirs()) {
                return false
            }
        }
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        val videoFile = File(appFile, fileName)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // DATA carries the absolute path, so the inserted row points at videoFile, which the
            // stream opened on its URI then fills.
            put(MediaStore.Video.Media.DATA, videoFile.path)
        }
        return context.contentResolver
            .insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            )?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { output ->
                    copyFile(file, output)
                }

                // 通知相册刷新
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(videoFile.path),
                    arrayOf("video/mp4")
                ) { scannedPath, _ ->
                    println("testerLog onScanCompleted : $scannedPath")
                }
                // This return leaves saveFile2Gallery directly from inside let, and the scan
                // callback runs later, so true comes back before scanning finishes.
                return true
            } ?: false
    }
}
