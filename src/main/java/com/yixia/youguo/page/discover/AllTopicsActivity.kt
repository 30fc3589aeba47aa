/*
 * Hosts the all-topics screen: it inflates a layout containing a frame_body container and, during
 * view setup, places an AllTopicsFragment there, built from the launching intent's "classId"
 * extra.
 */
package com.yixia.youguo.page.discover

import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseMvcActivity
import com.yixia.youguo.R

@Route(name = "全部频道", path = "/discover/class")
class AllTopicsActivity : BaseMvcActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_topic_layout
    }

    override fun onFindView() {
    }

    override fun onInitView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val classId = intent.getStringExtra("classId")
        fragmentTransaction.replace(R.id.frame_body, AllTopicsFragment.newInstance(classId))
        // commitNow runs the replace synchronously, so the fragment is attached before onInitView
        // returns.
        fragmentTransaction.commitNow()
    }

    override fun onSetListener() {
    }

    override fun onRequestData() {
    }
}
