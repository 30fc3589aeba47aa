/*
 * Shows the full followed-user list: it sets its title, places UserSubscribesFragment in
 * frame_body and closes when the top bar's left button is pressed.
 */
package com.yixia.youguo.page.follow

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.binding2.ActivityBaseFragmentLayoutBinding

@Route(name = "全部订阅列表", path = "/home/all_subscribes")
class UserSubcribesActivity : BaseActivity<ActivityBaseFragmentLayoutBinding>() {

    override fun layoutRes(): Int {
        return R.layout.activity_base_fragment_layout
    }

    override fun onRequestData() {

    }

    override fun onInitView() {
        mBinding?.topWidget?.title()?.text = "全部关注"
        // The null check stops a second list fragment from being added when the activity is
        // recreated and the fragment manager has already restored the first one.
        if (supportFragmentManager.findFragmentById(R.id.frame_body) == null) supportFragmentManager.beginTransaction().add(
            R.id.frame_body,
            UserSubscribesFragment()
        ).commitAllowingStateLoss()

    }

    override fun onSetListener() {
        mBinding?.topWidget?.leftBtn()?.setOnClickListener { finish() }
    }
}
