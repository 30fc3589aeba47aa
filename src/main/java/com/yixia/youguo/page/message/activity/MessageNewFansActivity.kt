/*
 * Shows new-follower messages for one group. The intent's group id and optional title feed the top
 * bar and MessageNewFansFragment in R.id.container. The top bar's left button closes the screen.
 */
package com.yixia.youguo.page.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.message.fragment.MessageNewFansFragment
import app.binding2.MessageChildBinding

/**
 * 消息 - 新增粉丝
 */
@Route(path = "/message/follow")
class MessageNewFansActivity : BaseActivity<MessageChildBinding>() {

    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    /**
     * The title is read once, on first access, and lazy caches it, so later changes to the intent
     * are not seen.
     */
    private val groupName: String by lazy { intent.getStringExtra("group_name") ?: "新增粉丝" }

    override fun onInitView() {
        mBinding?.topWidget?.setTitle(groupName)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, MessageNewFansFragment.newInstance(groupId))
        }.commitNow()
    }

    override fun onSetListener() {
        // Ignores repeated taps within 500 ms
        mBinding?.topWidget?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // Only a tap that passes the 500 ms gate reaches finish, so a burst of quick taps
                // ends the activity once.
                finish()
            }
        })
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int = R.layout.activity_index_message_child
}
