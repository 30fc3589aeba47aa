/*
 * Hosts VideoEditFragment in the layout's nav_host_fragment container. It clears the fullscreen
 * and translucent window flags so the status bar shows normally. It reports RESULT_OK as soon as
 * it is built, and it hands every back press to the fragment.
 */
package com.yixia.youguo.page.creation

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.FragmentContainerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.binding2.ActivityVideoEditBinding

@Route(path = "/record/video/edit", name = "裁剪视频")
class VideoEditActivity : BaseActivity<ActivityVideoEditBinding>() {

    override fun layoutRes(): Int {
        return R.layout.activity_video_edit
    }

    override fun setStatusBar() {
        window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Setting the visibility to 0 resets every system UI flag, including the
            // layout-fullscreen flags that other screens set.
            it.decorView.systemUiVisibility = 0
        }
    }

    override fun onInitView() {
        // Nothing here sets another result, so a waiting caller gets RESULT_OK however this screen
        // closes.
        setResult(Activity.RESULT_OK)
        // The editor's page goes into the layout's container, which names no fragment.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment, VideoEditFragment())
                .commit()
        }
    }

    override fun onSetListener() {

    }

    override fun onRequestData() {
    }

    /**
     * super is not called, so back never closes the activity directly; the fragment decides. The
     * casts require the container to hold a VideoEditFragment.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById((mBinding?.navHostFragment as FragmentContainerView).id) as VideoEditFragment).onBackPressed()
    }
}
