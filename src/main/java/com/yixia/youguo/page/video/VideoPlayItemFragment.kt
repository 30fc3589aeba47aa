/*
 * Plays one video item inside a larger player page. It reads the item, source and report data from
 * arguments in onCreate. onInitView builds the DefaultPlayer and sets up the cover, aspect ratio
 * and remote widget. onSetListener wires the player, controls and shared view models, then starts
 * playback. Three activity-scoped view models carry orientation, lock, resize mode, the playlist
 * and share clicks between this fragment, its host activity and sibling items. Player callbacks
 * hide the cover, drive a 250 ms progress ticker, advance the playlist and flush the play report.
 * EventBus is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.yixia.youguo.page.video

import account.UserManager
import analytics.Analytics
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.view.ToastUtil
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.dlna.ui.ProjectScreenActivity
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.module.remote.RemoteWidgetProvider
import com.yixia.module.video.core.dao.LocalState
import com.yixia.module.video.core.event.ResizeModeEvent
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.statistics.EventClickPlay
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.MsgController
import com.yixia.module.video.core.util.PlayTipUtil
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.page.member.DialogVip
import com.yixia.youguo.page.video.bean.VideoInfoResultBean
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import com.yixia.youguo.page.video.widget.PlayerControlSmallWidget
import com.yixia.youguo.page.video.widget.ProjectScreenWidget
import com.yixia.youguo.util.VideoTryUtil
import com.yixia.youguo.widget.ad.NativeAdListener
import com.yixia.youguo.widget.share.ShareBottomWidget
import app.binding2.FragmentVideoPlayItemBinding
import util.DensityUtil
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import response.ApiResponse
import org.greenrobot.eventbus.ThreadMode
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import app.video.report.PlayReportParams
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * 播放的item界面
 */
class VideoPlayItemFragment : BaseFragment<FragmentVideoPlayItemBinding>() {

    /**
     * Source tag handed to the remote widget provider when the remote widget is created.
     */
    private val fromName = VideoPlayItemFragment::class.java.simpleName

    /**
     * Created in onInitView; every later member that touches the player depends on onInitView
     * having run first, because reading a lateinit before assignment throws.
     */
    lateinit var mPlayer: DefaultPlayer

    /**
     * Set only through Builder as plain fields, not arguments, and passed to landscapeControl in
     * onSetListener; either may be null.
     */
    private var lightnessTool: LightnessTool? = null
    private var volumeTool: VolumeTool? = null
    /**
     * Shows the short resize-mode message in msgTopText after the auto-resize gesture.
     */
    private val msgController = MsgController()

    // 当前fragment的位置
    private var mPosition = 0

    /**
     * Filled in onCreate from the "videos" argument; when that argument is absent, mBean, mVideo
     * and mPlayReport stay null and play() returns without doing anything.
     */
    private var mMedia: ContentMediaVideoBean? = null
    /**
     * Source picked by VideoUtils.getDefaultSource; play() needs it and its playUrl to be
     * non-null, and its width and height set the initial aspect ratio and portrait resize mode.
     */
    private var mVideo: VideoSourceBean? = null
    private var mBean: MediaVideoBean? = null
    private var mLogData: LogData? = null

    /**
     * The three view models scoped to the activity are shared with the host and other items;
     * interactModel is scoped to this fragment alone.
     */
    private val mViewModel: VideoDetailsViewModel by activityViewModels()
    private val videoViewModel: VideoViewModel by activityViewModels()
    private val pViewModel: PlayerViewModel by activityViewModels()
    private val interactModel: InteractViewModel by viewModels()

    /**
     * Handle for the progress ticker; startProgress disposes the old one before replacing it, so
     * at most one ticker runs per fragment.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Disposed together with the ticker on recycle and in onDestroyView.
     */
    private var resumeDisposable: Disposable? = null

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; a cancelled result or one without "select" set to true leaves
     * projection untouched.
     */
    private val tvLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            //是否选择了投屏设备
            if (data?.getBooleanExtra("select", false) == true) {
                // Sends the current default source to the projection widget once a device was
                // chosen.
                mVideo?.apply {
                    mBinding?.projectScreenWidget?.play(this)
                }
            }
        }
    /**
     * Built in onCreate for this item; it counts pauses and a play span, and reportVideoPlay sends
     * a copy and then resets it.
     */
    private var mPlayReport: PlayReportBean? = null

    // 播放状态的监听
    private val mPlayStateCallback = object : OnPlayStateListener {

        override fun onLoadingChanged(isLoading: Boolean) {
            // The loading spinner shows only when the device is not in portrait, so in portrait
            // loading stays hidden.
            mBinding?.loadingView?.setLoading(isLoading && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
        }

        override fun onPlaybackStateChanged(state: Int) {
            // Only STATE_READY is handled: the cover and shutter are hidden and the ticker starts;
            // other states change nothing. play() also calls this by hand with the current status.
            if (state == Player.STATE_READY) {
                mBinding?.coverImage?.visibility = View.INVISIBLE
                startProgress()
                mBinding?.exoShutter?.visibility = View.GONE
            }
        }

        override fun onPlayStart() {
            // Resumes the display view's own rendering work alongside playback.
            mBinding?.displayView?.onResume()
        }

        override fun onPlayPause() {
            mBinding?.displayView?.onPause()
            // Stopping the ticker keeps the progress bars still while paused, and each pause is
            // counted in the report.
            progressDisposable?.dispose()
            mPlayReport?.addPauseTimes()
        }

        override fun onPlayError(error: PlaybackException?) {
            // Passing the error makes reportVideoPlay send even when progress is 0.
            progressDisposable?.dispose()
            mBinding?.displayView?.onPause()
            if (mPlayReport != null) {
                reportVideoPlay(error, mPlayer.playStatus().progress())
            }
        }

        override fun onPlayEnd() {
            mBinding?.displayView?.onPause()
            progressDisposable?.dispose()
            // At the end of a video the shared playlist model moves on; this fragment does not
            // restart playback itself.
            videoViewModel.playNext()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
            // Uses the decoded size times the pixel ratio: 1920x1080 at ratio 1.0 gives about
            // 1.78; a zero width or height falls back to 1.
            mBinding?.displayView?.setAspectRatio(
                if (height == 0 || width == 0) 1f
                else (width * pixelWidthHeightRatio / height.toFloat())
            )
        }

        override fun onRecycle(isSameSource: Boolean) {
            // Called when the player is recycled; the ticker is stopped, the report is flushed
            // with the current progress, and the speed label is resynced from the player.
            progressDisposable?.dispose()
            resumeDisposable?.dispose()
            mBinding?.displayView?.onPause()
            if (mPlayReport != null) {
                reportVideoPlay(null, mPlayer.playStatus().progress())
            }
            mBinding?.landscapeControl?.setSpeedText(mPlayer.playStatus().speed())
        }
    }

    /**
     * One callback object shared by the portrait and landscape controls, the remote widgets and
     * the share dialog, so all of them act on mPlayer.
     */
    private val controlCallback = object : ControlCallback {
        override fun onCallPlay() {
            play()
        }

        override fun player(): DefaultPlayer {
            return mPlayer
        }

        override fun onCallPause() {
            // The pause is reported to analytics after the player pauses.
            mPlayer.pause()
            reportClickPause()
        }

        override fun onCallBack() {
            activity?.onBackPressed()
        }

        override fun onCallSpeed(speed: Float) {
            mBinding?.landscapeControl?.setSpeedText(speed)
            // The label is updated before the player speed, so both show the requested value.
            mPlayer.setSpeed(speed)
        }

        override fun onCallSubtitle(language: String?) {
            mPlayer.setSubtitle(language)
        }

        override fun onCallChangeSource(position: Int) {
            // Replays only while playing; a paused player stays paused after a source change.
            if (mPlayer.playStatus().isPlaying()) {
                play()
            }
        }

        override fun isPlaying(): Boolean = mPlayer.playStatus().isPlaying()

        override fun onCallSeekStartTouch(seekBar: SeekBar) {
            // Stops the ticker while the thumb is dragged so periodic updates do not pull it back.
            progressDisposable?.dispose()
        }

        override fun onCallSeekTo(time: Long) {
            mPlayer.seekTo(time)
        }

        override fun onCallSeekStopTouch(seekBar: SeekBar) {
            // Seeks to the thumb's final position and restarts the ticker only while playing.
            mPlayer.seekTo(seekBar.progress.toLong())
            if (mPlayer.playStatus().isPlaying()) {
                startProgress()
            }
        }
    }

    fun adShowing(): Boolean {
        // Returns false when the view binding is gone.
        return mBinding?.pasterWidget?.adShowing() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by Builder; a missing "position" reads as 0 and a missing
        // "report_source" leaves mLogData null.
        arguments?.apply {
            mPosition = getInt("position")
            mLogData = getParcelable("report_source")
            val videoData: ContentMediaVideoBean? = getParcelable("videos")
            videoData?.apply {
                mBean = videoData.video
                mVideo = VideoUtils.getDefaultSource(videoData.video)
                // The report is created only when video data exists, so the null checks before
                // every reportVideoPlay call skip items without it.
                mPlayReport = PlayReportBean(videoData, mLogData, 1)
            }
            mMedia = videoData
        }
    }

    override fun onDestroyView() {
        // The play summary is sent only when playStatus().isMe() holds; release and disposal
        // follow, and unregistering pairs with the register call in onViewCreated.
        if (mPlayer.playStatus().isMe()) {
            // 退出  进行数据总结
            reportVideoPlay(null, mPlayer.playStatus().progress())
        }
        mPlayer.release()
        progressDisposable?.dispose()
        resumeDisposable?.dispose()
        mBinding?.pasterWidget?.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // 点赞
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: LikeEvent) {
        // Runs on a background thread (ThreadMode.BACKGROUND), so postValue is used; only likes
        // for the item currently playing in the shared model are forwarded.
        val mediaId = event.mediaId
        if (mediaId != null && mediaId == videoViewModel.playing.value?.id) {
            interactModel.likeData.data.postValue(event)
        }
    }

    override fun layoutRes() = com.yixia.youguo.R.layout.fragment_video_play_item

    override fun onInitView(v: View) {
        // Devices at or below API 28 get a black background on the root view.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            v.setBackgroundColor(Color.BLACK)
        }
        // The player follows the fragment lifecycle and writes subtitles into the display view's
        // subtitle view before its URL is set.
        mPlayer = DefaultPlayer(context)
        lifecycle.addObserver(mPlayer)
        mPlayer.addTextOutput(mBinding?.displayView?.subtitleView())
        mPlayer.setUrl(mMedia?.id, mBean)
        //投屏
        val remoteWidgetProvider = ARouter.getInstance()
            .navigation(RemoteWidgetProvider::class.java)
        // The provider may return no widget; when it does return one, the widget gets the shared
        // control callback and item data, and it is pinned to the parent's top and start with a
        // 0x0 size.
        val remoteWidget = remoteWidgetProvider.onCreate(context, fromName, "end")
        remoteWidget?.apply {
            this.onCreate(this@VideoPlayItemFragment.controlCallback, mActionCallback)
            this.onBindData(mPosition, mMedia, mLogData, null)
            val layoutParams =
                ConstraintLayout.LayoutParams(0, 0)
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            mBinding?.playRootView?.addView(remoteWidget, layoutParams)
        }
        // 设置封面
        mMedia?.cover?.url?.let { picUrl ->
            val size = DensityUtil.dp2px(context, 300).toInt()
            // 设置缩略图
            val imageRequest: ImageRequest =
                ImageRequestBuilder
                    .newBuilderWithSource(UriUtil.parseUriOrNull(picUrl))
                    .setResizeOptions(ResizeOptions(size, size))
                    .build()
            // The cover is decoded at a 300dp square; setOldController lets Fresco reuse the
            // existing controller.
            mBinding?.coverImage?.apply {
                controller = Fresco.newDraweeControllerBuilder().setOldController(mBinding?.coverImage?.controller)
                    .setImageRequest(imageRequest)
                    .build()
            }
        }

        mMedia?.apply {
            // "is_series" defaults to false when the argument is missing; both controls get the
            // same media and flag.
            mBinding?.portraitControl?.setMedia(this, arguments?.getBoolean("is_series", false) ?: false)
            mBinding?.landscapeControl?.setMedia(
                this,
                arguments?.getBoolean("is_series", false) ?: false
            )

            // Loads this item's interaction data into interactModel, which the landscape controls
            // observe in onSetListener.
            interactModel.post(this, mLogData)
        }
        // 计算宽高比
        mVideo?.apply {
            // Initial ratio from source metadata, replaced once the player reports the real size:
            // 1280x720 gives about 1.78; a zero dimension gives 1.
            mBinding?.displayView?.setAspectRatio(
                if (height == 0 || width == 0) 1f
                else (width.toFloat() / height.toFloat())
            )
        }
        // 更多面板绑定播放列表
        mBinding?.landscapeControl?.moreLayout()?.setViewModel(videoViewModel)
        // Non-VR videos use surface type 1 and VR videos use type 0; the surface type is set
        // before the player is attached to the display view.
        if (!VideoUtils.isVrType(mMedia?.video)) {
            // 设置播放类型
            mBinding?.displayView?.setSurfaceType(1)
        } else {
            mBinding?.displayView?.setSurfaceType(0)
        }
        mBinding?.displayView?.setPlayer(mPlayer)

        // VR视频设置缩放模式
        if (VideoUtils.isVrType(mMedia?.video)) {
            // VR items force resize mode 1 without animation. Because LiveData keeps the latest
            // value, the observer added later in onSetListener still receives it.
            pViewModel.resizeMode.postValue(ResizeModeEvent(1, false))
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on return only when the player reports it paused itself, not after a
        // user pause.
        if (mPlayer.playStatus().isAutoPause()) {
            play()
        }
    }

    override fun onSetListener(v: View) {
        // Three listeners get every state change: the fragment's own callback and both controls.
        mPlayer.addOnPlayStateListener(mPlayStateCallback)
        mPlayer.addOnPlayStateListener(mBinding?.portraitControl?.stateListener)
        mPlayer.addOnPlayStateListener(mBinding?.landscapeControl?.stateListener)
        interactModel.observe(viewLifecycleOwner, mBinding?.landscapeControl)
        interactModel.observe(viewLifecycleOwner, mBinding?.landscapeControl?.moreLayout())
        // 设置锁观察者
        pViewModel.lockScreen.observe(viewLifecycleOwner) { lock ->
            mBinding?.landscapeControl?.setLock(lock, isResumed)
        }
        // The resize mode is applied only when the activity is not locked to portrait. The
        // restore-size button and the EventBus broadcast are updated in either case.
        pViewModel.resizeMode.observe(viewLifecycleOwner, { event ->
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBinding?.displayView?.changeResizeMode(event.resizeMode, event.withAnim)
            }
            mBinding?.landscapeControl?.showRestorePlaySize(event.resizeMode)
            EventBus.getDefault().post(event)
        })
        // 播放列表变化时刷新上一个/下一个按钮和更多列表
        videoViewModel.listChange.observe(viewLifecycleOwner) { bean ->
            mBinding?.landscapeControl?.playPreviousBtn()?.isEnabled = videoViewModel.havePrevious()
            mBinding?.landscapeControl?.playNextBtn()?.isEnabled = videoViewModel.haveNext()
            mBinding?.landscapeControl?.setMoreMedia(bean.start, bean.size, videoViewModel.playlist())
        }

        // 设置播放控制  交互控制 界面对应的数据绑定
        mBinding?.apply {
            // Both controls share one control callback. Only the landscape control receives the
            // view models and the volume and brightness tools.
            landscapeControl.setViewModel(videoViewModel, interactModel, pViewModel)
            portraitControl.setControlCallback(controlCallback)
            landscapeControl.setControlCallback(controlCallback)
            landscapeControl.setVolumeTool(volumeTool)
            landscapeControl.setLightnessTool(lightnessTool)
        }

        // 限流 快速点击限制
        mBinding?.backButton?.setOnClickListener(object : View.OnClickListener {
            // Debounce: a click less than 500 ms after the last accepted one is ignored without
            // updating the time. With clicks at 1000, 1300 and 1600 ms, the 1300 click is dropped
            // and the 1600 click finishes the activity.
            private var mLastClickTime: Long = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(view: View?) {
                view?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return@let
                    }
                    mLastClickTime = nowTime
                    activity?.finish()
                }
            }
        })

        // 小控制器点击事件
        mBinding?.portraitControl?.setPlayClickListener(object :
            PlayerControlSmallWidget.PlayClickListener {
            // 进入全屏控制
            override fun onFullScreenClick() {
                // Reports the click, then asks the shared model for landscape; the orientation
                // observer below swaps the controls.
                Analytics.report(
                    1, "fullscreen_click",
                    PlayReportParams(1, mLogData?.source ?: 0, mLogData?.keyword)
                )
                mViewModel.screenOrientation.postValue(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }

            override fun onTvClick() {
                // Trial content needs a login first, then a VIP dialog. Content that is not a
                // trial goes straight to the projection device picker, whose result tvLauncher
                // handles.
                val needTry = mMedia?.let { VideoTryUtil.isNeedTry(it) } ?: false
                if (needTry && !UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/home/login").navigation()
                    return
                }
                if (needTry) {
                    DialogVip.showDialog(childFragmentManager)
                } else {
                    tvLauncher.launch(Intent(requireContext(), ProjectScreenActivity::class.java))
                }
            }

            override fun onMoreClick() {
                showShareDialog()
            }

            override fun onSingleClick(isShowControl: Boolean) {
                // Acts only while resumeText is visible: it moves up to 50dp above the bottom when
                // controls are shown, else down to 20dp.
                if (isShowControl &&
                    mBinding?.resumeText?.visibility == View.VISIBLE
                ) {
                    onChangeResumeTvStyle(true)
                } else if (
                    mBinding?.resumeText?.visibility == View.VISIBLE
                ) {
                    onChangeResumeTvStyle(false)
                }
            }
        })

        // 横屏手势回调
        mBinding?.landscapeControl?.addGestureCallback(object : GestureCallback {
            override fun onStopTouch(eventType: Int) {
                // Only event type 6 is handled; other types are ignored.
                when (eventType) {
                    // 自动调整画面大小的手势
                    6 -> {
                        // Returns early if the binding is gone. Modes 1, 2 and 3 each get a
                        // message, and any other mode posts the event with a null message.
                        val resizeMode = mBinding?.displayView?.animAutoResize() ?: return
                        val message: String?
                        message = when (resizeMode) {
                            1 -> "已恢复原始大小"
                            2 -> "已切换至满屏"
                            3 -> "已进入自由切换模式"
                            else -> null
                        }
                        // Posting through the shared model runs the resize observer, which applies
                        // the mode and rebroadcasts it on EventBus.
                        pViewModel.resizeMode
                            .postValue(ResizeModeEvent(resizeMode, true))
                        msgController.show(
                            mBinding?.msgTopText,
                            message
                        )
                    }
                }
            }

            // 手势滑动会有这个回调
            override fun onTransform(distanceX: Float, distanceY: Float, factor: Float) {
                // Pan and pinch gestures move and scale the display view directly.
                mBinding?.displayView?.transform(distanceX, distanceY, factor)
            }
        })

        // For VR items, taps on the texture view are forwarded to the landscape gesture callback
        // with 2. Double taps are dropped while the screen is locked, which counts as unlocked
        // when no value is set.
        if (VideoUtils.isVrType(mMedia?.video)) {
            mBinding?.displayView?.textureView()?.setOnClickListener(object : VrClick() {
                override fun onSingleClick() {
                    mBinding?.landscapeControl?.gestureCallback?.onSingleClick(2)
                }

                override fun onDoubleClick() {
                    val lockScreen = pViewModel.lockScreen.value ?: false
                    if (!lockScreen) {
                        mBinding?.landscapeControl?.gestureCallback?.onDoubleClick(2)
                    }
                }

            })
        }
        // 横竖屏切换
        mViewModel.screenOrientation.observe(viewLifecycleOwner, { orientation ->
            // 不论横竖屏改变后 重置恢复
            mBinding?.displayView?.reset()
            // Portrait shows the small controls and back button. Resize follows video shape:
            // 1920x1080 is wider than tall and gets mode 2, a 720x1280 video gets mode 1. The
            // cover is scaled with CENTER.
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    mBinding?.portraitControl?.visibility = View.VISIBLE
                    mBinding?.landscapeControl?.visibility = View.GONE
                    mBinding?.backButton?.visibility = View.VISIBLE
                    mBinding?.tryEndWidget?.setupScreenOrientation(true)
                    mVideo?.apply {
                        if (width > height) {
                            mBinding?.displayView?.changeResizeMode(2, false)
                        } else {
                            mBinding?.displayView?.changeResizeMode(1, false)
                        }
                    }
                    (mBinding?.coverImage?.hierarchy as? GenericDraweeHierarchy)?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER)
                }
                else -> {
                    // In landscape the full controller stays hidden while the trial-end widget is
                    // visible. Resize mode 2 is kept from LocalState, any other value falls back
                    // to 1, and the cover uses FIT_CENTER.
                    if (mBinding?.tryEndWidget?.visibility == View.VISIBLE) {
                        mBinding?.landscapeControl?.hideController()
                    } else {
                        mBinding?.landscapeControl?.showController(true)
                    }
                    // INVISIBLE是什么效果 不显示view 但是占位置  GONE则不占位置
                    mBinding?.portraitControl?.visibility = View.INVISIBLE
                    mBinding?.landscapeControl?.visibility = View.VISIBLE
                    mBinding?.backButton?.visibility = View.GONE
                    mBinding?.tryEndWidget?.setupScreenOrientation(false)
                    if (LocalState.resizeMode == 2) {
                        mBinding?.displayView?.changeResizeMode(2, false)
                    } else {
                        mBinding?.displayView?.changeResizeMode(1, false)
                    }
                    (mBinding?.coverImage?.hierarchy as? GenericDraweeHierarchy)?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                }
            }
        })

        // The click value is reset to 0 before the dialog opens, so a later redelivery of the same
        // LiveData value does not open it again.
        mViewModel.click.observe(viewLifecycleOwner, { id ->
            if (id == R.id.btn_share) {
                mViewModel.click.value = 0
                showShareDialog()
            }
        })
        // Only direct children of the root are scanned; each RemotePlayerWidget found gets the
        // same callbacks and item data as the widget made in onInitView.
        val root = mBinding?.root
        if (root is ViewGroup) {
            root.children
                .forEach {
                    if (it is RemotePlayerWidget) {
                        it.onCreate(controlCallback, mActionCallback)
                        it.onBindData(mPosition, mMedia, mLogData, null)
                    }
                }
        }
        //投屏是否锁屏
        mBinding?.projectScreenWidget?.setListener(object :
            ProjectScreenWidget.ProjectScreenListener {
            // While projecting, the shared lock flag is set, which locks the landscape controls.
            override fun isProjectionScreen(isProjection: Boolean) {
                pViewModel.lockScreen.value = isProjection
            }

            override fun onChangeDevice() {
                tvLauncher.launch(Intent(requireContext(), ProjectScreenActivity::class.java))
            }

        })

        // The paster ad follows the fragment lifecycle; when it finishes, playback starts unless
        // the player status is 4.
        mBinding?.pasterWidget?.observer(lifecycle)
        //贴片
        mBinding?.pasterWidget?.setNativeAdListener(object : NativeAdListener {
            override fun onFinish() {
                if (mPlayer.playStatus().status() != 4) {
                    play()
                }
            }
        })
        // Playback starts last, after every listener is attached, so the state replay inside
        // play() reaches all of them.
        play()
    }

    override fun onRequestData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
    }

    fun play() {

        // Does nothing without a source or without a play URL.
        val video = mVideo
        video ?: return
        if (video.playUrl == null) {
            return
        }
        // When isMe() is false, the start counts as a fresh click: it is reported and a saved
        // position is restored.
        val canShow = mPlayer.playStatus().isMe()
        if (!canShow) {
            reportClick()
        }
        // The player is prepared and set to full volume before any seek or play call.
        mPlayer.prepare()
        mPlayer.setVolume(1f)
        // 判断播放记录是否存在
        if (!canShow) {
            // Restores the saved position only when it is above 0 and the trial has not ended;
            // this runs in the view's scope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val playPosition = mPlayer.playPosition(context)
                val isVideoTryEnd = mMedia?.let {
                    VideoTryUtil.isVideoTryEnd(it, mPlayer.playPosition(context))
                } ?: false
                if (playPosition > 0 && !isVideoTryEnd) {
                    mPlayer.seekTo(playPosition)
                }
            }
        }

        // Rewinds to 0 when the trial has already ended at the saved position. This runs in the
        // fragment's scope, and each time play() is called, whatever isMe() returns.
        lifecycleScope.launch {
            mMedia?.let {
                val videoTryEnd = VideoTryUtil.isVideoTryEnd(it, mPlayer.playPosition(context))
                if (videoTryEnd) {
                    mPlayer.seekTo(0)
                }
            }
        }
        // The seeks run in coroutines and may land after playback has started.
        mPlayer.play()
        // When the player may not emit new callbacks, the current status is replayed by hand to
        // the fragment, both controls, the paster ad and the trial-end widget, so their views
        // match the player.
        if (canShow || mPlayer.playStatus().isPlaying()) {
            mPlayStateCallback.onPlayStart()
            mPlayStateCallback.onPlaybackStateChanged(mPlayer.playStatus().status())
            mBinding?.portraitControl?.stateListener?.onPlayStart()
            mBinding?.portraitControl?.stateListener?.onPlaybackStateChanged(mPlayer.playStatus().status())
            mBinding?.landscapeControl?.stateListener?.onPlayStart()
            mBinding?.landscapeControl?.stateListener?.onPlaybackStateChanged(mPlayer.playStatus().status())

            mBinding?.pasterWidget?.stateListener()?.onPlayStart()
            mBinding?.pasterWidget?.stateListener()?.onPlaybackStateChanged(mPlayer.playStatus().status())

            mBinding?.tryEndWidget?.stateListener()?.onPlayStart()
            mBinding?.tryEndWidget?.stateListener()?.onPlaybackStateChanged(mPlayer.playStatus().status())
        }
        // The report span starts and the network warning is shown on every call. The VR tip is
        // shown only on a fresh start.
        mPlayReport?.startPlay()
        ToastUtil.showText(context, PlayTipUtil.getNetworkWarning())
        if (!canShow && VideoUtils.isVrType(mMedia?.video)) {
            PlayTipUtil.showVrTips(context)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        // Only follow changes for the author of the item now playing are forwarded, via postValue
        // from the background thread.
        if (event.userId == videoViewModel.playing.value?.user?.id) {
            interactModel.followData.data.postValue(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: ContentStatus) {
        // Only status changes for the item now playing are forwarded to keepData.
        if (event.mediaId == videoViewModel.playing.value?.id) {
            interactModel.keepData.data.postValue(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: WatchLaterEvent) {
        // The playing bean's relation is updated in place before the event is posted, so readers
        // of the bean and observers of watchLaterData agree.
        if (event.mediaId.equals(videoViewModel.playing.value?.id)) {
            videoViewModel.playing.value?.relation?.setWatchLater(event.isWatchLater)
            interactModel.watchLaterData.data.postValue(event)
        }
    }

    /**
     * Returns silently until the video details are loaded, are of the expected response type and
     * have info.
     */
    private fun showShareDialog() {
        val data =
            mViewModel.playingVideo.data()?.value as? ApiResponse<*> ?: return
        val result = data.data as? VideoInfoResultBean ?: return
        val info = result.info ?: return
        // Hidden item 1 is passed when the viewer owns the video, else 0; the share dialog also
        // gets the shared control callback.
        val builder = ShareDialog.Builder(requireContext())
            .setShareInfo(info, mLogData)
            .setCallBack(controlCallback)
            .setHideItem(arrayOf(if (info.user.id == UserManager.getInstance().user.id) 1 else 0))
        builder
            .setExtView(ShareBottomWidget(requireContext()))
            .create()
            .show()
    }

    // 每250毫秒刷新一次播放进度
    private fun startProgress() {
        // Ticks with no initial delay, then every 250 ms. Observable.interval runs on the
        // computation scheduler, so the map blocks that thread for each update. The values are
        // moved to the main thread and set on both controls as ints.
        progressDisposable?.dispose()
        progressDisposable =
            Observable.interval(
                0L, 250L,
                TimeUnit.MILLISECONDS
            )
                .map { runBlocking { updateProgressSuspend() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { progress ->
                    mBinding?.portraitControl?.setProgress(progress.toInt())
                    mBinding?.landscapeControl?.setProgress(progress.toInt())
                }
    }

    // 远程播放控件的操作回调
    private val mActionCallback: (Int) -> Unit = {}

    /**
     * Builds the click-play event from report source, keyword, media id and user id, with watch
     * type 1.
     */
    private fun reportClick() {
        val clickPlay = EventClickPlay()
        clickPlay.source = mLogData?.source
        clickPlay.watchType = 1
        clickPlay.channelId = mLogData?.keyword
        clickPlay.videoId = mMedia?.id
        clickPlay.uId = UserManager.getInstance().user?.id
        Analytics.report(1, "event_click_play", clickPlay)
    }

    /**
     * Reports the pause with the same parameters the fullscreen click uses.
     */
    private fun reportClickPause() {
        Analytics.report(
            1, "user_click_pause_play",
            PlayReportParams(1, mLogData?.source ?: 0, mLogData?.keyword)
        )
    }

    // 上报视频播放信息
    private fun reportVideoPlay(error: PlaybackException?, progress: Long = 0) {
        // Sends only while the report is playing and either progress is nonzero or an error
        // exists. For example, a recycle at progress 0 without an error sends nothing and keeps
        // the report. A copy is sent so the reset does not alter it.
        if (mPlayReport?.isPlaying() == true && (progress != 0L || error != null)) {
            mPlayReport?.stopPlay(error, progress)
            Analytics.report(1, "play", mPlayReport?.copy())
            mPlayReport?.reset()
        }
    }

    /**
     * Sets the resume tip's bottom margin to 50dp or 20dp; layoutParams is set back so the change
     * is applied.
     */
    private fun onChangeResumeTvStyle(isShowLongBottom: Boolean) {
        mBinding?.resumeText?.layoutParams?.let { layoutParams ->
            (layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = if (isShowLongBottom) {
                DensityUtil.dp2px(context, 50).toInt()
            } else {
                DensityUtil.dp2px(context, 20).toInt()
            }
            mBinding?.resumeText?.layoutParams = layoutParams
        }
    }

    // 建造者模式
    class Builder {

        /**
         * The fragment is created once, so every call to create() returns the same instance with
         * the values set so far.
         */
        private val fragment: VideoPlayItemFragment = VideoPlayItemFragment()

        /**
         * The empty bundle must exist before the setters write into arguments.
         */
        init {
            fragment.arguments = Bundle()
        }

        /**
         * Written straight to the fragment's field, unlike the values stored in arguments.
         */
        fun setVolumeTool(volumeTool: VolumeTool?): Builder {
            fragment.volumeTool = volumeTool
            return this
        }

        fun setLightnessTool(lightnessTool: LightnessTool?): Builder {
            fragment.lightnessTool = lightnessTool
            return this
        }

        /**
         * Read back in onCreate as mPosition and passed to the remote widgets.
         */
        fun setPosition(position: Int): Builder {
            fragment.arguments?.putInt("position", position)
            return this
        }

        fun setReportInfo(reportInfo: LogData?): Builder {
            fragment.arguments?.putParcelable("report_source", reportInfo)
            return this
        }

        fun setMedia(media: ContentMediaVideoBean?): Builder {
            fragment.arguments?.putParcelable("videos", media)
            return this
        }

        fun setIsSeries(isSeries: Boolean): Builder {
            fragment.arguments?.putBoolean("is_series", isSeries)
            return this
        }

        /**
         * Returns the configured fragment.
         */
        fun create(): VideoPlayItemFragment {
            return fragment
        }

    }
}
