/*
 * Hosts the login screen. start() launches it for a result and passes the start type as an intent
 * extra. onInitView reads that extra lazily, defaulting to LOGIN_PHONE, to pick which fragment
 * goes into the container. Only LOGIN_PHONE places LoginPhoneFragment; LOGIN_PHONE_CODE or any
 * other value leaves the container empty.
 */
package com.yixia.youguo.page.login

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.binding2.ActivityLoginCommonBinding

@Route(name = "登录", path = "/home/login")
class LoginCommonActivity : BaseActivity<ActivityLoginCommonBinding>() {
    companion object {
        const val START_TYPE = "start_type"
        const val LOGIN_PHONE = 0
        const val LOGIN_PHONE_CODE = 1
        /**
         * With the defaults, the result comes back to the calling activity with request code 0 and
         * the phone login type.
         */
        fun start(activity : Activity,requestCode : Int = 0,startType : Int = LOGIN_PHONE) {
            val intent = Intent(activity, LoginCommonActivity::class.java)
            intent.putExtra(START_TYPE,startType)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val startType by lazy { intent.getIntExtra(START_TYPE,LOGIN_PHONE) }

    override fun onInitView() {
        if(startType == LOGIN_PHONE){
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, LoginPhoneFragment::class.java, null)
                // commitNow runs the replace synchronously, so the fragment is attached before
                // onInitView returns.
                commitNow()
            }
        }
    }

    override fun layoutRes(): Int { return R.layout.activity_login_common }

    override fun onRequestData() {}
    override fun onSetListener() {}


}
