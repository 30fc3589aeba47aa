/*
 * The two forPictureResult overloads differ only in how the PictureSelector is created, from a
 * fragment or from an activity. open then builds one single-image gallery request around it. One
 * HeGuiPermissionDescription object serves as both the permission-description listener and the
 * permission-denied listener, and GlideEngine draws the thumbnails. A crop engine is attached only
 * when both ratio parts are positive, so the default 0f, 0f skips cropping and passes on the
 * original path.
 */
package com.yixia.know.library.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks one picture from the gallery (PictureSelector) and hands on its path; with a ratio it is
 * first cropped to ratioX:ratioY (uCrop), and the cropped file's path is handed on.
 */
class MediaSelectorUtil {

    fun forPictureResult(
        fragment: Fragment, ratioX: Float = 0f, ratioY: Float = 0f, callback: (String) -> Unit
    ) = open(PictureSelector.create(fragment), ratioX, ratioY, callback)

    fun forPictureResult(
        activity: FragmentActivity, ratioX: Float = 0f, ratioY: Float = 0f, callback: (String) -> Unit
    ) = open(PictureSelector.create(activity), ratioX, ratioY, callback)

    private fun open(selector: PictureSelector, ratioX: Float, ratioY: Float, callback: (String) -> Unit) {
        val permission = HeGuiPermissionDescription()
        val model = selector.openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setPermissionDescriptionListener(permission)
            .setPermissionDeniedListener(permission)
        if (ratioX > 0 && ratioY > 0) {
            model.setCropEngine(UiCropFileEngine(ratioX, ratioY))
        }
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result returns without calling callback, as cancel does; only
                // the first item is used.
                val media = result?.firstOrNull() ?: return
                // A cropped item reports its cutPath; an uncropped one, for example with the
                // default 0f ratios, reports realPath.
                callback(if (media.isCut) media.cutPath else media.realPath)
            }

            override fun onCancel() {}
        })
    }
}
