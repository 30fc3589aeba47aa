/*
 * Shows creator messages for one group. The intent's group id and optional title go to the top bar
 * and to MessageSystemFragment in creator mode, placed in R.id.container. The top bar's left
 * button closes the screen.
 */
package com.yixia.youguo.page.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.message.fragment.MessageSystemFragment
import app.binding2.MessageChildBinding

/**
 * 消息 - 创作者
 */
@Route(path = "/message/creator")
class MessageCreatorActivity : BaseActivity<MessageChildBinding>() {

    /**
     * Read lazily from the intent on first use in onInitView. It is null when the extra is missing
     * and is passed on to the fragment unchanged.
     */
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val groupName: String by lazy { intent.getStringExtra("group_name") ?: "创作者" }

    override fun onInitView() {
        // If mBinding is null, the safe calls skip both the title here and the back-button
        // listener below without error.
        mBinding?.topWidget?.setTitle(groupName)
        supportFragmentManager.beginTransaction().apply {
            // Same fragment as the system page; only the last argument differs, CREATOR_TYPE here
            // versus SYSTEM_TYPE there.
            replace(R.id.container, MessageSystemFragment.newInstance(groupId,groupName,MessageSystemFragment.CREATOR_TYPE))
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
                finish()
            }
        })
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int = R.layout.activity_index_message_child
}
