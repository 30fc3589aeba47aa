/*
 * Drives an end-of-video overlay whose state comes entirely from show(). That method stores the
 * reporting data and the current and next items, and blurs the current cover into the background.
 * It then calls layout(), which adjusts button visibility and landscape spacing, and
 * setButtonDifferentStatus decides whether the next-item panel appears. Construction does one-time
 * setup: the share buttons follow the share provider's switches and teenager mode, and each button
 * gets its click handler. In landscape with a next item, an RxJava timer counts down and then
 * calls Callback.next(). Any intercepted touch, or detaching from the window, disposes that timer.
 * setCallback must be called first, or clicks and the countdown reach no host.
 */
package com.yixia.youguo.widget.item

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.binding2.PlayEndDetailBinding
import io.reactivex.rxjava3.core.Flowable
import com.ixrorel.basic.ui.BasicActivity
import com.ixrorel.basic.view.OnSingleClickListener
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.util.ShareTools
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.remote.VideoShareProvider
import com.yixia.module.video.core.util.PackageChecker
import com.yixia.youguo.R
import com.yixia.youguo.page.video.VideoDetailsActivity
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import analytics.Analytics
import account.UserManager
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * End-of-playback overlay: replay, share and, in landscape when a next item exists, a preview of
 * it with an optional auto-advance countdown. It shows whenever its host shows.
 */
class PlayEndDetailWidget @SuppressLint("ClickableViewAccessibility") constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Delegates with no attributes and a zero default style.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Resolved once per widget. canAutoPlay() reads it each time show() runs, so a changed setting
     * is seen on the next show.
     */
    private val mAPConfig =
        ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    private var callback: Callback? = null
    /**
     * Set only by show(). The share listener reads it at click time, so it shares whatever item
     * was shown last.
     */
    private var current: ContentMediaVideoBean? = null
    /**
     * Read by setButtonDifferentStatus to decide whether the next-item panel is visible. It stays
     * null until show() is called.
     */
    private var next: ContentMediaVideoBean? = null
    /**
     * Holds the running countdown, so that a new show(), a touch or detaching can cancel it before
     * it calls Callback.next().
     */
    private var disposable: Disposable? = null

    /**
     * The layout is inflated into this view the first time the binding is used, which is during
     * init.
     */
    private val mBinding: PlayEndDetailBinding by lazy {
        PlayEndDetailBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Used only to fill the source and channelId fields of the replay analytics event.
     */
    private var mLogData: LogData? = null

    init {

        setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_70))

        if (!isInEditMode) {
            // If no share provider is found, the share buttons keep the visibility set in the
            // layout file.
            ARouter.getInstance().navigation(VideoShareProvider::class.java)?.let {
                mBinding.btnWechat.visibility = if (it.wechatEnable()) View.VISIBLE else View.GONE
                mBinding.btnGroup.visibility = if (it.wechatEnable()) View.VISIBLE else View.GONE
                mBinding.btnQq.visibility = if (it.qqEnable()) View.VISIBLE else View.GONE
                mBinding.btnQz.visibility = if (it.qqEnable()) View.VISIBLE else View.GONE
                mBinding.btnWeibo.visibility = if (it.wbEnable()) View.VISIBLE else View.GONE
            }
        }

        // The divider is shown only when at least one share button is visible. For example, with
        // only Weibo enabled the line stays visible; with none enabled it is hidden.
        mBinding.viewLine.visibility =
            if (mBinding.btnWeibo.visibility == View.VISIBLE || mBinding.btnQq.visibility == View.VISIBLE || mBinding.btnQz.visibility == View.VISIBLE || mBinding.btnWechat.visibility == View.VISIBLE || mBinding.btnGroup.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // Returning true consumes every touch on rootView, so taps on empty overlay space do not
        // fall through to views behind it.
        mBinding.rootView.setOnTouchListener { _, _ ->
            true
        }

        // Each throttled listener keeps its own timestamp. A click within 500 ms of the last
        // accepted click is dropped: clicks at 1000 and 1300 ms leave only the first, while a
        // click at 1600 ms passes. Dropped clicks do not move the timestamp.
        mBinding.btnBack.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (v != null) {
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Outside a BasicActivity the back button does nothing.
                        if (context is BasicActivity) {
                            (context as BasicActivity).onBackPressed()
                        }
                    }
                }
            }
        })

        mBinding.layoutBottom.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (v != null) {
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Does nothing until setCallback has been called.
                        callback?.next()
                    }
                }
            }
        })

        mBinding.btnReplay.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (v != null) {
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        Analytics.report(
                            1, "video_retry_play_click", mapOf(
                                "source" to mLogData?.source, "channelId" to mLogData?.keyword
                            )
                        )
                        callback?.replay()
                    }
                }
            }
        })

        // One listener instance is shared by all five share buttons. The clicked view is passed to
        // PackageChecker, so the view decides the share target.
        object : OnSingleClickListener() {

            override fun onDo(view: View) {
                PackageChecker(0).share(view, ShareTools().get(current))
            }

        }.let {
            mBinding.btnWechat.setOnClickListener(it)
            mBinding.btnGroup.setOnClickListener(it)
            mBinding.btnWeibo.setOnClickListener(it)
            mBinding.btnQq.setOnClickListener(it)
            mBinding.btnQz.setOnClickListener(it)
        }

        // The back button stays visible in portrait only inside VideoDetailsActivity. In landscape
        // it stays unless teenager mode or layout() hides it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && context !is VideoDetailsActivity) {
            mBinding.btnBack.visibility = View.GONE
        }
        // Teenager mode is checked only at construction. No code in this class shows these views
        // again afterwards.
        if (UserManager.teenagerMode().isOpen()) {
            mBinding.btnBack.visibility = View.GONE
            mBinding.btnQq.visibility = View.GONE
            mBinding.btnQz.visibility = View.GONE
            mBinding.btnWechat.visibility = View.GONE
            mBinding.btnGroup.visibility = View.GONE
            mBinding.btnWeibo.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
        }
    }

    private fun canAutoPlay(): Boolean {
        return mAPConfig.canAutoPlay()
    }

    private fun layout(current: ContentMediaVideoBean?, next: ContentMediaVideoBean?) {
        // Any item that is null, has no info, or has an info type other than 2 hides the back
        // button, the share buttons and the divider. Nothing in this class makes them visible
        // again, so they stay hidden for later show() calls too.
        if (current == null || current.info == null || current.info!!.type != 2) {
            mBinding.btnBack.visibility = View.GONE
            mBinding.btnQq.visibility = View.GONE
            mBinding.btnQz.visibility = View.GONE
            mBinding.btnWechat.visibility = View.GONE
            mBinding.btnGroup.visibility = View.GONE
            mBinding.btnWeibo.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
        }

        // In landscape, the centre group is pinned 170 dp from both parent edges. Its chain,
        // headed by btn_replay, is set to spread inside, so the outer buttons touch the group's
        // edges.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(
                R.id.layout_center, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                DensityUtil.dp2px(context, 170f).toInt()
            )
            constraintSet.connect(
                R.id.layout_center, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                DensityUtil.dp2px(context, 170f).toInt()
            )
            constraintSet.applyTo(this)
            val layoutCenter = findViewById<ConstraintLayout>(R.id.layout_center)
            val childSet = ConstraintSet()
            childSet.clone(layoutCenter)
            childSet.setHorizontalChainStyle(R.id.btn_replay, ConstraintSet.CHAIN_SPREAD_INSIDE)
            childSet.applyTo(layoutCenter)
        }
        // Always called with changeMargin false, so only the next-item panel visibility changes
        // here.
        setButtonDifferentStatus(resources.configuration.orientation)
    }

    /**
     * @param orientation 当前的横竖屏
     * @param changeMargin 是否改变间距
     */
    fun setButtonDifferentStatus(orientation: Int, changeMargin: Boolean = false) {
        // 横屏展示下一条，竖屏始终隐藏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Reads the stored next field, so the result depends on the last show() call.
            mBinding.layoutBottom.visibility =
                if (this@PlayEndDetailWidget.next == null) View.GONE else View.VISIBLE
        } else {
            mBinding.layoutBottom.visibility = View.GONE
        }

        // 设置左右间距
        if (changeMargin) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // setMargin changes only the margin of the existing start and end connections. For
            // example, the 170 dp set by layout() in landscape becomes 30 dp.
            constraintSet.setMargin(
                R.id.layout_center, ConstraintSet.START, DensityUtil.dp2px(context, 30f).toInt()
            )
            constraintSet.setMargin(
                R.id.layout_center, ConstraintSet.END, DensityUtil.dp2px(context, 30f).toInt()
            )
            constraintSet.applyTo(this)
        }
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * 显示结束页
     */
    fun show(reportInfo: LogData?, current: ContentMediaVideoBean?, next: ContentMediaVideoBean?) {

        mLogData = reportInfo
        this.current = current
        this.next = next

        current?.cover?.let {
            // The blur runs in Fresco's postprocessor on the decoded image. The old controller is
            // passed in so the view can reuse it.
            mBinding.bgCover?.controller = Fresco.newDraweeControllerBuilder()
                .setOldController(mBinding.bgCover?.controller).setImageRequest(
                    ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(it.url)).setPostprocessor(IterativeBoxBlurPostProcessor(3, 10)).build()
                ).build()
        }

        layout(current, next)

        // The next-item preview and the countdown exist only in landscape with a next item. In any
        // other case an earlier countdown is not disposed by this call.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && next != null) {
            next.cover?.run {
                mBinding.ivCover.setImageURI(url)
            }
            next.info?.run {
                mBinding.tvTitle.text = title
            }
            // Cancels any countdown left from an earlier show(), so two timers never both call
            // next().
            disposable?.dispose()
            if (canAutoPlay()) {
                // 3秒后自动滑倒下一条
                disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // intervalRange emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds. The label
                        // therefore reads 3s, 2s, 1s and then 0s.
                        val string =
                            String.format(Locale.CHINA, "%ds 后自动播放", 3 - it)
                        mBinding.tvCountdown.text =
                            SpannableString(string).apply {
                                // Colours the first two characters, the digit and the "s". This
                                // holds only while the count is one digit, which it always is
                                // here.
                                setSpan(
                                    ForegroundColorSpan(0xfff82d49.toInt()),
                                    0,
                                    2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                    }.doOnComplete { mBinding.tvCountdown.text = "推荐视频" }
                    .doOnTerminate { callback?.next() }
                    .subscribe()
            } else {
                // Without auto-play the panel only shows the "recommended video" label, and moving
                // on waits for a click on layoutBottom.
                mBinding.tvCountdown.text = "推荐视频"
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so that a removed overlay cannot call next().
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch that passes through this layout cancels auto-advance. This includes taps on
        // the replay or share buttons. The touch itself is still delivered as usual.
        disposable?.dispose()
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * next() is called by a click on the preview panel and when the countdown completes. replay()
     * is called by the replay button.
     */
    interface Callback {

        /**
         * 滑动下一个
         */
        fun next()

        /**
         * 重新播放
         */
        fun replay()
    }
}
