package com.yixia.know.library.media

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Crops a picked picture to the width:height ratio given (the video's), through uCrop; the result
 * comes back to the fragment under requestCode.
 */
class UiCropFileEngine(private val width: Float, private val height: Float) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri)
            .withAspectRatio(width, height)
            .withOptions(UCrop.Options().apply { setQuality(100) })
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireActivity()), requestCode)
    }
}
