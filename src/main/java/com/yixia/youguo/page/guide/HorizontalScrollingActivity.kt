/*
 * A full-screen guide overlay that closes itself on a tap or after three seconds, with a fade
 * transition. setStatusBar hides the status and navigation bars in sticky immersive mode.
 * onSetListener wires up both ways of closing.
 */
package com.yixia.youguo.page.guide

import android.view.View
import android.view.Window
import android.view.WindowManager
import io.reactivex.rxjava3.core.Observable
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.binding2.GuideOneFingerSwipeBinding

/**
 *  全局滑动指引
 */
class HorizontalScrollingActivity : BaseActivity<GuideOneFingerSwipeBinding>() {

    override fun onInitView() {

    }

    override fun finish() {
        super.finish()
        // Set after super.finish, so the tap and the timer both fade out.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int = R.layout.guide_one_finger_swipe

    override fun onSetListener() {
        mBinding?.root?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            // Taps closer than 500ms apart are dropped. For example, taps at 0ms and 300ms finish
            // once.
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v ?: return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                finish()
            }
        })
        // interval first emits after three seconds, and that first tick finishes the activity. The
        // empty error handler ignores errors.
        disposables.add(
            Observable.interval(3, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, {})
        )
    }

    override fun setStatusBar() {
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Sticky immersive mode keeps the bars hidden; a swipe only shows them briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
