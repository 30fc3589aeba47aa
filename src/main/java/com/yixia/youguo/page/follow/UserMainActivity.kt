/*
 * Shows a user's home page by putting one UserMainFragment into frame_body and passing the
 * activity's intent extras on as its arguments. Neither the activity's data request nor its
 * listeners do anything.
 */
package com.yixia.youguo.page.follow

import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.binding2.UserMainBinding2

/**
 * 用户主页: holds UserMainFragment, which reads the caller's uid / suid from its arguments
 */
@Route(name = "用户主页", path = "/home/user")
class UserMainActivity : BaseActivity<UserMainBinding2>() {

    override fun layoutRes(): Int {
        return R.layout.activity_user_main
    }

    override fun onRequestData() {

    }

    override fun onInitView() {
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // a new one is added only when the container is still empty.
        if (supportFragmentManager.findFragmentById(R.id.frame_body) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.frame_body,
                UserMainFragment().apply { arguments = intent.extras }
            ).commitAllowingStateLoss()
        }
    }

    override fun onSetListener() {

    }
}
