/*
 * Hosts a single-video picker from the PictureSelector library and hands the chosen clip to the
 * editing screen. onInitView builds the picker's style, duration tip, layout and permission hooks,
 * then adds the built fragment to the layout container. Tapping a thumbnail opens a preview screen
 * for a result, and a RESULT_OK reply from it closes this activity. A finished selection reaches
 * onSelectFinish, and start then asks FFmpeg whether the file can be edited before routing to the
 * editor or showing a toast.
 */
package com.yixia.youguo.page.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yixia.basic.ffmpeg.FFmpeg
import com.yixia.know.library.media.GlideEngine
import com.yixia.know.library.media.HeGuiPermissionDescription
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.ixrorel.basic.view.ToastUtil
import utils.DurationFormatter
import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.VideoSelectorBinding

class VideoSelectorActivity : BaseActivity<VideoSelectorBinding>(),
    IBridgePictureBehavior {

    companion object {
        /**
         * Ties the preview screen's result back to onActivityResult; results with any other
         * request code are ignored there.
         */
        private const val REQUEST_CODE_VIDEO_PREVIEW = 1
    }

    override fun layoutRes(): Int = R.layout.activity_video_selector

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onInitView() {
        mBinding?.toolbar?.leftBtn()?.let {
            it.setImageResource(R.drawable.btn_back_white)
        }
        // 忽略与上次点击间隔不足 500ms 的点击
        mBinding?.toolbar?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes; the time is kept per listener.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    finish()
                }
            }
        })

        val selectorStyle = PictureSelectorStyle()
        // 主题样式
        val mainStyle = SelectMainStyle()
        mainStyle.selectNormalText = "导入"
        // In ARGB, -0x7f000001 is 0x80FFFFFF, half-transparent white. The selected text below is
        // opaque white.
        mainStyle.selectNormalTextColor = -0x7f000001
        mainStyle.selectText = "导入"
        mainStyle.selectTextColor = Color.WHITE
        mainStyle.adapterSelectClickArea
        selectorStyle.selectMainStyle = mainStyle
        // 标题栏样式
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideTitleBar = true
        titleBarStyle.isHideCancelButton = true
        selectorStyle.titleBarStyle = titleBarStyle
        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.isCompleteCountTips = false
        selectorStyle.bottomBarStyle = bottomBarStyle


        val description = HeGuiPermissionDescription()
        // Configures the one picker as a video-only gallery with three columns, single selection
        // and portrait orientation. The same description object handles both the permission
        // prompts and the denials. build returns the fragment that is added below.
        val selectorFragment = PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(
                GlideEngine()
            ).setPreviewInterceptListener { fragment, position, totalNum, clickViewId, recyclerView, isCameraPreview, isEditorImage, data, adapterPosition ->
                data?.elementAtOrNull(0)?.let {
                    // Only the first element of the preview data is used. The preview is started
                    // for a result so that a confirmed preview can close this picker.
                    ARouter.getInstance().build("/record/video/preview")
                        .withString("path", it.realPath)
                        .withString("id", it.id.toString())
                        .withLong("duration", it.duration)
                        .navigation(this@VideoSelectorActivity, REQUEST_CODE_VIDEO_PREVIEW)
                }
            }.setSelectLimitTipsListener { context, media, configType, limitType ->
                val min = UserManager.getInstance().config.creationInfo?.minChooseVideoTime ?: 10L
                // Duration is in milliseconds and is cut to whole seconds before it is compared
                // with the configured minimum, which defaults to 10. For example, 8500 ms gives 8,
                // which is below 10, so the tip shows 10000 ms formatted.
                val mediaDuration = ( media?.duration ?: 0) / 1000

                if( mediaDuration < min){
                    ToastUtil.showText(this, getString(R.string.select_min_video_size, DurationFormatter.format(min * 1000)))
                }
                // Returns true in every case, whether or not a toast was shown.
                return@setSelectLimitTipsListener true
            }
            .setSelectMinDurationSecond(10)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setInjectLayoutResourceListener { context, resourceSource ->
                when (resourceSource) {
                    // Only resource source 1 gets a custom layout; every other source gets 0.
                    1 -> {
                        // 相册主页
                        R.layout.ps_custom_fragment_selector
                    }

                    else -> 0
                }
            }
            .setImageSpanCount(3)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setPermissionDescriptionListener(description)
            .setPermissionDeniedListener(description)
            .build()
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layout_container, selectorFragment)
            .commitAllowingStateLoss()
    }

    override fun onRequestData() {


    }

    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        // A null or empty list, or a first item with no real path, ends here and nothing is done.
        PictureSelector.obtainSelectorList(result?.mResultData)?.let { list ->
            if (list.isEmpty()) {
                return
            }

            val media : LocalMedia? = list[0]
            media?.realPath?.let {
               start(it)
            }
        }

    }
    private fun start(path : String){
        val result = FFmpeg().enableEdit(path)
        // Editing is allowed only when the result is non-negative and its lowest bit is set, so 3
        // passes while 2 and -1 do not.
        val enableEdit = result >= 0 && ((1 and result) == 1)
        if(enableEdit){
            ARouter.getInstance().build("/record/video/edit")
                .withString("path", path)
                .navigation()
            // The picker closes only after routing to the editor; when the check fails it stays
            // open so another video can be chosen.
            finish()
        }else{
            ToastUtil.showText( applicationContext,"此视频无法解析")

        }

    }



    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "super.onActivityResult(requestCode, resultCode, data)",
            "com.yixia.module.common.core.BaseActivity"
        )
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Non-OK results were already dropped above, so a cancelled preview leaves the picker
        // open.
        if (requestCode == REQUEST_CODE_VIDEO_PREVIEW) {
            this.finish()
        }

    }

    override fun onSetListener() {
        // From Android 13 the callback goes through OnBackInvokedDispatcher, and older versions
        // use OnBackPressedDispatcher; both paths only finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                finish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   finish()
                }
            })
        }

    }

}
