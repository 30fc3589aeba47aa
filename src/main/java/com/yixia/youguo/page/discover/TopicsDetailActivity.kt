/*
 * Opens a category's detail screen and hosts a TopicDetailFragment in frame_body, passing it the
 * category id from the launching intent under the CATEID key. onInitData reports whether that id
 * is non-empty. setStatusBar adds layout flags so the content draws behind the system bars, and on
 * API 26 and later it also sets a light navigation bar.
 */
package com.yixia.youguo.page.discover

import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseMvcActivity
import com.yixia.youguo.R

@Route(path = "/theme/detail", name = "频道详情")
class TopicsDetailActivity : BaseMvcActivity() {
    private val cateId: String by lazy {
        // A missing extra becomes an empty string, so onInitData returns false for it too.
        intent.getStringExtra(CATEID) ?: ""
    }

    override fun onInitData(): Boolean = cateId.isNotEmpty()

    override fun getContentView(): Int = R.layout.activity_topic_layout

    override fun onFindView() {

    }

    override fun onInitView() {
        // commitNow runs the transaction at once, so the fragment is added before onInitView
        // returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_body,
                TopicDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString(CATEID, cateId)
                    }
                }).commitNow()
    }

    override fun onSetListener() {

    }

    override fun onRequestData() {

    }

    override fun setStatusBar() {
        super.setStatusBar()
        val systemUIVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                0
            }
        val decorView = window?.decorView
        // The assignment replaces every flag set on the decor view before it, including any set by
        // super.setStatusBar.
        decorView?.systemUiVisibility =
            (systemUIVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
