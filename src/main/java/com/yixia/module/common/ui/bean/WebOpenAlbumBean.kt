package com.yixia.module.common.ui.bean

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.annotations.SerializedName

/**
 * A web page's request to pick from the album: type 0 a picture, any other a video. The picked
 * item comes back to the launcher's callback as the result intent's data.
 */
data class WebOpenAlbumBean(
    @field:SerializedName("type") val type: Int = 0,
) {
    fun openAlbum(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = if (type == 0) "image/*" else "video/*"
        launcher.launch(intent)
    }
}
