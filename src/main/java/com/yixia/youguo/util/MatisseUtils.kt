/*
 * Takes the first image picked through Matisse and starts a UCrop session at the given aspect
 * ratio, which writes to a fresh cache file; the result goes back to the passed activity.
 */
package com.yixia.youguo.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

import java.io.File

object MatisseUtils {


    fun startCropPage(activity: Activity?, data: Intent?, x: Float, y: Float) {
        if (activity == null) return
        val mUris = Matisse.obtainResult(data)
        val uri = mUris?.firstOrNull()
        if (uri != null) {
            //跳转到裁切界面
            val newFile = File(
                activity.externalCacheDir,
                "${System.currentTimeMillis()}.jpg"
            )
            val options = UCrop.Options()
            options.setQuality(-1)
            UCrop.of(uri, Uri.fromFile(newFile))
                .withAspectRatio(x, y)
                .withOptions(options)
                .start(activity)
        }
    }
}
