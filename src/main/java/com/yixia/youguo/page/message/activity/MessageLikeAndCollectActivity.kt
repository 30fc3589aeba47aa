/*
 * Shows like-and-collect messages for one group. The intent's group id and optional title feed the
 * top bar and MessageLikeAndCollectFragment in R.id.container. The top bar's left button closes
 * the screen.
 */
package com.yixia.youguo.page.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.message.fragment.MessageLikeAndCollectFragment
import app.binding2.MessageChildBinding

/**
 * 消息 - 赞与收藏
 */
@Route(path = "/message/praise")
class MessageLikeAndCollectActivity : BaseActivity<MessageChildBinding>() {

    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val groupName: String by lazy { intent.getStringExtra("group_name") ?: "赞与收藏" }

    override fun onInitView() {
        mBinding?.topWidget?.setTitle(groupName)
        supportFragmentManager.beginTransaction().apply {
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onInitView returns. replace removes whatever fragment the container already held.
            replace(R.id.container, MessageLikeAndCollectFragment.newInstance(groupId))
        }.commitNow()
    }

    override fun onSetListener() {
        // Ignores repeated taps within 500 ms
        mBinding?.topWidget?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            // Each listener holds its own timestamp, so taps are gated only within this activity
            // instance.
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                finish()
            }
        })
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int = R.layout.activity_index_message_child
}
