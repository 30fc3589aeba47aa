/*
 * Shows the image passed in the "Item" extra full screen, under a transparent status bar, with a
 * back button that finishes the screen. The import button ignores a tap that comes within 500 ms
 * of the last accepted one. The "videoHeight" and "videoWidth" extras are read, and each falls
 * back to 0 when absent.
 */
package com.yixia.youguo.page.creation

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.yalantis.ucrop.UCrop
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.zhihu.matisse.internal.entity.Item
import app.binding2.ActivityPreviewCoverBinding
import java.io.File

@Route(path = "/record/image/preview", name = "封面预览")
class PreviewCoverActivity : BaseActivity<ActivityPreviewCoverBinding>() {

    override fun layoutRes(): Int {
        return R.layout.activity_preview_cover
    }

    override fun onInitView() {
        val item: Item? = intent.getParcelableExtra("Item")
        val outHeight = intent.getIntExtra("videoHeight", 0)
        val outWidth = intent.getIntExtra("videoWidth", 0)
        mBinding?.imagePreview?.setImageURI(item?.uri)
        mBinding?.btnImport?.setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own click clock, starting at 0, so the first tap
            // always passes. For example, with accepted taps at 1000 ms, a tap at 1300 ms is
            // dropped (300 < 500) and a tap at 1600 ms passes.
            private var mLastClickTime: Long = 0
            private val timeInterval = 500L

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                //获取当前时间
                val nowTime = System.currentTimeMillis()
                //判断2次点击事件间隔
                if (nowTime - mLastClickTime < timeInterval) {
                    return
                }
                mLastClickTime = nowTime

                if (item != null && item.uri != null) {
                    val file = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
                    UCrop.Options()
                }
            }
        })
    }

    override fun onSetListener() {
        // The translucent flag is cleared and system-bar backgrounds are drawn here so that the
        // transparent status bar colour takes effect. The layout flags let the content extend
        // under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        mBinding?.topbar?.leftBtn()?.setOnClickListener {
            finish()
        }
    }

    override fun onRequestData() {
    }
}
