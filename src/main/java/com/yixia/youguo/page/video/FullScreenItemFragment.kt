/*
 * Plays one video item full screen and routes every playback command through a shared
 * ControlCallback. The Builder packs the item's arguments into a Bundle, and onCreate reads them
 * back into the media, the default source and a play report. onInitView then loads the cover,
 * subtitles, URL and surface onto a DefaultPlayer, and onSetListener wires the player listeners,
 * gestures and the parent and activity view models. Player callbacks start and stop a 250 ms
 * progress ticker, hide the cover once the player is ready, advance the playlist at the end, and
 * send a play report on recycle, error or view destruction. The EventBus registration lasts from
 * onViewCreated to onDestroyView.
 */
package com.yixia.youguo.page.video

import util.DensityUtil
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.event.ResizeModeEvent
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SubtitleStyle
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.MsgController
import com.yixia.module.video.core.util.PlayTipUtil
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.video.widget.VideoTryEndWidget
import com.yixia.youguo.util.VideoTryUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.video.report.PlayReportParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import event.FollowChangedEvent
import video.binding.FullScreenItemBinding
import java.util.concurrent.TimeUnit

/**
 * 支持全屏手势
 */
class FullScreenItemFragment : BaseFragment<FullScreenItemBinding>() {

    /**
     * Collects arguments under the keys "videos", "is_series", "report_info" and "position", which
     * onCreate reads back. The action callback is set as a plain field on the fragment rather than
     * stored in the Bundle.
     */
    class Builder {
        private val args = Bundle()
        private var actionCallback: ((Int) -> Unit)? = null
        fun create(): FullScreenItemFragment {
            val fragment = FullScreenItemFragment()
            fragment.arguments = args
            fragment.actionCallback = actionCallback
            return fragment
        }

        fun setActionCallback(actionCallback: ((Int) -> Unit)?): Builder {
            this.actionCallback = actionCallback
            return this
        }

        fun setData(data: ContentMediaVideoBean?): Builder {
            args.putParcelable("videos", data)
            return this
        }

        fun setIsSeries(isSeries: Boolean): Builder {
            args.putBoolean("is_series", isSeries)
            return this
        }

        fun setLogData(data: LogData?): Builder {
            args.putParcelable("report_info", data)
            return this
        }

        fun setPosition(position: Int): Builder {
            args.putInt("position", position)
            return this
        }
    }

    /**
     * The runtime class's simple name, passed to playAction.onPlayerCreated as the player's source
     * name.
     */
    private val fromName = this::class.java.simpleName
    private var mBean: MediaVideoBean? = null
    /**
     * The default source picked by VideoUtils from the media's video; play() does nothing while
     * its playUrl is null.
     */
    private var mVideo: VideoSourceBean? = null
    private var mPosition: Int = 0
    private var mMedia: ContentMediaVideoBean? = null
    private var mLogData: LogData? = null
    private var mIsSeries: Boolean = false
    private var actionCallback: ((Int) -> Unit)? = null
    private var volumeTool: VolumeTool? = null
    private var lightnessTool: LightnessTool? = null

    /**
     * Resolved through ARouter when the fragment is constructed, so it is available before any
     * view exists.
     */
    private val playAction = ARouter.getInstance().navigation(PlayActionIProvider::class.java)
    private val interactModel: InteractViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so sibling items share one playlist and next/previous state;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val videoViewModel: VideoViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to the activity, so lock state and resize mode are shared by every fragment that
     * reads them.
     */
    private val pViewModel: PlayerViewModel by activityViewModels()

    private var progressDisposable: Disposable? = null
    private var resumeDisposable: Disposable? = null

    /**
     * Created lazily with the context at first access, which happens in onCreate when it is added
     * as a lifecycle observer.
     */
    internal val mPlayer by lazy { DefaultPlayer(context) }
    private val msgController = MsgController()

    /**
     * 处理播放相关回调
     */
    private val mPlayStateCallback = object : OnPlayStateListener {

        override fun onVideoSizeChanged(width: Int, height: Int, pixelRatio: Float) {
            // A zero width or height falls back to a ratio of 1; for example 1920 x 1080 with a
            // pixel ratio of 1 gives about 1.78.
            mBinding?.displayView?.setAspectRatio(if (height == 0 || width == 0) 1f else width * pixelRatio / height)
        }

        override fun onPlayPause() {
            mBinding?.displayView?.onPause()
            reportClickPause()
            //停止更新进度
            progressDisposable?.dispose()
        }

        override fun onPlayStart() {
            //定时器开启
            //onPlaybackStateChanged 中开启
            mBinding?.displayView?.onResume()
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            mBinding?.loadingWidget?.setLoading(isLoading)
        }

        // Only STATE_READY reacts: it hides the cover and shutter and starts the progress ticker.
        // Other states leave the UI unchanged.
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) {
                mBinding?.ivCover?.visibility = View.GONE
                mBinding?.exoShutter?.visibility = View.GONE
                startProgress()
            }
        }

        // Clears PlayingDao's callback only if it still points at this fragment's, so an item that
        // has since taken over playback keeps its own.
        override fun onRecycle(isSame: Boolean) {
            //停止更新进度
            progressDisposable?.dispose()
            resumeDisposable?.dispose()
            mBinding?.displayView?.onPause()
            if (PlayingDao.controlCallback == controlCallback) {
                PlayingDao.controlCallback = null
            }
            // Reports the current progress only when a report object exists; reportVideoPlay then
            // decides whether anything is sent.
            mPlayReport?.let { reportVideoPlay(null, mPlayer.playStatus().progress()) }
        }

        override fun onPlayEnd() {
            mBinding?.displayView?.onPause()
            progressDisposable?.dispose()
            // Asks the shared parent view model to move to the next item, so auto-advance is
            // driven from outside this fragment.
            videoViewModel.playNext()
        }

        override fun onPlayError(e: PlaybackException?) {
            mBinding?.displayView?.onPause()
            progressDisposable?.dispose()

            mPlayReport?.let { reportVideoPlay(e, mPlayer.playStatus().progress()) }
        }
    }

    /**
     * The single command surface used by the landscape controls and the remote player actions;
     * play() also installs it in PlayingDao.
     */
    private val controlCallback = object : ControlCallback {

        override fun player(): DefaultPlayer {
            return mPlayer
        }

        // Restarts through play() only when playing, so a paused player keeps its paused state
        // after the source changes.
        override fun onCallChangeSource(progress: Int) {
            //更换播放源
            if (mPlayer.playStatus().isPlaying()) {
                play()
            }
        }

        override fun onCallPlay() {
            play()
        }

        override fun onCallPause() {
            mPlayer.pause()
        }

        override fun onCallSubtitle(s: String?) {
            mPlayer.setSubtitle(s)
        }

        override fun onCallBack() {
            activity?.onBackPressed()
        }

        // While the user drags, the ticker is stopped so it cannot overwrite the thumb position.
        override fun onCallSeekStartTouch(seekBar: SeekBar) {
            //滑动开始停止更新进度
            progressDisposable?.dispose()
        }

        override fun onCallSeekStopTouch(seekBar: SeekBar) {
            //滑动停止，设置播放进度
            mPlayer.seekTo(seekBar.progress.toLong())
            // The ticker resumes only if playing; a paused player keeps the bar where the user
            // dropped it.
            if (mPlayer.playStatus().isPlaying()) {
                startProgress()
            }
        }

        override fun onCallSpeed(speed: Float) {
            //设置播放倍速
            mBinding?.widgetControlLandscape?.setSpeedText(speed)
            mPlayer.setSpeed(speed)
        }

        override fun onCallSeekTo(position: Long) {
            //指定播放进度
            mPlayer.seekTo(position)
        }

        override fun isPlaying(): Boolean {
            //是否正在播放
            return mPlayer.playStatus().isPlaying()
        }

    }

    private val gestureCallback = object : GestureCallback {

        override fun onStopTouch(eventType: Int) {
            // Any other event type returns here without touching the resize mode.
            if (eventType != 6) return

            // Types outside 1 to 3 show no message, but their mode is still posted.
            val type = mBinding?.displayView?.animAutoResize() ?: return
            val message = when (type) {
                1 -> "已恢复原始大小"
                2 -> "已切换至满屏"
                3 -> "已进入自由切换模式"
                else -> null
            }
            // This post reaches the resizeMode observer in onSetListener, which applies the mode
            // with animation.
            pViewModel.resizeMode.postValue(
                ResizeModeEvent(
                    type,
                    true
                )
            )
            msgController.show(mBinding?.tvMsgTop, message)
        }

        override fun onTransform(offsetX: Float, offsetY: Float, offsetZoom: Float) {
            //手动调整显示比例
            mBinding?.displayView?.transform(offsetX, offsetY, offsetZoom)
        }

    }

    override fun layoutRes(): Int = R.layout.m_video_fragment_full_screen_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing the lazy player here creates it and ties its lifecycle handling to this
        // fragment.
        lifecycle.addObserver(mPlayer)
        // Missing arguments leave the defaults: position 0, not a series, and no media.
        arguments?.let {
            mPosition = it.getInt("position")
            mMedia = it.getParcelable("videos")
            mLogData = it.getParcelable("report_info")
            mIsSeries = it.getBoolean("is_series", false)
        }
        mMedia?.let {
            mBean = it.video
            mVideo = VideoUtils.getDefaultSource(it.video)
            // The play report exists only when media is present; every reporting path checks it
            // for null first.
            mPlayReport = PlayReportBean(it, mLogData, 3)
        }
    }

    override fun onInitView(v: View) {
        // A black background is set only on API 28 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            v.setBackgroundColor(Color.BLACK)
        }

        mBinding?.widgetControlLandscape?.moreLayout()?.setViewModel(videoViewModel)

        val controller = mBinding?.playRootView
        playAction.onPlayerCreated(controller, fromName, controlCallback, actionCallback)

        if (playAction.autoShowController()) {
            // If the trial has already ended at the current progress, it waits 200 ms and hides
            // the controller; otherwise it shows the controller.
            lifecycleScope.launch {
                if (mMedia != null && VideoTryUtil.isVideoTryEnd(
                        mMedia!!,
                        mPlayer.player().progress()
                    )
                ) {
                    delay(200)
                    mBinding?.widgetControlLandscape?.hideController()
                } else {
                    mBinding?.widgetControlLandscape?.showController(true)
                }
            }
        }

        mMedia?.let { media ->
            mBinding?.widgetControlLandscape?.setMedia(media, mIsSeries)
            mBinding?.displayView?.let { displayView ->
                ViewCompat.setTransitionName(
                    displayView,
                    "share_video_${media.id}"
                )
            }
            mBinding?.playRootView?.let { root ->
                root.children.forEach {
                    if (it is RemotePlayerWidget) {
                        it.onBindData(
                            mPosition, media, mLogData
                        )
                    }
                }
            }
        }

        mMedia?.cover?.url?.let {
            // The cover is decoded at no more than a 300 dp square. Passing the old controller
            // lets Fresco reuse it.
            val px = DensityUtil.dp2px(v.context, 300).toInt()
            val resize = ResizeOptions(px, px)
            val imageRequest =
                ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(it))
                    .setResizeOptions(resize)
                    .build()
            mBinding?.ivCover?.let { view ->
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(mBinding?.ivCover?.controller)
                    .setImageRequest(imageRequest)
                    .build()
                view.controller = controller
            }
        }

        mBinding?.displayView?.also { displayView ->
            displayView.subtitleView()?.also {
                // Registering the subtitle view as a text output is what makes the player's
                // subtitle cues render in it.
                it.setStyle(SubtitleStyle(Color.WHITE, Int.MIN_VALUE, 0, 2, Color.BLACK, null))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                mPlayer.addTextOutput(it)
            }
        }

        // The URL is set before the surface type and setPlayer, so the display attaches to a
        // player that already has its media.
        mPlayer.setUrl(mMedia?.id, mMedia?.video)

        // VR video gets surface type 0 and any other video gets 1; the same VR check drives the
        // resize-mode post below.
        mBinding?.displayView?.setSurfaceType(if (VideoUtils.isVrType(mMedia?.video)) 0 else 1)
        mBinding?.displayView?.setPlayer(mPlayer)

        if (VideoUtils.isVrType(mMedia?.video)) {
            pViewModel.resizeMode.postValue(ResizeModeEvent(1, false))
        }
    }

    override fun onRequestData() {
        playAction.showGuide(activity, 1, mMedia)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only an automatic pause, so a video the user paused stays paused on return.
        if (mPlayer.playStatus().isAutoPause()) play()
    }

    override fun onSetListener(v: View) {
        mPlayer.addOnPlayStateListener(mPlayStateCallback)
        // Both listeners are added here, but onDestroyView removes only the landscape one.
        mPlayer.addOnPlayStateListener(mBinding?.widgetControlLandscape?.stateListener)

        // VR video takes clicks on the texture view; a double click is ignored while the screen is
        // locked.
        if (VideoUtils.isVrType(mMedia?.video)) mBinding?.displayView?.textureView()?.setOnClickListener(
            object : VrClick() {
                override fun onDoubleClick() {
                    if (pViewModel.lockScreen.value != true) mBinding?.widgetControlLandscape?.gestureCallback?.onDoubleClick(
                        2
                    )
                }

                override fun onSingleClick() {
                    mBinding?.widgetControlLandscape?.gestureCallback?.onSingleClick(2)
                }
            })

        mBinding?.displayView?.setOnClickListener(object : View.OnClickListener {
            // The last accepted click time. Ignored clicks do not update it: accepting one at 1000
            // ms, a click at 1300 ms is dropped (300 < 500) and one at 1600 ms is accepted (600
            // since 1000).
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // In landscape this listener does nothing once the debounce passes.
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //竖屏只允许修改播放状态
                    if (mPlayer.playStatus().isPlaying()) mPlayer.pause() else play()
                }
            }
        })

        mBinding?.widgetControlLandscape?.let {
            it.addGestureCallback(gestureCallback)
            it.setControlCallback(controlCallback)
            it.setVolumeTool(volumeTool)
            it.setLightnessTool(lightnessTool)
        }

        //锁屏
        pViewModel.lockScreen.observe(viewLifecycleOwner) {
            // isResumed is passed so the widget can tell whether this item is the visible, resumed
            // one.
            mBinding?.widgetControlLandscape?.setLock(it, isResumed)
        }
        //显示比例
        pViewModel.resizeMode.observe(viewLifecycleOwner) {
            mBinding?.displayView?.changeResizeMode(it.resizeMode, it.withAnim)
            mBinding?.widgetControlLandscape?.showRestorePlaySize(it.resizeMode)
        }
        // Both the landscape widget and its more-layout observe the interaction model before
        // post() requests data for this media.
        interactModel.observe(viewLifecycleOwner, mBinding?.widgetControlLandscape)
        interactModel.observe(viewLifecycleOwner, mBinding?.widgetControlLandscape?.moreLayout())
        mBinding?.widgetControlLandscape?.setViewModel(videoViewModel, interactModel, pViewModel)
        interactModel.post(mMedia, mLogData)

        //上下视频
        videoViewModel.listChange.observe(viewLifecycleOwner) {
            // Prev/next buttons follow the shared playlist on every list change, and the visible
            // window's start and size go to the more-media list.
            mBinding?.widgetControlLandscape?.playPreviousBtn()?.isEnabled =
                videoViewModel.havePrevious()
            mBinding?.widgetControlLandscape?.playNextBtn()?.isEnabled = videoViewModel.haveNext()
            mBinding?.widgetControlLandscape?.setMoreMedia(
                it.start,
                it.size,
                videoViewModel.playlist()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view's lifetime and unregistered in onDestroyView, so events
        // arrive only while views exist.
        EventBus.getDefault().register(this)
    }

    private fun reportClickPause() {
        // No report object means no pause event. A missing source is sent as 0.
        mPlayReport?.let { report ->
            Analytics.report(
                1, "user_click_pause_play",
                PlayReportParams(4, report.source ?: 0, report.channelId)
            )
        }
    }

    private fun reportVideoPlay(e: PlaybackException?, progress: Long) {
        // Sends only while the report is playing and either progress is non-zero or an error
        // exists; for example, a stop at progress 0 without an error sends nothing. The report is
        // reset after sending.
        if (mPlayReport != null && mPlayReport!!.isPlaying() && (progress != 0L || e != null)) {
            mPlayReport?.stopPlay(e, progress)
            mPlayReport?.copy()?.let {
                Analytics.report(
                    1,
                    "play",
                    it
                )
            }
            mPlayReport?.reset()
        }
    }

    /**
     * 开始进度条更新进度
     */
    private fun startProgress() {
        // Disposing first keeps a single ticker; the initial delay of 0 gives an immediate tick,
        // then one every 250 ms.
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(0, 250, TimeUnit.MILLISECONDS)
            .map {
                // The progress is computed off the main thread by the interval scheduler, and only
                // the resulting value is delivered to the main thread for the seek bar.
                runBlocking { mPlayer.updateProgress(context) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding?.widgetControlLandscape?.setProgress(it.toInt())
            }
    }

    /**
     * 开始播放
     */
    fun play() {
        // Without a playable URL nothing changes, including PlayingDao and the session.
        if (mVideo?.playUrl == null) return

        // Claims the global control slot before preparing; onRecycle releases it only if it still
        // holds this callback.
        PlayingDao.controlCallback = controlCallback
        PlaySession.getDefault().setPlayback(mPosition, mBean, mVideo)
        //是自身重复触发播放
        val isClickAgain = mPlayer.playStatus().isMe()

        mPlayer.prepare()

        //如果是同一个资源则使用保存的状态
        if (isClickAgain || mPlayer.playStatus().isPlaying()) {
            // 暂停转为播放，需要手动触发
            mPlayer.playStateListener().also {
                // The same replay goes to three listeners: the player's own, the landscape
                // controls and the trial-end widget found by id.
                it.onPlayStart()
                it.onPlaybackStateChanged(mPlayer.playStatus().status())
            }
            mBinding?.widgetControlLandscape?.stateListener?.let {
                it.onPlayStart()
                it.onPlaybackStateChanged(mPlayer.playStatus().status())
            }
            mBinding?.playRootView?.findViewById<VideoTryEndWidget>(R.id.tryEndWidget)?.stateListener()
                ?.also {
                    it.onPlayStart()
                    it.onPlaybackStateChanged(mPlayer.playStatus().status())
                }
        }

        // Marks the report as playing, which is what later lets reportVideoPlay send it.
        mPlayReport?.startPlay()
        mBinding?.widgetControlLandscape?.showToast(PlayTipUtil.getNetworkWarning())

        if (!isClickAgain) {
            // Only a fresh start restores the saved position. Dispatchers.Main dispatches this
            // later, so mPlayer.play() below runs first. A position of 0 or a position past the
            // trial end causes no seek.
            lifecycleScope.launch(Dispatchers.Main) {
                val position = mPlayer.playPosition(context)
                val tryQuite = if (mMedia != null)
                    VideoTryUtil.isVideoTryEnd(mMedia!!, position)
                else
                    false
                if (position > 0 && !tryQuite) {
                    mPlayer.seekTo(position)
                }
            }
        }

        // Playback starts at full volume.
        mPlayer.play()
        //音量设置为1
        mPlayer.setVolume(1f)

        if (!isClickAgain) {
            // VR tips appear only on a fresh start, not when the same item is triggered again.
            if (VideoUtils.isVrType(mMedia?.video)) PlayTipUtil.showVrTips(context)
        }
    }

    /**
     * 重新播放
     */
    fun replay() {
        // Counts the replay on the report before starting playback through the normal path.
        mPlayReport?.addReplayTimes()
        play()
    }

    fun isPlaying(): Boolean {
        return mPlayer.playStatus().isPlaying()
    }

    fun setLightnessTool(lightnessTool: LightnessTool?) {
        this.lightnessTool = lightnessTool
    }

    fun setVolumeTool(volumeTool: VolumeTool?) {
        this.volumeTool = volumeTool
    }

    /**
     * Runs on a background thread, hence postValue. Only events for the media's author pass; with
     * no media, an event whose userId is null also passes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        val eventUserId = event.userId
        val mediaUserId = mMedia?.user?.id
        if (eventUserId != mediaUserId) return
        interactModel.followData.data.postValue(event)
    }

    override fun onDestroyView() {
        // Unregisters first, then reports the final progress before release, while the player can
        // still provide it.
        EventBus.getDefault().unregister(this)

        //离开页面是报告
        mPlayer.playStatus().progress().also {
            reportVideoPlay(null, it)
        }
        mPlayer.release()

        val landscapeListener = mBinding?.widgetControlLandscape?.stateListener
        // Only the landscape listener is removed here; mPlayStateCallback stays registered on the
        // released player.
        mPlayer.removeOnPlayStateListener(landscapeListener)

        super.onDestroyView()
    }

    /**
     * Set in onCreate only when media is present; read by the state callbacks and reporting
     * methods above.
     */
    private var mPlayReport: PlayReportBean? = null
}
