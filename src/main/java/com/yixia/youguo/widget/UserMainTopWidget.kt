/*
 * Renders a user profile header with a back button and a follow button, and pads itself below the
 * status bar. The back button fires finishCallBack and a finished follow action fires setData's
 * callBack. Both buttons drop clicks that come within 500 ms of the last accepted one. disposables
 * is read when the follow button is clicked, not when setData runs.
 */
package com.yixia.youguo.widget

import account.UserManager
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.bean.LogData
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.youguo.R
import com.yixia.youguo.ext.getNewFollow
import com.yixia.youguo.page.follow.response.MainUserContentBean
import app.binding2.UserMainTopWidgetBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter

class UserMainTopWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    internal val binding = UserMainTopWidgetBinding
        .inflate(LayoutInflater.from(context), this, true)

    var finishCallBack: (() -> Unit)? = null

    internal var disposables: CompositeDisposable? = null

    init {
        // 500ms 内的重复点击被忽略
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own state. For example, a click at 1000 ms is accepted, one
            // at 1300 ms is dropped because 300 < 500, and one at 1600 ms is accepted because it
            // is compared with 1000.
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                finishCallBack?.invoke()
            }
        })
        setOnApplyWindowInsetsListener { _, insets ->
            /*仅在未设置顶部内边距时,用状态栏高度作为顶部内边距*/
            if (paddingTop == 0) {
                setPadding(0, systemBarHeight(insets), 0, 0)
            }
            insets
        }
    }

    /**
     * On API 30 and above, with insets present, it uses the top of the system bar insets.
     * Otherwise it looks up the platform status_bar_height dimen by name, and falls back to
     * page_padding_top when that id is 0.
     */
    fun systemBarHeight(insets: WindowInsets?): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insets != null) {
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            return systemBars.top;
        } else {
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) {
                resources.getDimensionPixelSize(resId)
            } else {
                resources.getDimensionPixelSize(R.dimen.page_padding_top)
            }
        }
    }

    fun setData(userBean: MainUserContentBean, logData: LogData, callBack: ((MainUserContentBean) -> Unit)? = null) {
        binding.setUserContent(userBean)
        // False only when the logged-in user is viewing their own profile.
        binding.setFollowed(!UserManager.getInstance().isLogin || userBean.id != UserManager.getInstance().user.id)
        // 500ms 内的重复点击被忽略
        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                val iButtonProvider = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
                // If the provider is null or returns false, the click does nothing.
                if (iButtonProvider?.isAllowFollow(userBean) == true) {
                    val oldRelationType = userBean.relation.sourceFollow
                    val newRelationType = getNewFollow(oldRelationType)
                    FollowCbAction(
                        disposables,
                        userBean,
                        null,
                        logData,
                    ) { _, _ ->
                        if (newRelationType != userBean.relation.sourceFollow) {
                            userBean.relation.sourceFollow = newRelationType
                        }
                        callBack?.invoke(userBean)
                    }.onClick(binding.btnSubmit)
                }
            }
        })
    }
}
