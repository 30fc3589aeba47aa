/*
 * Hosts a video area above a tab indicator and a content pager, and collapses the video into a
 * 50dp top bar or expands it again as a nested-scrolling child scrolls. Child scroll events go to
 * onNestedPreScroll when scrolling up and to onNestedScrollInternal when scrolling down. These
 * either toggle the video size through animated ConstraintSet changes or scroll this layout.
 * lastChangeTime is shared by both paths, so any two toggles are at least 500 ms apart. Callers
 * must call setAdShowListener before nested scrolling can start, and they drive full-screen and
 * orientation changes from outside.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.binding2.VideoDetailsOldBinding
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.youguo.R
import com.yixia.youguo.page.video.adapter.VideoDetailTabAdapter
import com.yixia.youguo.widget.ad.AdStatusListener
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import indicator.IndicatorPagerBinder

/**
 * Acts as a NestedScrollingParent3 for its children, so the child's scroll events are routed
 * through the overrides below.
 */
class VideoDetailsOldLayout : ConstraintLayout, NestedScrollingParent3 {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    private val tabAdapter: VideoDetailTabAdapter
    /**
     * Records the accepted scroll axes between onNestedScrollAccepted and onStopNestedScroll.
     */
    private val mParentHelper = NestedScrollingParentHelper(this)

    private var videoHeight = 0
    private var indicatorHeight = 0
    private var mWidthPixels = 0
    private var adStatusListener: AdStatusListener? = null
    /**
     * This value is read from the platform dimension once, on first access, and is 0 if that
     * resource is missing.
     */
    private val statusHeight by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private val topBarHeight by lazy {
        DensityUtil.dp2px(context, 50).toInt()
    }

    /**
     * Computed once, on first access, so later changes to the navigation bar are not reflected.
     */
    private val naviBarHeight by lazy {
        getNavigationBarHeight()
    }

    /**
     * The checks run in order, and any one of them can return 0 early. Otherwise the height is the
     * platform navigation_bar_height dimension, and it is 0 if that lookup fails or throws.
     */
    private fun getNavigationBarHeight(): Int {
        //获取此属性的资源id 如果有底部导航栏则可以获取到该资源 否则不能获取到
        val identifier =
            context.getResources().getIdentifier("config_showNavigationBar", "bool", "android")
        if (identifier > 0 && context.getResources().getBoolean(identifier) != true) {
            //有资源id，但是值为false，就是连底部虚拟按键都隐藏了，导航栏高度为0
            return 0
        }

        // When isLaJi is set, context must be an Activity, or the cast throws a
        // ClassCastException.
        if (isLaJi) {
            //拉基特殊处理
            var backgroundView: View? =
                (context as Activity).findViewById(android.R.id.navigationBarBackground)
            if (backgroundView == null || backgroundView.visibility != View.VISIBLE) {
                return 0
            }
        }

        //华为、荣耀手机隐藏底部导航栏后，导航栏高度为0
        if (Build.BRAND.lowercase(Locale.getDefault()).contains("huawei") || Build.BRAND.lowercase(Locale.getDefault())
                .contains("honor")
        ) {
            // A Settings.Global value of 1 is treated here as a hidden bar.
            val isNotch = Settings.Global.getInt(
                context.getContentResolver(), "navigationbar_is_min", 0
            ) == 1
            if (isNotch) {
                return 0
            }
        }
        val resources = context.getResources()
        var navigationBarHeight = 0
        //根据资源ID获取到高度值
        val navigationBarResultId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )
        if (navigationBarResultId > 0) {
            try {
                navigationBarHeight = resources.getDimensionPixelSize(navigationBarResultId)
            } catch (ignored: Exception) {
            }
        }

        return navigationBarHeight
    }

    /**
     * setVideo resets this to 0. onNestedPreScroll only scrolls this layout while scrollY is below
     * it.
     */
    private var canScroll = 0

    private var minVideoHeight = 0

    private lateinit var mBinding: VideoDetailsOldBinding

    /**
     * True when Build.BRAND equals oppo or vivo, ignoring case.
     */
    private val isLaJi: Boolean

    private var isLaJiNaviBarShow: Boolean? = null

    private var nestedScrollEnabled: Boolean = false

    init {
        // Inflating must happen first, because the adapter lambda and every later step read
        // mBinding.
        mBinding = VideoDetailsOldBinding.inflate(LayoutInflater.from(context), this)
        // Tapping a tab moves viewPager to that tab's index.
        tabAdapter = VideoDetailTabAdapter { _, _, index ->
            mBinding.viewPager.setCurrentItem(index)
        }
        nestedScrollEnabled = true

        val brand = Build.BRAND
        isLaJi = brand.equals("oppo", true) || brand.equals("vivo", true)

        mWidthPixels = ScreenUtil.getDisplayMetrics(context).widthPixels
        indicatorHeight = DensityUtil.dp2px(context, 41).toInt()
        // The value is a 16:9 video height plus the indicator. For example, with a width of 1080
        // and a 41dp indicator at density 3 (123px), it is 607 + 123 = 730.
        minVideoHeight = mWidthPixels * 9 / 16 + indicatorHeight
        val magicIndicator = mBinding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = tabAdapter
        magicIndicator.setNavigator(commonNavigator)
        IndicatorPagerBinder.bind(mBinding.magicIndicator, mBinding.viewPager)

        mBinding.btnBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-click time, so a click within 500 ms of the
            // previous one is ignored.
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    if (context is Activity) {
                        (context as Activity).onBackPressed()
                    }
                }
            }
        })
        mBinding.topToolbar
            .setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        // Expands the collapsed video back to 16:9 and resumes playback.
                        zoomIn()
                        SinglePlayer.getInstance(context).play()
                    }
                }
            })
    }

    fun enableTipsNoMore(enable: Boolean) {
        mBinding.layoutVideoPage.setNestedScrollingEnabled(enable)
    }

    private var lastChangeTime = 0L

    /**
     * Collapsing only starts when scrolling up (dy > 0), the video is not already at top-bar
     * height, and more than 500 ms have passed since the last toggle. The whole dy is then
     * consumed so the child does not scroll during the animation.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        //上滑时将视频收起为顶部栏
        if (System.currentTimeMillis() - lastChangeTime > 500 && dy > 0 && mBinding.layoutVideoPage.height != topBarHeight) {
            lastChangeTime = System.currentTimeMillis()
            zoomOut()
            consumed[1] = dy
        }

        // The remaining distance is canScroll minus scrollY. For example, with canScroll 100,
        // scrollY 40 and dy 80, this layout consumes min(60, 80) = 60 and scrolls by it. This
        // write to consumed[1] replaces the one above.
        val disY = canScroll - scrollY
        if (dy > 0 && disY > 0) {
            consumed[1] = disY.coerceAtMost(dy)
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
        type: Int
    ) {
        // The call passes a null array, so onNestedScrollInternal returns at once for this older
        // overload.
        onNestedScrollInternal(dyUnconsumed, type, null)
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        onNestedScrollInternal(dyUnconsumed, type, consumed)
    }

    //下拉时将收起的视频展开
    private fun onNestedScrollInternal(dyUnconsumed: Int, type: Int, consumed: IntArray?) {
        // Only the NestedScrollingParent3 overload supplies an array to report consumption into.
        consumed ?: return

        // Expands when the child cannot scroll further down (dyUnconsumed < 0) and the video is
        // collapsed. The 500 ms gap stops it from re-collapsing at once.
        if (System.currentTimeMillis() - lastChangeTime > 500 && dyUnconsumed < 0 && mBinding.layoutVideoPage.height == topBarHeight) {
            lastChangeTime = System.currentTimeMillis()
            zoomIn()
            consumed[1] = dyUnconsumed
            return
        }


        val scrollY = scrollY
        if (dyUnconsumed < 0) {
            // Scrolls back toward scrollY 0 without going past it. For example, with scrollY 30
            // and dyUnconsumed -50, consumed is max(-30, -50) = -30, which brings scrollY to 0.
            consumed[1] = (-scrollY).coerceAtLeast(dyUnconsumed)
            scrollBy(0, consumed[1])
            if (consumed[1] < 0) {
                resetViewSize()
            }
        }


        println("dyUnconsumed:$dyUnconsumed")
    }

    private fun zoomIn() {
        // The transition must begin before the constraints change so that the 250 ms animation
        // captures the change.
        TransitionManager.beginDelayedTransition(
            this,
            AutoTransition().setDuration(250)
        )
        val set = ConstraintSet()
        set.clone(this)
        set.setDimensionRatio(R.id.layout_video_page, "16:9")
        // A height of 0 means match-constraint, so the height comes from the width through the
        // 16:9 ratio. For example, a width of 1080 gives 607.
        set.constrainHeight(R.id.layout_video_page, 0)
        set.applyTo(this)
        mBinding.topToolbar.visibility = View.GONE
        mBinding.videoPager.visibility = View.VISIBLE
    }

    private fun zoomOut() {
        TransitionManager.beginDelayedTransition(
            this,
            AutoTransition().setDuration(250)
        )
        val set = ConstraintSet()
        set.clone(this)
        set.setDimensionRatio(R.id.layout_video_page, "0:0")
        // Fixes the height at topBarHeight, which is what isShrink and the nested-scroll checks
        // compare against.
        set.constrainHeight(R.id.layout_video_page, topBarHeight)
        set.applyTo(this)
        mBinding.videoPager.visibility = View.GONE
        mBinding.topToolbar.visibility = View.VISIBLE
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    fun onScreenOrientationChanged(orientation: Int) {
        // Only portrait enables this parent's nested scrolling, and only landscape enables it on
        // layoutVideoPage. Any other orientation value disables both.
        nestedScrollEnabled = orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mBinding.layoutVideoPage.isNestedScrollingEnabled =
            orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Refuses the scroll when the player is locked or nested scrolling is off. With no
        // listener set, the elvis yields true and the negation gives false, so nothing scrolls
        // until setAdShowListener is called. A listener that reports an ad showing also blocks it.
        return if (SinglePlayer.getInstance(context)
                .player().isLocked() || !nestedScrollEnabled
        ) false else !(adStatusListener?.adShowing() ?: true)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        mParentHelper.onStopNestedScroll(target, type)
    }

    fun setAdShowListener(listener: AdStatusListener) {
        adStatusListener = listener
    }

    fun setCommentCount(count: Long?) {
        // A null count is shown as 0. notifyDataSetChanged redraws the tab titles.
        tabAdapter.setCommentNumber(count ?: 0)
        tabAdapter.notifyDataSetChanged()
    }


    fun setVideo(width: Int, height: Int, now: Boolean) {
        scrollTo(0, 0)
        // The video height is the 16:9 height derived from the screen width, which is
        // minVideoHeight minus the indicator.
        videoHeight = minVideoHeight - indicatorHeight
        canScroll = 0
        if (now) resetViewSize()
    }

    private fun resetViewSize() {
    }

    val videoPager: ViewPager2
        get() {
            return mBinding.videoPager
        }

    val viewPager: ViewPager2
        get() {
            return mBinding.viewPager
        }

    val isShrink: Boolean
        get() = mBinding.layoutVideoPage.height == topBarHeight

    fun setFullScreen(fullScreen: Boolean) {
        // Resets any nested-scroll offset before the constraints change.
        scrollTo(0, 0)
        val set = ConstraintSet()
        set.clone(this)
        if (fullScreen) {
            // With a height of 0 and the bottom connected to the parent's bottom, the video fills
            // the whole layout while the tabs are hidden.
            set.constrainHeight(R.id.layout_video_page, 0)
            set.setMargin(R.id.layout_video_page, ConstraintSet.TOP, 0)
            set.connect(R.id.layout_video_page, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
            set.setDimensionRatio(R.id.layout_video_page, "0:0")
            set.setVisibility(R.id.magic_indicator, View.GONE)
            set.setVisibility(R.id.view_pager, View.GONE)
        } else {
            // Restores the fixed videoHeight set by setVideo and frees the bottom edge so the
            // indicator and pager sit below it.
            set.constrainHeight(R.id.layout_video_page, videoHeight)
            set.setMargin(R.id.layout_video_page, ConstraintSet.TOP, 0)
            set.clear(R.id.layout_video_page, ConstraintSet.BOTTOM)
            set.setDimensionRatio(R.id.layout_video_page, "16:0")
            set.setVisibility(R.id.magic_indicator, View.VISIBLE)
            set.setVisibility(R.id.view_pager, View.VISIBLE)
        }
        set.applyTo(this)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
