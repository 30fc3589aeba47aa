/*
 * Shows the comment-and-reply message list for one group. The launch intent gives a group id and
 * an optional title. onInitView puts the title on the top bar and places the group's
 * MessageCommentAndReplyFragment into R.id.container. The top bar's left button closes the screen.
 */
package com.yixia.youguo.page.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.message.fragment.MessageCommentAndReplyFragment
import app.binding2.MessageChildBinding

/**
 * 消息 - 评论和回复
 */
@Route(path = "/message/comment")
class MessageCommentReplyActivity : BaseActivity<MessageChildBinding>() {
    
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    /**
     * Falls back to the fixed title when the intent has no group_name extra, so the top bar never
     * gets a null title.
     */
    private val groupName: String by lazy { intent.getStringExtra("group_name") ?: "评论和回复" }

    override fun onInitView() {
        mBinding?.topWidget?.setTitle(groupName)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, MessageCommentAndReplyFragment.newInstance(groupId))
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
                // mLastClickTime starts at 0, so the first tap always passes. After a tap at 1000
                // ms, a tap at 1300 ms is dropped because 300 is less than 500.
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
