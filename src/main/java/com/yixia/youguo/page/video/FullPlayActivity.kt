/*
 * Plays video in an immersive, black, full-screen window built on TheaterPlayActivity. When the
 * launching intent carries a video_detail_bean, the page key, position and report info are handed
 * to the TheaterViewModel as a Bundle. Turning back to portrait closes the screen, and destroying
 * it resets the shared SinglePlayer.
 */
package com.yixia.youguo.page.video

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import binding.MVideoActivityFullScreenBinding
import com.yixia.know.library.video.TheaterViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.youguo.R
import com.yixia.youguo.page.index.TheaterPlayActivity
import analytics.Analytics

class FullPlayActivity: TheaterPlayActivity<MVideoActivityFullScreenBinding>() {


    private val viewModel: TheaterViewModel by viewModels()

    override fun onDestroy() {
        // The player comes from getInstance with the application context, so it is not tied to
        // this activity and must be reset here.
        SinglePlayer.getInstance(applicationContext).reset()
        super.onDestroy()
    }

    override fun layoutRes(): Int {
        return R.layout.m_video_activity_full_screen
    }

    override fun onRequestData() {
    }

    override fun onInitView() {
        super.onInitView()
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // IMMERSIVE_STICKY makes swiped-in bars hide again, and LAYOUT_HIDE_NAVIGATION keeps
            // the layout from shifting when they appear.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(com.yixia.youguo.R.color.black)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.report(
            1,
            "client_page_show",
            mapOf("source" to 130016),
        )
    }

    override fun onSetListener() {
        super.onSetListener()
        // Without the bean nothing is published; a missing position becomes -1.
        intent.getParcelableExtra<ContentMediaVideoBean>("video_detail_bean")?.let {
            viewModel.theaterPlay.value = Bundle().apply {
                putString("page_key", intent.getStringExtra("page_key"))
                putInt("position", intent.getIntExtra("position", -1))
                // These two flags are fixed for this screen, whatever the intent holds.
                putBoolean("keep_play", true)
                putBoolean("show_comment", false)
                putParcelable("report_info", intent.getParcelableExtra("report_info"))
            }
        }
    }

    override fun onScreenLandscape() {
    }

    /**
     * Portrait ends full-screen mode by closing the activity.
     */
    override fun onScreenPortrait() {
        finish()
    }
}
