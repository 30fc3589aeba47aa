/*
 * Shows system messages for one group. The intent's group id and optional title feed the top bar
 * and MessageSystemFragment in system mode, placed in R.id.container. The top bar's left button
 * closes the screen.
 */
package com.yixia.youguo.page.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.message.fragment.MessageSystemFragment
import app.binding2.MessageChildBinding

/**
 * 消息 - 系统消息
 */
@Route(path = "/message/system")
class MessageSystemActivity : BaseActivity<MessageChildBinding>() {


    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    /**
     * groupName goes both to the top bar and to the fragment, so the fallback title reaches both
     * when the extra is missing.
     */
    private val groupName: String by lazy { intent.getStringExtra("group_name") ?: "系统消息" }

    override fun onInitView() {
        mBinding?.topWidget?.setTitle(groupName)
        supportFragmentManager.beginTransaction().apply {
            // Same fragment as the creator page; the last argument is SYSTEM_TYPE here and
            // CREATOR_TYPE there.
            replace(R.id.container, MessageSystemFragment.newInstance(groupId, groupName, MessageSystemFragment.SYSTEM_TYPE))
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
                // Updated only for accepted taps, so the 500 ms window counts from the last tap
                // that went through, not from the last tap made.
                mLastClickTime = currentTimeMillis
                finish()
            }
        })
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int = R.layout.activity_index_message_child
}
