/*
 * Shows the kids-mode screen: a KidsFragment video feed plus a quit button that opens
 * SetKidsModeActivity. The teenager dialog manager is attached in onCreate, schedules its limit
 * check in onResume and is released in onPause, so it runs only while the screen is in front.
 * KidsEventBean events received on the main thread either pause the feed's current video or leave
 * kids mode for IndexActivity. Back navigation finishes the screen and broadcasts an EXIT
 * SystemEventBean.
 */
package com.yixia.youguo.page.setting

import android.content.Intent
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.bean.event.SystemEventBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.teenager.ui.TeenagerDialogManager
import com.yixia.module.teenager.ui.activity.SetKidsModeActivity
import com.yixia.module.teenager.ui.event.KidsEventBean
import com.yixia.youguo.R
import com.yixia.youguo.page.index.IndexActivity
import app.binding2.ActivityKidsBinding
import org.greenrobot.eventbus.ThreadMode

class KidsActivity : BaseActivity<ActivityKidsBinding>() {

    /**
     * Set in onInitView; an ACTION_VIDEO_STOP event arriving before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: KidsFragment

    override fun layoutRes(): Int {
        return R.layout.activity_kids
    }

    override fun fromSource(): Int = 130014

    override fun onInitView() {

        val bundle = Bundle()
        // Category "0" matches the "cateId" of "0" that KidsFragment sends with each feed request.
        bundle.putString("categoryId", "0")
        fragment = KidsFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .add(R.id.layout_container, fragment)
                .commit()
    }

    override fun onRequestData() {
    }

    override fun onSetListener() {
        // The safe call skips the listener when the binding is not yet available.
        mBinding?.quitButton?.setOnClickListener {
            startActivity(Intent(this@KidsActivity,SetKidsModeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        TeenagerDialogManager.getInstance().scheduleLimitCheck(this)

    }

    override fun onPause() {
        super.onPause()
        TeenagerDialogManager.getInstance().release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // This is posted after finish(). Subscribers to SystemEventBean receive EXIT.
        EventBus.getDefault().post(SystemEventBean(SystemEventBean.Action.EXIT))
    }
    /**
     * Delivered on the main thread, so startActivity and fragment.pause() may touch UI here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKidsModeEvent(event: KidsEventBean) {
        // 关闭儿童模式
        if (event.action == KidsEventBean.Action.ACTION_OPEN) {

        } else if (event.action == KidsEventBean.Action.ACTION_CLOSE ) {
            // On close, the activity returns to IndexActivity tagged as coming from "teenager" and
            // then finishes itself.
            startActivity(
                    Intent(
                            baseContext,
                            IndexActivity::class.java
                    ).apply {
                        putExtra("from", "teenager")
                    })
            finish()
            // Must follow finish(); a zero enter animation and the alpha exit fade this screen
            // out.
            overridePendingTransition(0, R.anim.anim_alpha_out)
        }
        if (event.action == KidsEventBean.Action.ACTION_VIDEO_STOP) {
            // Checked separately from the open/close chain, so a video action is handled
            // independently of them.
            fragment.pause()
        } else if (event.action == KidsEventBean.Action.ACTION_VIDEO_START) {

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TeenagerDialogManager.getInstance().attachToActivity(this, supportFragmentManager)
    }
}
