/*
 * Chooses where a camera photo should be written and returns that location as a Uri, after making
 * sure the camera permission is held. Without the permission it only starts the system request and
 * returns null, so the caller must call again once the user grants it. The type field picks the
 * target: 0 writes to the shared Pictures collection, and any other value writes to an
 * app-specific media folder. Only a location is produced; the photo itself is written later by
 * whoever receives the Uri.
 */
package com.yixia.module.common.ui.bean

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File

import com.google.gson.annotations.SerializedName

data class WebOpenCameraBean(
    @field:SerializedName("type") val type: Int = 0,
) {
    fun openCamera(activity: Activity): Uri? {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA), 1000
            )
            return null
        }
        // File names are the current time in whole seconds, so two calls within the same second
        // produce the same name.
        if (type == 0) {
            // Scoped storage: insert into MediaStore on Android 10+, otherwise use a cache file
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The MediaStore row is created before any photo exists, and if insert returns
                // null, that null becomes the result.
                activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            "${System.currentTimeMillis() / 1000}.jpg",
                        )
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }
                )
            } else {

                // The authority must match a FileProvider declared for this package;
                // externalCacheDir!! throws when external storage is unavailable.
                FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.file.provider",
                    File(
                        activity.externalCacheDir!!.absolutePath,
                        "${System.currentTimeMillis() / 1000}.jpg"
                    )
                )
            }
        } else {
            // getExternalFilesDir is app-specific storage, so no MediaStore entry is created on
            // this path.
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "media")
            if (!file.exists()) {
                file.mkdirs()
            }
            return FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.file.provider",
                File(
                    file,
                    "${System.currentTimeMillis() / 1000}.jpg"
                )
            )
        }
    }
}
