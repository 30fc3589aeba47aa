/*
 * Overlays paster ads (front, center and after) on a video player and drives them from playback
 * state. A state listener registered in onCreate starts a 250 ms polling loop while the player is
 * ready and playing, and each tick runs executeAdCheck, which loads a center or after ad view and
 * decides when to show it or its tips. The front ad is requested when playback starts near
 * position zero, and the after ad is shown when playback ends. The ad callbacks pause the player
 * while an ad shows and either resume it or advance to the next item when the ad finishes. Boolean
 * flags shared by these paths record which ads were requested and displayed; the host lifecycle,
 * given through observer(), pauses and resumes the ad and holds back finish handling until the
 * host is resumed.
 */
package com.yixia.youguo.widget.ad

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget
import com.yixia.youguo.R
import util.DensityUtil
import com.yixia.youguo.util.ad.AdShowManager
import com.yixia.youguo.util.ad.AdViewManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

/**
 * Paster ad widget shown over the player
 */
class PasterWidget(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RemotePlayerWidget(context, attr, defStyleAttr), LifecycleEventObserver {

    constructor(context: Context, attr: AttributeSet? = null) : this(context, attr, 0)

    /**
     * Auto-play provider looked up through ARouter; it is read only in playNext to decide whether
     * to advance to the next item.
     */
    private val mAPConfig = ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    private var TAG = "vvvv"

    /**
     * 控制面板
     */
    private var landscapeWidget: PlayerControlLandscapeWidget? = null

    /**
     * ad listener
     */
    private var listener: NativeAdListener? = null

    /**
     * lifecycle
     */
    private var lifecycle: WeakReference<Lifecycle>? = null

    /**
     * ad view: current paster ad
     */
    private var adView: IAdView? = null


    /**
     * Holds the single polling subscription; it is disposed on pause, error, recycle and any
     * non-ready state, and replaced on each startProgress.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Set when an ad finishes while the host is not RESUMED; ON_RESUME clears it and replays
     * adListener.onFinish.
     */
    private var pasterAdIsPlayFinish = false

    /**
     * Keeps the front ad to one request per media; unlike the center and after flags it is cleared
     * only when onBindData sees a different media id.
     */
    private var hasFrontPasterAdRequest = false

    /**
     * The request flag is set once a center ad view has loaded, and the display flag is set once
     * executeAdCheck has tried to show it.
     */
    private var hasCenterPasterAdRequest = false
    private var hasCenterPasterAdDisplay = false

    /**
     * The request flag is set once an after ad view has loaded, and the display flag is set when
     * onPlayEnd shows it.
     */
    private var hasAfterPasterAdRequest = false
    private var hasAfterPasterAdDisplay = false

    /**
     * ad tips
     */
    private val tipsView by lazy {
        // Built lazily on first access as a 12sp white label, 22dp high, at the top end with a 9dp
        // top margin and an 8dp end margin; the first visibility change in adListener creates it.
        context.run {
            TextView(this).apply {
                gravity = Gravity.CENTER
                setTextColor(context.getColor(R.color.white))
                textSize = 12F
                setPadding(DensityUtil.dp2px(context, 5).toInt(), 0, DensityUtil.dp2px(context, 5).toInt(), 0)
                background = ContextCompat.getDrawable(context,R.drawable.shape_color_000000_r4_a30)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(context, 22).toInt()
                ).apply {
                    gravity = Gravity.END
                    setMargins(0, DensityUtil.dp2px(context, 9).toInt(), DensityUtil.dp2px(context, 8).toInt(), 0)
                }
            }
        }
    }
    /**
     * Full-size wrapper for the tips label, attached to this widget only when showAdTips finds it
     * has no parent.
     */
    private val tipsLayout by lazy {
        FrameLayout(context).apply {
            addView(tipsView)
        }
    }

    /**
     * 视频信息
     */
    private var media: ContentMediaVideoBean? = null

    /**
     * 广告联盟监听器
     */
    private val adListener = object : NativeAdListener {
        // While an ad prepares, both the tips and the ad view stay hidden, and the event is
        // forwarded to the external listener.
        override fun onAdInit() {
            tipsView.visibility = View.GONE
            adView?.isVisible(false)
            listener?.onAdInit()

        }

        override fun onFinish() {
            adView?.isVisible(false)

            /**
             * 不在前台时，不走广告播放完成的后续业务，等恢复后再处理
             */
            if (lifecycle?.get()?.currentState == Lifecycle.State.RESUMED) {
                // Returns true only if an after ad was both loaded and shown, and in that case it
                // has already called playNext. Example: when a center ad finishes, the after flags
                // are false, so the current video resumes.
                val adAfterFinishPlayNext = adAfterFinishPlayNext()
                if (adAfterFinishPlayNext.not()) {
                    controlCallback?.player()?.play()
                }
                listener?.onFinish()

                // Clearing the flags lets the next polling tick request a new center or after ad.
                resetCenterAndAfterAdStatus()
            } else {
                // The wait also applies when observer() was never called or the weakly held
                // lifecycle is gone, because the state check then compares null with RESUMED.
                pasterAdIsPlayFinish = true
            }
        }

        // Shows the ad view, counts the show through AdShowManager, and pauses the video if it is
        // playing.
        override fun onStartShow() {
            tipsView.visibility = View.GONE
            adView?.isVisible(true)
            listener?.onStartShow()
            AdShowManager.addPasterShowCount()

            /**
             * ad pause
             */
            controlCallback?.player()?.run {
                if (playStatus().isPlaying()) {
                    pause()
                }
            }
        }
    }

    /**
     * 播放器状态监听器
     */
    private val playStateListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            // May request and show the front ad first; its return value is not used. If an ad is
            // then showing, the video is paused; otherwise polling starts only when the player
            // reports that it is playing.
            isFrontPasterDisplay()
            if (adView?.adShowing() == true) {
                controlCallback?.player()?.pause()
            } else if (controlCallback?.isPlaying() == true) {
                startProgress()
            }
        }

        override fun onPlayPause() {
            progressDisposable?.dispose()
        }

        override fun onPlayError(throwable: PlaybackException?) {
            progressDisposable?.dispose()
        }

        override fun onRecycle(isBind: Boolean) {
            // Stops polling, then drops the ad view and clears the center and after flags through
            // destroy.
            progressDisposable?.dispose()
            destroy()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Polling runs only in STATE_READY while playing; buffering, idle or ended states stop
            // it.
            if (playbackState == Player.STATE_READY && controlCallback?.isPlaying() == true) {
                startProgress()
            } else {
                progressDisposable?.dispose()
            }
        }

        override fun onPlayEnd() {
            this@PasterWidget.onPlayEnd()
        }
    }

    /**
     * 后贴广告播放完成后，继续播放下一个视频
     */
    fun adAfterFinishPlayNext(): Boolean {
        // The after ad counts as shown only when it was both loaded and displayed.
        val hasAfterShowAd = hasAfterPasterAdRequest && hasAfterPasterAdDisplay
        if (hasAfterShowAd) {
            playNext()
        }
        return hasAfterShowAd
    }

    override fun onControllerShow() = Unit

    override fun onControllerHide() = Unit

    /**
     * 重置所有广告所需的状态值，用于当跳到下一个播放内容时，可以继续展示广告
     */
    override fun reset() {
        // Leaves hasFrontPasterAdRequest untouched, so rebinding the same media does not request a
        // second front ad.
        destroy()
    }

    /**
     * 广告三个点击事件
     */
    fun adClick() {
        adView?.adClick()
    }

    /**
     * 判断广告是否正在展示
     */
    fun adShowing() = adView?.adShowing() ?: false

    /**
     * 销毁资源
     */
    fun destroy() {
        // Resets flags and hides tips before the ad view is destroyed and the reference is
        // cleared; later calls to adShowing return false.
        resetCenterAndAfterAdStatus()
        tipsView.visibility = View.GONE
        adView?.destroy()
        adView = null
    }

    /**
     * 监听生命周期，恢复或暂停广告
     */
    fun observer(owner: Lifecycle) {
        // The lifecycle is held weakly; onFinish reads its current state, and this widget receives
        // ON_RESUME and ON_PAUSE through onStateChanged.
        this.lifecycle = WeakReference(owner)
        this.lifecycle?.get()?.addObserver(this)
    }

    /**
     * 绑定数据，这里需要监听加载的视频文件是否发生变化，是用来当播放下一内容时，
     * 判断是否重新加载中贴和后贴广告
     */
    override fun onBindData(
        position: Int, media: ContentMediaVideoBean?, logData: LogData?, payload: Bundle?
    ) {
        // Resets only when a previous media with a non-null id is replaced by a different id; the
        // first bind and a rebind of the same id keep every flag.
        this.media?.run {
            if (id != null && id != media?.id) {
                resetCenterAndAfterAdStatus()
                hasFrontPasterAdRequest = false
            }
        }
        this.media = media

        // Finds the first sibling that is a PlayerControlLandscapeWidget, or null, so that
        // isLandScapeMore can check its more panel.
        landscapeWidget = (parent as? ViewGroup)?.children?.firstOrNull {
            it is PlayerControlLandscapeWidget
        }?.let {
            it as? PlayerControlLandscapeWidget
        }
    }

    /**
     * 将播放器状态监听器添加到播放器中
     */
    override fun onCreate(controlCallback: ControlCallback,actionCallback: ((Int) -> Unit)?) {
        super.onCreate(controlCallback,actionCallback)
        // Without this registration there is no polling, no front ad and no after ad for this
        // player.
        controlCallback.player()?.addOnPlayStateListener(playStateListener)
    }

    /**
     * 获取播放器状态监听器
     */
    fun stateListener() = playStateListener

    /**
     * 设置广告联盟回调
     */
    fun setNativeAdListener(listener: NativeAdListener) {
        this.listener = listener
    }


    /**
     * 根据播放器进度和播放位置判断当前是否处于前贴广告阶段，是则请求前贴广告
     */
    private fun isFrontPasterDisplay(): Boolean {
        return runBlocking {
            val progress = controlCallback?.player()?.playStatus()?.progress() ?: 0L
            val playPosition =
                (controlCallback?.player() as? DefaultPlayer)?.playPosition(context) ?: 0L
            val isFrontPasterDisplay =
                !hasFrontPasterAdRequest && progress <= 0L && playPosition <= 3
            if (isFrontPasterDisplay) {
                // The duration is passed as an Int and is 0 when the media or its video is
                // missing.
                requestFrontAd(
                    media?.video?.duration?.toInt() ?: 0
                )
            }
            isFrontPasterDisplay
        }

    }

    /**
     * 播放下一部
     */
    private fun playNext() {
        if (mAPConfig.canAutoPlay()) {
            // Action code 3 is handed to the host's actionCallback only when the auto-play config
            // allows it.
            actionCallback?.invoke(3)
        }
    }

    /**
     * ad view: 播放完毕
     */
    fun onPlayEnd() {
        // Shows the after ad only if it was loaded and not yet shown, AdShowManager allows it, and
        // the more panel is closed; otherwise it goes on to the next item. The display flag is set
        // first, so a later end event takes the playNext branch.
        if (hasAfterPasterAdRequest && !hasAfterPasterAdDisplay && AdShowManager.hasShowAfterAd() && isLandScapeMore().not()) {
            hasAfterPasterAdDisplay = true
            showAdView()
        } else {
            playNext()
        }
    }

    /**
     * 请求中贴广告
     */
    private fun requestCenterAd(current: Int, duration: Int): Boolean {
        // On a loaded view, the old ad is destroyed, and the new one is hidden, initialized, wired
        // to adListener, sized to fill the widget, and set as the only child. This also detaches
        // tipsLayout, so it is re-added later. If the manager returns null, nothing changes and
        // false is returned.
        AdViewManager.requestCenterPasterAdView(context, current, duration)?.let {
            adView?.destroy()
            adView = it
            it.isVisible(false)
            it.initAdView()
            it.setNativeAdListener(adListener)
            it.view().layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            removeAllViews()
            addView(it.view())
        } ?: return false
        return true
    }
    private fun requestAfterAd(current: Int, duration: Int): Boolean {
        // Uses the same adView slot, so loading an after ad discards any center ad held.
        AdViewManager.requestAfterPasterAdView(context, current, duration)?.let {
            adView?.destroy()
            adView = it
            it.isVisible(false)
            it.initAdView()
            it.setNativeAdListener(adListener)
            it.view().layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            removeAllViews()
            addView(it.view())
        } ?: return false
        return true
    }
    /**
     * 请求起播广告
     */
    private fun requestFrontAd(duration: Int): Boolean {
          if (hasFrontPasterAdRequest) return false
        // The flag is set before the request, so a failed front load is not retried for the same
        // media.
        hasFrontPasterAdRequest = true
        AdViewManager.requestPasterAdView(context, duration)?.let {
            adView?.destroy()
            adView = it
            it.isVisible(false)
            it.initAdView()
            it.setNativeAdListener(adListener)
            it.view().layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            removeAllViews()
            addView(it.view())
            // The front ad is shown at once, while center and after ads wait for their triggers.
            showAdView()
        } ?: return false
        return true
    }

    /**
     * 重置状态
     */
    private fun resetCenterAndAfterAdStatus() {
        // Does not touch hasFrontPasterAdRequest.
        pasterAdIsPlayFinish = false
        hasCenterPasterAdRequest = false
        hasCenterPasterAdDisplay = false
        hasAfterPasterAdRequest = false
        hasAfterPasterAdDisplay = false
    }




    /**
     * whether the landscape "more" panel is open
     */
    private fun isLandScapeMore() = landscapeWidget?.moreLayout()?.isOpen() == true

    /**
     * 广告提示
     */
    private fun showAdTips(tips: String?) {
        // Tips show only for non-null text while the more panel is closed; in every other case the
        // label is hidden.
        tips?.takeIf { isLandScapeMore().not() }
            ?.let {
                if (null == tipsLayout.parent) {
                    tipsLayout.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    addView(tipsLayout)
                }
                tipsView.visibility = View.VISIBLE
                tipsView.text = it
            }
            ?: run {
                tipsView.visibility = View.GONE
            }
    }

    /**
     * 广告展示
     */
    private fun showAdView() {
        // Showing is skipped while the landscape more panel is open.
        if (isLandScapeMore().not()) {
            adView?.showAd()
        }
    }

    /**
     * 每250毫秒根据播放进度检查一次广告
     */
    private fun startProgress() {
        // Disposing first keeps one loop running. The interval fires immediately and then every
        // 250 ms, and each tick is observed on the main thread.
        progressDisposable?.dispose()
        progressDisposable =
            Observable.interval(0, 250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                controlCallback?.player()?.run {
                    executeAdCheck(
                        playStatus().progress().toInt(), playStatus().duration().toInt()
                    )
                }
            }
    }

    /**
     * 广告校验
     */
    private fun executeAdCheck(progress: Int, duration: Int) {
        //重置中贴和后贴展示状态
        if (!hasCenterPasterAdRequest && !hasAfterPasterAdRequest) {
            //请求中贴广告
            val centerAd = requestCenterAd(progress, duration)
            // A successful load clears all center and after flags before marking the center ad. If
            // neither the center nor the after load succeeds, both are tried again on every tick.
            if (centerAd) {
                resetCenterAndAfterAdStatus()
                hasCenterPasterAdRequest = true
            }
        } else {
            //展示中贴广告
            val showCenterAd = hasCenterPasterAdRequest == true && hasCenterPasterAdDisplay == false && AdShowManager.hasShowCenterAD(progress, duration)
            // The center ad is shown once AdShowManager accepts the current progress and duration,
            // and only once per load.
            if (showCenterAd) {
                hasCenterPasterAdDisplay = true
                showAdView()
            }
        }

        // On a tick where the center load just succeeded, this branch is skipped, because the
        // center flag is already set.
        if (!hasAfterPasterAdRequest && !hasCenterPasterAdRequest) {
            //请求后贴广告
            val afterAd = requestAfterAd(progress, duration)
            // The after ad is requested only while no center ad is held, and a successful load
            // replaces the ad view with the after ad.
            if (afterAd) {
                resetCenterAndAfterAdStatus()
                hasAfterPasterAdRequest = true
            }
        }



        // Tips appear while a center ad is loaded but not yet displayed; a null tip text hides
        // them.
        if (hasCenterPasterAdRequest == true && hasCenterPasterAdDisplay == false) {
            //展示广告提示
            showAdTips(AdShowManager.getShowAdTips(progress, duration))

        } else if (tipsView.visibility == View.VISIBLE) {
            //广告展示完后隐藏提示
            tipsView.visibility = View.GONE
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The flag is cleared before the deferred finish is replayed. Otherwise the paused
                // ad view is restarted.
                if (pasterAdIsPlayFinish) {
                    pasterAdIsPlayFinish = false
                    adListener.onFinish()
                } else {
                    //恢复广告播放
                    adView?.start()
                }
            }

            // Pausing the host pauses only the ad view, not the video player.
            Lifecycle.Event.ON_PAUSE -> {
                //暂停广告播放
                adView?.pause()
            }

            else -> {

            }
        }
    }
}
