/*
 * Hosts the fans list for the user whose id arrives as the "uid" intent extra. It titles the
 * toolbar by whether that id is the signed-in user's and adds a FansListFragment for it, and the
 * back button closes the screen.
 */
package com.yixia.youguo.page.mine

import app.binding2.FansListActivityBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import account.UserManager

class FansListActivity : BaseActivity<FansListActivityBinding>() {

    override fun onInitView() {
        // Without the extra, nothing happens: no title and no fragment.
        intent.getStringExtra("uid")?.also {
            if (UserManager.getInstance().getUser().id == it) {
                mBinding?.topToolbar?.title()?.text = "我的粉丝"
            } else {
                mBinding?.topToolbar?.title()?.text = "TA的粉丝"
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_container, FansListFragment.getInstance(it), "")
                .commit()
        }
    }

    override fun onSetListener() {
        mBinding?.topToolbar?.leftBtn()?.setOnClickListener {
            finish()
        }
    }

    override fun onRequestData() {
    }

    override fun layoutRes(): Int {
        return R.layout.activity_fans_list
    }
}
