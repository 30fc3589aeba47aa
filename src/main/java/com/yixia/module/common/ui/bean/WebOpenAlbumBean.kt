package com.yixia.module.common.ui.bean

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher

import com.google.gson.annotations.SerializedName

/**
 * The page's OPEN_ALBUM request: type 0 picks an image, any other a video; the picked item's Uri
 * comes back to the launcher's callback.
 */
data class WebOpenAlbumBean(
    @field:SerializedName("type") val type: Int = 0,
) {
    fun openAlbum(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(
            Intent.ACTION_PICK,
            if (type == 0) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = if (type == 0) "image/*" else "video/*"
        launcher.launch(intent)
    }
}
