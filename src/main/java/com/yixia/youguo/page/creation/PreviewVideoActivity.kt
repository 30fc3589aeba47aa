/*
 * Plays a local video before it goes to the editor. onInitView turns the "path", "id" and
 * "duration" extras into a media bean with one source whose play URL is the path. It also builds a
 * draft whose crop range is the whole clip, and gives both to the player widget. Playback starts
 * again on every resume. Import reports RESULT_OK to the caller, opens VideoEditActivity with the
 * same path, and closes this screen.
 */
package com.yixia.youguo.page.creation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.creation.widget.PreviewPlayWidget
import com.yixia.youguo.upload.dao.DraftsModel
import app.binding2.PreviewVideoActivityBinding

@Route(path = "/record/video/preview", name = "视频预览")
class PreviewVideoActivity : BaseActivity<PreviewVideoActivityBinding>() {

    override fun layoutRes() = R.layout.activity_preview_video

    private var videoPath = ""

    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun onInitView() {
        val path = intent.getStringExtra("path")
        // When the "path" extra is missing, Kotlin's toString on null stores the text "null". That
        // text is then forwarded to the editor.
        videoPath = path.toString()
        startTime = intent.getLongExtra("start", 0)
        endTime = intent.getLongExtra("end", 0)
        val id = intent.getStringExtra("id")
        val duration = intent.getLongExtra("duration", 0)

        // The player widget needs a media bean, so the plain file path is wrapped as the play URL
        // of the bean's single video source.
        val contentMedia = ContentMediaVideoBean().apply {
            val mediaVideoBean = MediaVideoBean().apply {
                this.duration = duration
            }
            this.id = id
            video = mediaVideoBean
            val videoSourceBean = VideoSourceBean()
            videoSourceBean.playUrl = path
            val list = arrayListOf<VideoSourceBean>()
            list.add(videoSourceBean)
            mediaVideoBean.sources = list
        }

        // The draft's crop range runs from 0 to the full duration. A 30000 ms clip therefore plays
        // from 0 to 30000.
        val draftsModel = DraftsModel().apply {
            this.duration = duration
            this.startTime = 0
            this.endTime = duration
        }

        mBinding?.widgetPlayer?.observer(lifecycle)
        mBinding?.widgetPlayer?.setVideo(0, contentMedia, draftsModel, LogData())
        mBinding?.widgetPlayer?.setEnableGesture(true)

    }

    override fun onResume() {
        super.onResume()
        // play(true) runs on every resume, so coming back to this screen restarts playback.
        mBinding?.widgetPlayer?.play(true)
    }

    override fun onSetListener() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        mBinding?.widgetTopbar?.leftBtn()?.setOnClickListener { finish() }
        //全屏按钮不可见
        mBinding?.widgetPlayer?.isVisibleFullscreenBtn(false)

        mBinding?.btnImport?.setOnClickListener {
            // The result is set before finish so that a caller waiting for a result sees
            // RESULT_OK.
            setResult(Activity.RESULT_OK)

            val intent = Intent(this@PreviewVideoActivity, VideoEditActivity::class.java)
            intent.putExtra("path", videoPath)
            startActivity(intent)
            // Finishing here removes the preview from the back stack, so pressing back in the
            // editor skips it.
            finish()
        }
    }

    override fun onRequestData() {
    }
}
