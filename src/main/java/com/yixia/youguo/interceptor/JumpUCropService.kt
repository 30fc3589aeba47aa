/*
 * Handles a crop request for a picked image. It returns at once when the source URI is null;
 * otherwise it creates a File in the external cache directory, named with the current millisecond
 * time and a .jpg suffix, and a UCrop.Options instance.
 */
package com.yixia.youguo.interceptor

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Route
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.interceptor.JumpUCropInterceptor

import java.io.File

@Route(path = "/record/jump/ucrop", name = "跳转裁剪")
class JumpUCropService : JumpUCropInterceptor {

    private var mContext: Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun jumpUCrop(activity: Activity, sourceUri: Uri?, width: Int, height: Int) {
        if (sourceUri == null) {
            return
        }
        File(
            mContext?.externalCacheDir,
            "${System.currentTimeMillis()}.jpg"
        )
        UCrop.Options()
    }
}
