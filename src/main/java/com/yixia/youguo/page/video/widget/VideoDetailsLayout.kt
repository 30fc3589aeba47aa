/*
 * Hosts the video detail page's header: a video area (layout_video_page) above a tab indicator and
 * a ViewPager2. It acts as a nested-scroll parent, so vertical scrolls from child content collapse
 * the video area to a toolbar-height bar or expand it back to 16:9. A scroll is first accepted or
 * refused by onStartNestedScroll, which checks fullscreen, orientation and ad state. Positive dy
 * then goes through onNestedPreScroll, which collapses the area, and leftover negative dy goes
 * through onNestedScrollInternal, which expands it. lastChangeTime is shared by both paths and
 * keeps the two transitions at least 500 ms apart. setFullScreen and setVideo reset the scroll
 * offset and rewrite constraints, while init inflates the binding and wires the tabs and click
 * handlers.
 */
package com.yixia.youguo.page.video.widget

import util.DensityUtil
import util.ScreenUtil
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.binding2.LayoutVideoDetailsBinding
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.youguo.R
import com.yixia.youguo.ext.isFullscreen
import com.yixia.youguo.ext.isPortrait
import com.yixia.youguo.page.member.DialogVip
import com.yixia.youguo.page.video.adapter.VideoDetailTabAdapter
import com.yixia.youguo.util.VideoTryUtil
import com.yixia.youguo.widget.ad.AdStatusListener
import java.util.Locale
import kotlin.math.max
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import indicator.IndicatorPagerBinder
import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 视频详情页顶部布局，控制播放器布局等
 */
class VideoDetailsLayout @JvmOverloads constructor(
        context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {
    /**
     * Assigned in init by inflating into this view, so every later member reads a bound layout.
     */
    private var mBinding: LayoutVideoDetailsBinding
    private val mParentHelper: NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    /**
     * Feeds the indicator's navigator; comment counts reach it through setCommentCount.
     */
    private val tabAdapter: VideoDetailTabAdapter

    /**
     * Time of the last scroll-triggered zoomIn/zoomOut; both scroll paths require more than 500 ms
     * since it, so one fling cannot toggle the area back and forth.
     */
    private var lastChangeTime: Long = 0

    /**
     * Read from the system dimen resource, falling back to 0 when the identifier is not found.
     */
    private val statusHeight by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
    /**
     * Collapsed height of the video area; layoutVideoPage.height equal to this value is the only
     * test for the collapsed state.
     */
    private val topBarHeight by lazy { DensityUtil.dp2px(context, 50).toInt() }
    private val naviBarHeight by lazy { getNavigationBarHeight() }

    /**
     * True only while in portrait, as set by onScreenOrientationChanged; gates
     * onStartNestedScroll.
     */
    private var nestedScrollEnabled = true

    private var isLaJiNaviBarShow: Boolean? = null

    /**
     * True for the two brands listed, compared case-insensitively; getNavigationBarHeight then
     * checks the real navigation bar view for them.
     */
    private val isLaJi =
        "oppo".equals(Build.BRAND, ignoreCase = true) || "vivo".equals(Build.BRAND, ignoreCase = true)

    /**
     * 获取底部导航栏高度
     */
    private fun getNavigationBarHeight(): Int {
        // If the system config_showNavigationBar flag exists and is false, the bar is absent and
        // the height is 0.
        val hasNavigationBar =
            context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (hasNavigationBar > 0) {
            val haveNav = context.resources.getBoolean(hasNavigationBar)
            if (!haveNav) {
                return 0
            }
        }
        if (isLaJi) {
            // The cast throws if the context is not an Activity; a missing or non-visible bar
            // background counts as no bar.
            val navigationBar = (context as Activity).findViewById<View>(android.R.id.navigationBarBackground)
            if (navigationBar == null || navigationBar.visibility != View.VISIBLE) {
                return 0
            }
        }

        // For the brands matched here, the global setting navigationbar_is_min equal to 1 means
        // the bar is minimised, so its height is treated as 0.
        if ((Build.BRAND.lowercase(Locale.getDefault()).contains("huawei") ||
                    Build.BRAND.lowercase(Locale.getDefault()).contains("honor")) &&
        Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) == 1
    ) {
        return 0
    }

        val resourceId =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // Any failure reading the dimen is swallowed and falls through to 0.
            try {
                return context.resources.getDimensionPixelSize(resourceId)
            } catch (ignore: Exception) {
            }
        }
        return 0
    }

    private fun onNestedScrollInternal(
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray?,
    ) {
        // The six-argument onNestedScroll passes null, so only the NestedScrollingParent3 overload
        // reaches the logic below.
        if (consumed == null) {
            return
        }

        // Negative leftover dy while collapsed means the child is at its top and the user keeps
        // pulling down. Example: dyUnconsumed -30, collapsed, 600 ms since the last change →
        // zoomIn runs and all -30 is consumed.
        if (System.currentTimeMillis() - lastChangeTime > 500 && dyUnconsumed < 0 && mBinding.layoutVideoPage.height == topBarHeight) {
            lastChangeTime = System.currentTimeMillis()
            zoomIn()
            consumed[1] = dyUnconsumed
            return
        }
        if (dyUnconsumed < 0) {
            // Otherwise this view scrolls back down by no more than its own scrollY. Example:
            // scrollY 20, dyUnconsumed -50 → max(-20, -50) = -20, which brings scrollY to 0.
            consumed[1] = max(-scrollY, dyUnconsumed)
            scrollBy(0, consumed[1])
            if (consumed[1] < 0) {
                resetViewSize()
            }
        }
        println("dyUnconsumed:$dyUnconsumed")
    }

    private fun zoomIn() {
        // Animates over 250 ms; a 16:9 ratio with height 0 lets the width decide the height.
        TransitionManager.beginDelayedTransition(this, AutoTransition().setDuration(250))
        val set: ConstraintSet = ConstraintSet()
        set.clone(this)
        set.setDimensionRatio(R.id.layout_video_page, "16:9")
        set.constrainHeight(R.id.layout_video_page, 0)
        set.applyTo(this)
        mBinding.topToolbar.visibility = View.GONE
        mBinding.videoPager.visibility = View.VISIBLE
    }

    private fun zoomOut() {
        TransitionManager.beginDelayedTransition(this, AutoTransition().setDuration(250))
        val set: ConstraintSet = ConstraintSet()
        set.clone(this)
        // Replaces the ratio and fixes the height at topBarHeight, which is what isShrink and the
        // scroll checks compare against.
        set.setDimensionRatio(R.id.layout_video_page, "0:0")
        set.constrainHeight(R.id.layout_video_page, topBarHeight)
        set.applyTo(this)
        mBinding.videoPager.visibility = View.GONE
        mBinding.topToolbar.visibility = View.VISIBLE
    }

    fun enableTipsNoMore(enable: Boolean) {
        // Toggles nested scrolling on the video area view itself, not on this parent.
        mBinding.layoutVideoPage.setNestedScrollingEnabled(enable)
    }

    /**
     * Player container that zoomIn shows and zoomOut hides.
     */
    val videoLayout: FrameLayout
        get() = mBinding.videoPager

    val viewPager: ViewPager2
        get() = mBinding.viewPager

    private var indicatorHeight = DensityUtil.dp2px(context, 41).toInt()

    private var mWidthPixels = ScreenUtil.getDisplayMetrics(context).widthPixels

    /**
     * Example: width 1080 → 1080*9/16 = 607 (integer division) plus the indicator height; setVideo
     * subtracts the indicator again.
     */
    private var minVideoHeight = mWidthPixels * 9 / 16 + indicatorHeight

    /**
     * Height restored to the video area when leaving fullscreen.
     */
    private var videoHeight = 0

    /**
     * Upward distance onNestedPreScroll may scroll this view; setVideo sets it to 0, which
     * disables that scroll path.
     */
    private var canScroll = 0

    /**
     * While null, onStartNestedScroll compares null with false and refuses every nested scroll.
     */
    private var adStatusListener: AdStatusListener? = null

    /**
     * Remembered so that setFullScreen can restore the VIP button after leaving fullscreen.
     */
    private var isNeedOpenVip = false

    fun isNeedOpenVipByMedia(media: ContentMediaVideoBean) {
        isNeedOpenVip = VideoTryUtil.isNeedOpenVip(media)
        // The button shows only when VIP is needed and the screen is in portrait.
        mBinding.btnOpenVip.visibility =
            if (isNeedOpenVip && mBinding.btnOpenVip.context.isPortrait()) VISIBLE else GONE
    }

    fun isShrink(): Boolean {
        return mBinding.layoutVideoPage.height == topBarHeight
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Positive dy while expanded collapses the area and consumes the whole dy, so the child
        // does not scroll in the same step.
        if (System.currentTimeMillis() - lastChangeTime > 500 && dy > 0 && mBinding.layoutVideoPage.height != topBarHeight) {
            lastChangeTime = System.currentTimeMillis()
            zoomOut()
            consumed[1] = dy
        }

        // Example: canScroll 100, scrollY 40 → 60 left; with dy 80, 60 is consumed, which
        // overwrites any value set above.
        val shouldScrollY = canScroll - scrollY
        if (dy > 0 && shouldScrollY > 0) {
            consumed[1] = shouldScrollY.coerceAtMost(dy)
            scrollBy(0, consumed[1])
            resetViewSize()
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        // Passing null makes this overload a no-op.
        onNestedScrollInternal(dyUnconsumed, type, null)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        onNestedScrollInternal(dyUnconsumed, type, consumed)
    }

    fun onScreenOrientationChanged(orientation: Int) {
        nestedScrollEnabled = orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The parent takes nested scrolls only in portrait, the video area only in landscape; any
        // other orientation constant disables both.
        mBinding.layoutVideoPage.setNestedScrollingEnabled(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // A context that is not an Activity passes the fullscreen check; the ad check passes only
        // when a listener is set and reports no ad.
        return (context as? Activity)?.isFullscreen() != true && nestedScrollEnabled
                && adStatusListener?.adShowing() == false
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        mParentHelper.onStopNestedScroll(target, type)

    }

    private fun resetViewSize() {
    }

    fun setAdShowListener(listener: AdStatusListener) {
        adStatusListener = listener
    }

    //region 评论总数
    fun setCommentCount(count: Long?) {
        // A null count is shown as 0; notifyDataSetChanged redraws the tab titles.
        tabAdapter.setCommentNumber(count ?: 0L)
        tabAdapter.notifyDataSetChanged()
    }
    //endregion

    fun setFullScreen(fullScreen: Boolean) {
        // The scroll offset is cleared first so the new constraints are not shifted by an earlier
        // collapse scroll; unlike zoomIn, no transition is run.
        scrollTo(0, 0)
        val set = ConstraintSet()
        set.clone(this)
        if (fullScreen) {
            // Height 0 with the bottom tied to the parent's bottom makes the video area fill this
            // layout.
            set.constrainHeight(R.id.layout_video_page, 0)
            set.setMargin(R.id.layout_video_page, ConstraintSet.TOP, 0)
            set.connect(R.id.layout_video_page, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.setDimensionRatio(R.id.layout_video_page, "0:0")
            set.setVisibility(R.id.magic_indicator, GONE)
            set.setVisibility(R.id.view_pager, GONE)
            set.setVisibility(R.id.btnOpenVip, GONE)

        } else {
            set.constrainHeight(R.id.layout_video_page, videoHeight)
            set.setMargin(R.id.layout_video_page, ConstraintSet.TOP, 0)
            // With the bottom constraint cleared, the fixed videoHeight decides the size again.
            set.clear(R.id.layout_video_page, ConstraintSet.BOTTOM)
            set.setDimensionRatio(R.id.layout_video_page, "16:0")
            set.setVisibility(R.id.magic_indicator, VISIBLE)
            set.setVisibility(R.id.view_pager, VISIBLE)
            set.setVisibility(R.id.btnOpenVip, if (isNeedOpenVip) VISIBLE else GONE)

        }
        set.applyTo(this)
    }

    fun setVideo(width: Int, height: Int, now: Boolean) {
        scrollTo(0, 0)
        // Sets videoHeight to the 16:9 height for the screen width, then sets canScroll to 0.
        videoHeight = minVideoHeight - indicatorHeight
        canScroll = 0

        if (now) {
            resetViewSize()
        }

    }

    init {
        // Inflates with this view as parent, so the layout's children are attached here.
        mBinding = LayoutVideoDetailsBinding.inflate(LayoutInflater.from(context), this)

        // Clicking a tab moves the pager to that position.
        tabAdapter =
            VideoDetailTabAdapter { _: Int, _: View, position: Int ->
                mBinding.viewPager.setCurrentItem(position)
            }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = tabAdapter
        mBinding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator in sync with pager swipes.
        IndicatorPagerBinder.bind(
            mBinding.magicIndicator,
            mBinding.viewPager
        )

        //点击返回
        mBinding.btnBack.setOnClickListener(object : OnClickListener {
            private var mLastClickTime: Long = 0
            var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    // Clicks within 500 ms of the last accepted one are ignored.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    if (context is Activity) context.onBackPressed()
                }
            }
        })



        //点击顶部栏，恢复视频区域并播放
        mBinding.topToolbar.setOnClickListener(object : OnClickListener {
            private var mLastClickTime: Long = 0
            var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // Expands the area and resumes the shared player; lastChangeTime is not
                    // updated here.
                    zoomIn()
                    SinglePlayer.getInstance(context).play()
                }
            }
        })


        //视频试看时，点击开通VIP
        mBinding.btnOpenVip.setOnClickListener(object : OnClickListener {
            private var mLastClickTime: Long = 0
            var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // Without a login the login route opens; otherwise the VIP dialog opens, but
                    // only when the context is a FragmentActivity.
                    if (!UserManager.getInstance().isLogin()) {
                        ARouter.getInstance().build(
                            "/home/login"
                        ).navigation()
                    } else {
                        (context as? FragmentActivity)?.supportFragmentManager?.let {
                            DialogVip.showDialog(it)
                        }
                    }
                }
            }
        })
    }

}
