/*
 * Shows the About screen. onInitView fills the complaint and cooperation-email texts from the
 * UserManager config. When the launching intent carries fromBaseMode true, it also hides the
 * recommendation and permission rows. onRequestData asks the config requester to fetch again, but
 * nothing here rewrites the two texts afterward, so they show whatever config held at init.
 * onSetListener wires the protocol and privacy buttons to UserProtocolsUtil, and two copy buttons
 * to copyClick. It also wires two rows that open RecommendActivity or a webview route with a
 * config URL, and four listeners keep their own 500 ms click throttle.
 */
package com.yixia.youguo.page.setting

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.binding2.AboutBinding
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.setting.recommend.RecommendActivity
import com.yixia.youguo.util.UserProtocolsUtil
import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 关于
 */
class AboutActivity : BaseActivity<AboutBinding>() {

    companion object {

        /**
         * Launches with no fromBaseMode extra, so both optional rows stay visible.
         */
        fun start(activity: Activity) {
            activity.apply {
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }

    }


    /**
     * Read once from the intent in onInitView; false when the extra is absent.
     */
    private var isFromBaseMode: Boolean = false

    /**
     * Copies s as plain text and shows a toast; if the clipboard service cannot be obtained,
     * nothing is copied and no toast appears. An empty s is still copied.
     */
    fun copyClick(s: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            // Creates a new text clip to put on the clipboard.
            val clip = ClipData.newPlainText("Label", s)

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)

            ToastUtil.showText(this, "复制成功")
        }
    }


    override fun onInitView() {
        //侵权投诉
        mBinding?.complaintText?.text = UserManager.getInstance().config.aboutInfringement
        //商务合作
        mBinding?.emailText?.text = UserManager.getInstance().config.aboutCooperationEmail
        // Only a true fromBaseMode extra hides the rows; nothing here shows them again.
        isFromBaseMode = intent.getBooleanExtra("fromBaseMode", false)
        if (isFromBaseMode) {
            mBinding?.recommendWidget?.visibility = View.GONE
            mBinding?.btnAuthority?.visibility = View.GONE
        }
    }

    /**
     * Nothing in this activity reads the result of this config fetch.
     */
    override fun onRequestData() {
        //关于
        UserManager.configRequester().request()
    }

    override fun onSetListener() {
        //用户协议
        mBinding?.btnUserProtocol?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                UserProtocolsUtil.toUserProtocol()
            }
        })
        //隐私政策
        mBinding?.btnPrivacy?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                UserProtocolsUtil.toAppPrivacy()
            }
        })

        //侵权
        mBinding?.copyComplaintButton?.setOnClickListener(object : View.OnClickListener {
            // State lives in this anonymous listener, so each button throttles only its own
            // clicks; the initial 0 lets the first click through.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500L

            override fun onClick(v: View?) {
                v?.run {
                    val nowTime = System.currentTimeMillis();
                    // The window counts from the last accepted click: clicks at 1000, 1300 and
                    // 1600 ms give gaps of 300 (dropped, time not updated) then 600 (accepted).
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = nowTime
                    // Copies the text currently shown, which came from config in onInitView, or an
                    // empty string if the view is missing.
                    copyClick(
                        mBinding?.complaintText?.text?.toString() ?: ""
                    )
                }
            }
        })

        //合作
        mBinding?.copyEmailButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500L

            override fun onClick(v: View?) {
                v?.run {
                    val nowTime = System.currentTimeMillis();
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = nowTime
                    // Same throttle and copy as the complaint button, applied to the email text.
                    copyClick(
                        mBinding?.emailText?.text?.toString() ?: ""
                    )
                }
            }
        })


        // 个性化推荐
        mBinding?.recommendWidget?.setOnClickListener(
            object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    v?.run {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        //点击事件响应

                        RecommendActivity.start(
                            this@AboutActivity,
                            UserManager.getInstance().config.aboutRecommendation,
                            getString(R.string.about_personalized_recommendations)
                        )

                    }
                }
            }
        )

        //权限说明
        mBinding?.btnAuthority?.setOnClickListener(
            object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    v?.run {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        //点击事件响应

                        ARouter.getInstance().build("/common/webview")
                            .withString(
                                "title",
                                getString(R.string.about_authority_and_description)
                            )
                            .withString(
                                "url",
                                UserManager.getInstance().config.aboutAuthority
                            )
                            .navigation()
                    }
                }
            }
        )
    }

    override fun onClick(v: View) {
        // Base handling runs first; only the back button is handled here, closing the screen.
        super.onClick(v)
        when (v.id) {
            R.id.btn_back -> finish()
        }
    }

    override fun layoutRes(): Int = R.layout.activity_about
}
