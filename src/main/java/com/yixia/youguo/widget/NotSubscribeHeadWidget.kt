/*
 * Shows a horizontal row of recommended users with a "change" control that asks the view model for
 * a new batch and spins an icon while it waits. Each row item either opens that user's page or
 * follows the user, and follows from logged-out visitors are sent to login first. `setViewModel`
 * must be called before any of this works. It supplies the view model that refresh and login use
 * and the disposables used for follow requests. It also subscribes to the recommendation results
 * that refill the list and stop the spin.
 */
package com.yixia.youguo.widget

import util.DensityUtil
import app.binding2.NotSubscribeHeadBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.ixrorel.basic.recycler.FirstItemMarginDecoration
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.adapter.NotSubscribeTopAdapter
import com.yixia.youguo.page.follow.viewmodel.NotSubscribeRecFragmentViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter
import account.UserManager
import global.LoginContextHolder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

class NotSubscribeHeadWidget : ConstraintLayout {

    /**
     * Given by `setViewModel`. It stays null until then, and `doFollow` passes it to
     * `FollowCbAction` as it stands.
     */
    private var disposables: CompositeDisposable? = null
    private var viewModel: NotSubscribeRecFragmentViewModel? = null

    private val mRecommendAdapter: NotSubscribeTopAdapter by lazy {
        NotSubscribeTopAdapter()
    }

    private lateinit var mBinding: NotSubscribeHeadBinding

    /**
     * Spins the change icon about its own centre. With 500 ms per turn and `repeatCount` 2, it
     * makes three turns over about 1500 ms, unless a result arrives first and cancels it.
     */
    private val rotate: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            repeatCount = 2
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflate the layout into this widget
        mBinding = NotSubscribeHeadBinding.inflate(LayoutInflater.from(context), this)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // A horizontal list, not reversed.
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        ))
        mBinding.recyclerView.adapter = mRecommendAdapter
        // Adds 15 dp offset values, converted to pixels for the current screen density, through
        // `EdgeOffsetDecoration`.
        mBinding.recyclerView.addItemDecoration(EdgeOffsetDecoration(0,
            DensityUtil.dp2px(mBinding.root.context, 15f).toInt(),
            DensityUtil.dp2px(mBinding.root.context, 15f).toInt()
        ))
        // Adds a 12 dp value, converted to pixels, through `FirstItemMarginDecoration`.
        mBinding.recyclerView.addItemDecoration(
            FirstItemMarginDecoration(
                0, DensityUtil.dp2px(mBinding.root.context, 12f).toInt()
            )
        )
        // A click is ignored when it comes less than 500 ms after the last accepted click. For
        // example, clicks at 1000, 1300 and 1600 ms accept the first and the third, since 1600 -
        // 1000 = 600.
        mBinding.tvChange.setOnClickListener(object : View.OnClickListener {

            private var TIME_INTERVAL = 500L
            private var mLastClickTime: Long = 0L

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // `refreshTop` does nothing until `setViewModel` has run, but the icon still
                // spins.
                viewModel?.refreshTop()
                mBinding.ivChange.startAnimation(rotate)
            }

        })
        // The action depends on which child view of the item was clicked. A click on the root
        // opens the profile, and a click on the submit button follows.
        mRecommendAdapter.setOnItemClickListener { _, itemView, position ->
            when (itemView.id) {
                R.id.itemRoot -> {
                    ARouter.getInstance().build("/home/user")
                        .withString(
                            "uid", mRecommendAdapter.getItem(position).user.id
                        ).navigation()
                }
                R.id.btnSubmit -> {
                    if (!UserManager.getInstance().isLogin()) {
                        // Keeps the chosen item in the view model's `followBean` before opening
                        // login, so the follow target is kept while the user is away at login.
                        viewModel?.followBean?.value = mRecommendAdapter.getItem(position)
                        ARouter.getInstance().build("/home/login")
                            .navigation(LoginContextHolder.getInstance().getTopActivity())
                        return@setOnItemClickListener
                    }
                    // This is only reached for a logged-in user. A cast that fails gives a null
                    // button to `doFollow`.
                    doFollow(position, itemView as? SubmitButton)
                }
            }
        }
    }

    /**
     * 用户关注
     */
    private fun doFollow(position: Int, submitButton: SubmitButton?) {
        // Nothing happens if the item or its user is null. Only the id is copied into a fresh
        // `UserBean` for the follow request.
        mRecommendAdapter.getItem(position)?.user?.let {
            val userBean = UserBean()
            userBean.id = it.id
            // The result callback is empty, so this widget does nothing itself after a follow
            // completes.
            FollowCbAction(disposables, userBean, null, null) { _, _ ->

            }.onClick(submitButton)
        }
    }

    /**
     * Stores the view model and disposables that the click handlers read, then observes the top
     * recommendation results for the given lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setViewModel(
        viewModel: NotSubscribeRecFragmentViewModel, lifecycle: LifecycleOwner, disposables: CompositeDisposable
    ) {
        this.viewModel = viewModel
        this.disposables = disposables
        // Every result stops the spin. Only a success shows the widget and replaces the whole
        // list, so after a failure the old items stay on screen.
        viewModel.topRecommendSource.data()?.observe(lifecycle) {
            rotate.cancel()
            if (it.isSuccess()) {
                mBinding.root.visibility = View.VISIBLE
                mRecommendAdapter.clear()
                mRecommendAdapter.addAll(it.getData()?.getList())
                mRecommendAdapter.notifyDataSetChanged()
            }
        }
    }

}
