/*
 * An abstract base fragment whose layout must include the mine-menu views: it fills in the version
 * label and wires five menu entries to their destinations. Both hooks re-bind the fragment's root
 * view with MineMenusBinding.bind, so a subclass's binding root has to be a layout that this
 * binding class accepts. Each click listener is its own anonymous object with its own last-click
 * time, so the 500 ms debounce applies to each entry separately. The kids-mode and feedback
 * entries check login when clicked and route to the login path if it fails; the customer, version
 * and settings entries open directly.
 */
package com.yixia.youguo.page.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.teenager.ui.activity.SetKidsModeActivity
import com.yixia.youguo.page.mine.child.CustomerActivity
import com.yixia.youguo.page.setting.FeedBackActivity
import com.yixia.youguo.page.setting.SettingActivity
import com.yixia.youguo.services.CheckLastVersionTask
import analytics.Analytics
import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.MineMenusBinding

abstract class LoginStatusBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {
    @SuppressLint("SetTextI18n")
    override fun onInitView(v: View) {
        // If the binding is not ready yet, the label is left untouched.
        mBinding?.root?.also { root ->
            MineMenusBinding.bind(root).apply {
                // The version text is a fixed literal here, not read from the package at runtime.
                lastVersionWidget.valueView.text = "\u5f53\u524d\u7248\u672c:22.0.22"
            }
        }
    }

    override fun onSetListener(v: View) {
        mBinding?.root?.also { root ->
            MineMenusBinding.bind(root).apply {
                yongWidget.setOnClickListener(object : View.OnClickListener {
                    // It starts at 0, so the first click always passes the interval check.
                    private var mLastClickTime = 0L
                    private var TIME_INTERVAL = 500L

                    override fun onClick(v: View?) {
                        if (v != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Ignore clicks that follow the previous one too closely
                            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                                return
                            }
                            // Only accepted clicks update the timestamp, so the window runs from
                            // the last accepted click. For example, with an accepted click at 1000
                            // ms, clicks at 1300 and 1450 are dropped, and 1500 is accepted.
                            mLastClickTime = currentTimeMillis
                            // The click is reported before the login check, so it is counted
                            // whether or not the user is logged in.
                            Analytics.report(
                                1, "teen_select_page_click", mapOf("btnFrom" to "7")
                            )
                            // Login state is read at click time, not cached when the listener is
                            // set.
                            if (UserManager.getInstance().isLogin()) {
                                startActivity(Intent(activity, SetKidsModeActivity::class.java))
                            } else {
                                // A logged-out user is sent to the login route instead of
                                // kids-mode setup.
                                ARouter.getInstance().build("/home/login").navigation()
                            }
                        }
                    }
                })
                customerWidget.setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime = 0L
                    private var TIME_INTERVAL = 500L

                    override fun onClick(v: View?) {
                        if (v != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                                return
                            }
                            mLastClickTime = currentTimeMillis
                            startActivity(Intent(context, CustomerActivity::class.java))
                        }
                    }
                })
                lastVersionWidget.setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime = 0L
                    private var TIME_INTERVAL = 500L

                    override fun onClick(v: View?) {
                        if (v != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                                return
                            }
                            mLastClickTime = currentTimeMillis
                            // If the fragment is detached, the version check is skipped, but the
                            // click time has already been recorded.
                            activity?.also {
                                CheckLastVersionTask().setting(it)
                            }
                        }
                    }
                })
                feedbackWidget.setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime = 0L
                    private var TIME_INTERVAL = 500L

                    override fun onClick(v: View?) {
                        if (v != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                                return
                            }
                            mLastClickTime = currentTimeMillis
                            // Same login gate as the kids-mode entry, but no analytics event is
                            // sent.
                            if (UserManager.getInstance().isLogin()) {
                                startActivity(Intent(activity, FeedBackActivity::class.java))
                            } else {
                                ARouter.getInstance().build("/home/login").navigation()
                            }
                        }
                    }
                })
                settingWidget.setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime = 0L
                    private var TIME_INTERVAL = 500L

                    override fun onClick(v: View?) {
                        if (v != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                                return
                            }
                            mLastClickTime = currentTimeMillis
                            // Settings opens without a login check.
                            startActivity(Intent(context, SettingActivity::class.java))
                        }
                    }
                })
            }
        }
    }
}
