/*
 * Shows a user's profile page: a header with background and video count, and a paged list of that
 * user's works. The uid and suid arguments are read in onCreate. The first loadData only requests
 * user info. The userBean observer then fills the header widgets, sets userId if it is missing and
 * starts the works list. The app bar offset listener swaps the expanded header for the compact top
 * widget with an alpha crossfade. Event-bus refresh and follow events re-request or patch
 * userBean. The page is registered in DetailsCallbackRegistry from onViewCreated until
 * onDestroyView.
 */
package com.yixia.youguo.page.follow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import app.binding2.UserMainFragmentBinding
import org.greenrobot.eventbus.Subscribe
import format.CountFormatter
import com.google.android.material.appbar.AppBarLayout
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.know.library.util.showNetWorkError
import com.yixia.know.library.video.VideoListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.page.follow.adapter.UserMainAdapter
import com.yixia.youguo.page.follow.request.UserMainRquestBean
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import com.yixia.youguo.widget.share.ShareBottomWidget
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import response.PagedResult
import feed.FeedItem
import event.FollowChangedEvent
import event.RefreshEvent
import account.UserManager
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 用户信息面页
 */
class UserMainFragment : VideoListFragment<UserMainFragmentBinding>() {
    /**
     * userBean here is the shared user state: the header widgets and the follow handler write
     * updated users back into it, and each write re-runs the observer set in onSetListener.
     */
    private val mViewModel: UserMainFragmentViewModel by viewModels()

    /**
     * Holds the latest dialog from either the header share button or an item's more button, so the
     * userBean observer can push fresh user data into it while it is showing.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * May arrive empty and is then filled from the loaded user's id, so works requests and
     * analytics can use it.
     */
    private var userId: String? = null
    /**
     * Sent only with the user info request, never with the works list request.
     */
    private var suid: String? = null

    /**
     * Dismisses a dialog that is still showing before the reference is replaced, so two share
     * dialogs are never stacked.
     */
    private fun showShareDialog() {
        //关闭上个弹窗
        shareDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        shareDialog =
            ShareDialog
                .Builder(requireContext())
                .setShareUser(mViewModel.userBean.getValue())
                .setExtView(ShareBottomWidget(requireContext()))
                .create("3")
        shareDialog?.show()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_user_main
    }

    override fun fromSource(): Int {
        // The same value is copied into worksListSource.source, into the LogData handed to the
        // header widgets, and into the page-show report.
        return 130003
    }

    /**
     * Becomes worksListSource.channelId in onInitView.
     */
    override fun keyword(): String? {
        //todo 个人主页没有keyword
        return null
    }

    override fun adapter(): UserMainAdapter {
        return UserMainAdapter()
    }

    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>> {
        return mViewModel.worksListSource
    }

    /**
     * Works in two phases. With no user loaded, it only requests user info and ignores isRefresh;
     * the observer later calls loadData(true) to load works. Example: userId "" and suid "abc"
     * requests user info; the observer copies user.id into userId, then works load with that id
     * and type "30".
     */
    override fun loadData(isRefresh: Boolean) {
        if (userId.isNullOrEmpty() && suid.isNullOrEmpty()) {
            return
        }

        if (mViewModel.userBean.getValue() == null) {
            mViewModel.userInfoSource.request(
                mapOf(
                    "userId" to userId,
                    "suId" to suid
                )
            )
        } else {
            mViewModel.worksListSource.load(
                isRefresh,
                mapOf(
                    "userId" to userId,
                    "type" to "30"
                )
            )
        }
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Set before any load so every works request carries the source and channel.
        mViewModel.worksListSource.source = fromSource()
        mViewModel.worksListSource.channelId = keyword()

        mBinding.let {
            it?.topNavigationWidget?.leftBtn()?.setImageResource(R.drawable.icon_back_white)
        }
    }

    fun onReportPageShow() {
        val source = fromSource()
        // Skips reporting when the source is not positive.
        if (source <= 0) {
            return
        }
        Analytics.report(
            1, "client_page_show", mapOf(
                "source" to source,
                "uid" to userId
            )
        )
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // A null user means the user info load failed. The page then shows the network error
        // state, switches to the dark back icon and sets the offline title.
        mViewModel.userBean.observe(viewLifecycleOwner) { user ->
            //判断个人信息是否成功
            if (user == null) {
                mLoadService.showNetWorkError()
                mBinding?.topNavigationWidget?.leftBtn()?.setImageResource(R.drawable.btn_back_black)
                mBinding?.topNavigationWidget?.title()?.text = "无网络连接"
                return@observe
            }
            //背景及视频数量
            mBinding?.gaussianWidget?.setData(user.backgroundPicture.takeIf { it.length != 0 }
                ?: user.avatar?.url)
            // The background falls back to the avatar URL when backgroundPicture is empty, and a
            // missing mediaNum counts as 0.
            mBinding?.videoNumberText?.text =
                getString(R.string.user_video_number, CountFormatter.format(user.stats?.mediaNum ?: 0))
            //toolbar
            val logData = LogData()
            logData.source = fromSource()
            // Both widgets share one LogData, and their callbacks write the changed user back into
            // userBean, which re-runs this observer.
            mBinding?.userMainTopWidget?.setData(user, logData) {
                mViewModel.userBean.value = it
            }
            mBinding?.userMainWidget?.setData(user, logData) {
                mViewModel.userBean.value = it
            }
            //作品列表
            if (userId.isNullOrEmpty()) {
                // Covers pages opened with only a suid, so the works list request gets a real
                // userId.
                userId = user.id
            }
            // Works load only while the list has no data, so later userBean emissions from follow
            // updates or widget callbacks do not reload the list.
            if (mViewModel.worksListSource.data()?.value == null) {
                loadData(true)
            }
            //分享userBean更新
            shareDialog?.let {dialog ->
                if (dialog.isShowing) {
                    dialog.setShareUser(mViewModel.userBean.getValue())
                }
            }
        }

        mViewModel
            .userInfoSource
            .data()
            ?.observe(viewLifecycleOwner) {
                // The passport is set only on a successful response; a failed one leaves the
                // widget as it was.
                if (it.isSuccess()) {
                    mBinding?.userMainWidget?.setPassportBean(
                        it.data?.passport,
                        it.data?.domain.toString()
                    )
                }
            }

        //分享
        mAdapter?.setOnItemClickListener { _, view, position ->
            val item = mAdapter?.getItem(position)
            // Items must carry ContentMediaVideoBean or null content. Null content gives a null
            // bean, and both branches below then skip or pass null.
            val bean = item?.content as ContentMediaVideoBean?
            when (view.id) {
                R.id.iv_more_img -> {
                    // Attaches the page's user to the video so the share info names its author; no
                    // dialog opens until a user with an id is loaded.
                    bean?.let { feedItemBean ->
                        feedItemBean.user = mViewModel.userBean.value

                        if (feedItemBean.user != null && !feedItemBean.user?.id.isNullOrEmpty()) {
                            // The hide list holds 1 when the video's author is the logged-in user
                            // and 0 otherwise.
                            shareDialog =
                                ShareDialog
                                    .Builder(requireContext())
                                    .setShareInfo(feedItemBean)
                                    .setHideItem(
                                        arrayOf(
                                            if (feedItemBean.user?.id == UserManager.getInstance().getUser().id) 1 else 0
                                        )
                                    )
                                    .setExtView(ShareBottomWidget(requireContext()))
                                    .create()
                            shareDialog?.show()
                        }
                    }
                }
                R.id.layout_item -> {
                    //跳转
                    jumpVideoDetail(position, bean)
                }
            }
        }

        //关闭
        mBinding?.topNavigationWidget?.leftBtn()?.setOnClickListener(object :
            View.OnClickListener {
            // Debounce state for this button only. mLastClickTime changes only when a click is
            // accepted.
            private var mLastClickTime: Long = 0

            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (null == v) {
                    return
                }

                val time = System.currentTimeMillis()

                // With the 500 ms interval, a click at 1000 is accepted, one at 1300 is ignored
                // and one at 1600 is accepted again.
                if (time - mLastClickTime < TIME_INTERVAL) {
                    return
                }

                mLastClickTime = time
                finish()
            }
        })
        //关闭
        mBinding?.userMainTopWidget?.finishCallBack = {
            finish()
        }

        //页面滑动
        mBinding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //header切换
            val totalScrollRange = appBarLayout.totalScrollRange

            // These flags record which header is visible now, so visibility is written only when
            // the offset crosses the halfway point.
            val isTopShown = mBinding?.topNavigationWidget?.visibility == View.VISIBLE
                    && mBinding?.userMainTopWidget?.visibility != View.VISIBLE
            val isToolbarShown = mBinding?.topNavigationWidget?.visibility != View.VISIBLE
                    && mBinding?.userMainTopWidget?.visibility == View.VISIBLE

            // Halfway test example: totalScrollRange 400 and offset -150 keep the expanded header;
            // offset -250 switches to the compact top widget.
            if (abs(verticalOffset) <= totalScrollRange / 2 && !isTopShown) {
                mBinding?.topNavigationWidget?.visibility = View.VISIBLE
                mBinding?.userMainWidget?.visibility = View.VISIBLE
                mBinding?.userMainTopWidget?.visibility = View.GONE
            } else if (abs(verticalOffset) > totalScrollRange / 2 && !isToolbarShown) {
                mBinding?.topNavigationWidget?.visibility = View.GONE
                // INVISIBLE, unlike GONE, keeps the expanded widget's layout space while the
                // compact widget shows.
                mBinding?.userMainWidget?.visibility = View.INVISIBLE
                mBinding?.userMainTopWidget?.visibility = View.VISIBLE
            }

            //透明度
            val alphaF = abs(verticalOffset).toFloat() / totalScrollRange * 2

            // alphaF is twice the scrolled fraction. With range 400, offset -100 gives 0.5, so the
            // top navigation and main widget fade to 0.5. Offset -300 gives 1.5, so the compact
            // widget shows at 0.5.
            if (alphaF <= 1) {
                //top消失,toolbar出现
                mBinding?.topNavigationWidget?.alpha = max(1 - alphaF, 0f)
                mBinding?.userMainWidget?.alpha = max(1 - alphaF, 0f)
            } else {
                //toolbar消失,top出现
                mBinding?.userMainTopWidget?.alpha = min(alphaF - 1, 1f)
            }
        })

        //点击分享
        val btnShareClickListener = object : View.OnClickListener {
            // Its own debounce state, separate from the close button's.
            private var mLastClickTime: Long = 0

            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (null == v) {
                    return
                }

                val time = System.currentTimeMillis()

                if (time - mLastClickTime < TIME_INTERVAL) {
                    return
                }

                mLastClickTime = time
                showShareDialog()
            }
        }
        mBinding?.moreImage?.setOnClickListener(btnShareClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Missing keys become "", which loadData treats the same as absent.
            userId = it.getString("uid", "")
            suid = it.getString("suid", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and removed in onDestroyView, so the registration lasts only while the
        // view exists.
        DetailsCallbackRegistry.getInstance().addCallback(pageKey, this)

        mLoadService?.setCallBack(NetWorkErrorCallback::class.java) { _, callbackView ->
            //网络错误页内容顶部对齐
            if (callbackView is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(callbackView)
                constraintSet.setVerticalBias(R.id.tv_time_out, 0f)
                constraintSet.applyTo(callbackView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        activity?.window?.let {
            // The window draws behind the system bars, so the insets listener below pads both top
            // widgets by the bar height to keep them clear of the status bar.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        mBinding?.appBar?.setOnApplyWindowInsetsListener { _, insets ->
            val systemBarHeight = mBinding?.userMainTopWidget?.systemBarHeight(insets)
            systemBarHeight?.let {
                mBinding?.userMainTopWidget?.setPadding(0, it, 0, 0)
                mBinding?.topNavigationWidget?.setPadding(0, it, 0, 0)
            }
            // Returns the insets unchanged so other views still receive them.
            insets
        }
        return view
    }

    override fun onDestroyView() {
        DetailsCallbackRegistry.getInstance().removeCallback(pageKey)
        super.onDestroyView()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Re-requests user info with a UserMainRquestBean. The argument is null when userId is
        // null.
        mViewModel.userInfoSource.request(userId?.let { UserMainRquestBean(it, suid) })
    }

    //关注状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: FollowChangedEvent) {
        //更新关注状态
        var mainUserBean = mViewModel.userBean.value
        // Patches the follow state and fans count in place, then reassigns the value so observers
        // re-render. The works list is not reloaded because its data is already present.
        mainUserBean?.let {
            it.relation?.setSourceFollowed(event.isFollowed)
            it.stats?.setFansNum(event.count)
            mViewModel.userBean.value = it
        }

        //重新请求用户信息
        if (mainUserBean == null) {
            // With no user loaded yet, nothing can be patched, so the full user info is requested
            // instead.
            mViewModel.userInfoSource.request(userId?.let { UserMainRquestBean(it, suid) })
        }
    }
}
