/*
 * Landscape playback controls sit on top of VideoGestureLayout: taps, long presses and swipes
 * become ControlCallback calls and gesture overlays, and mListener mirrors player events back onto
 * the buttons, seek bar and labels. The host must wire things in through setters before the
 * controls can act: setControlCallback, setMedia, setViewModel, and the lightness and volume
 * tools. Every one of these fields is nullable, and each handler checks it before use. The
 * controller fades in and out through showController and hideController, and a three-second timer
 * in autoHideDisposable hides it after a show; a new show, a hide or a detach cancels that timer.
 * Menus such as more, share, speed, subtitle and clarity are built on each click and shown over
 * this view, and cache and save requests pass through mTryConfig before a task is queued.
 */
package com.yixia.module.video.core.widgets.landscape

import util.DensityUtil
import utils.DurationFormatter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import format.CountFormatter
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.intercation.vb.InteractGroup
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.module.remote.ButtonDisplayProvider
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.remote.VideoVipProvider
import com.yixia.module.video.core.R
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.cache.SaveToAlbumServer
import com.yixia.module.video.core.event.ResizeModeEvent
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.PlayerControlHost
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.view.display.VideoGestureLayout
import io.reactivex.rxjava3.disposables.Disposable
import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import video.binding.VideoControlLandscapeBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 横屏状态的控制
 */
class PlayerControlLandscapeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoGestureLayout(context, attrs, defStyleAttr), PlayerControlHost, InteractGroup {

    /**
     * Media bound by setMedia. Popups, the cache and save paths, and the VR check in the show and
     * hide animations all read it; until setMedia runs, they get null.
     */
    private var mMedia: ContentMediaVideoBean? = null
    /**
     * These providers are resolved once through ARouter, when the view is built. playProvider
     * decides in onPlayStart whether the controller is shown. mConfig decides which optional
     * buttons setMedia shows. mTryConfig decides whether a source can be cached and runs the
     * open-VIP flow.
     */
    private val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)
    private val mConfig = ARouter.getInstance().navigation(ButtonDisplayProvider::class.java)
    private val mTryConfig = ARouter.getInstance().navigation(VideoVipProvider::class.java)
    /**
     * Every player action goes through this callback with ?., so until setControlCallback supplies
     * one, taps, seeks and speed changes do nothing.
     */
    private var mCallback: ControlCallback? = null

    /**
     * Inflating with this as the parent attaches the layout during construction, so every mBinding
     * view already exists when the gesture callback and init use it.
     */
    private val mBinding = VideoControlLandscapeBinding.inflate(LayoutInflater.from(context), this)

    // 自动隐藏控制器的逻辑
    private var autoHideDisposable: Disposable? = null

    /**
     * Both tools come from the host through setLightnessTool and setVolumeTool. While they are
     * null, volume swipes change nothing and lightness swipes show a progress of 0.
     */
    private var lightnessTool: LightnessTool? = null
    private var volumeTool: VolumeTool? = null

    /**
     * Offset in pixels that the top bar and bottom bar slide by during the show and hide
     * animations; both animations use it, so they mirror each other.
     */
    private val animTranslation = DensityUtil.dp2px(context, 70f)

    /**
     * setViewModel stores these. The lock and resize actions post to playerViewModel, the previous
     * and next buttons call videoViewModel, and showMore hands interactViewModel to the more
     * popup.
     */
    private var interactViewModel: InteractViewModel? = null
    private var videoViewModel: VideoViewModel? = null
    private var playerViewModel: PlayerViewModel? = null

    /**
     * init registers this callback with the gesture layout. onStartTouch opens one overlay
     * according to eventType, the change callbacks feed that overlay, and onStopTouch closes it
     * and commits the result, such as the seek.
     */
    val gestureCallback = object : GestureCallback {
        // Speed in effect before a long press. onStopTouch puts it back for eventType 5. If no
        // long press has happened yet, it stays at 1.
        private var originalSpeed = 1f

        override fun onSingleClick(sides: Int) {
            // While the more-videos drawer is visible, a single tap leaves the controller as it
            // is.
            if (mBinding.layoutMore.visibility == VISIBLE) return

            if (mBinding.layoutControllerMain.visibility == VISIBLE) {
                hideController()
            } else {
                showController(true)
            }
        }

        override fun onDoubleClick(sides: Int) {
            if (mCallback?.isPlaying() == true) {
                mCallback?.onCallPause()
            } else {
                mCallback?.onCallPlay()
            }
        }

        override fun onLongPress(sides: Int) {
            // A long press does something only during playback. It saves the current speed (1 if
            // the player status is missing), hides the controller, shows the speed overlay and
            // switches playback to 3x.
            if (mCallback?.isPlaying() == true) {

                originalSpeed = mCallback?.player()?.playStatus()?.speed() ?: 1F

                if (mBinding.layoutControllerMain.visibility == VISIBLE) {
                    hideController()
                }

                if (!mBinding.gestureSpeed.isShow()) {
                    mBinding.gestureSpeed.show()
                }

                mCallback?.onCallSpeed(3F)
            }
        }

        override fun onProgressChanged(value: Float) {
            // This only moves the overlay. The actual seek is sent once, in onStopTouch, so a drag
            // does not send a seek for every move.
            mBinding.gestureVideoProgress.setProgress(value)
        }

        override fun onVoiceChanged(value: Int) {
            // adjustVolume turns the swipe value into the new level, and the overlay displays that
            // level.
            volumeTool?.run {
                mBinding.gestureVolume.setProgress(adjustVolume(value))
            }
        }

        override fun onLightnessChanged(value: Int) {
            mBinding.gestureLightness.setProgress(lightnessTool?.adjustBrightness(value) ?: 0f)
        }

        override fun onDragChanged(dy: Float) {
            // Drag reaches the drawer only after setMoreMedia has turned dragging on, which it
            // does only for a non-empty list.
            mBinding.layoutMore.onDrag(dy)
        }

        override fun onStartTouch(eventType: Int) {
            // Any gesture first hides a visible controller. Event types 1, 3 and 5 then open their
            // own overlay; the isShowing checks keep repeated start events from resetting an
            // overlay that is already open.
            if (mBinding.layoutController.visibility == VISIBLE) {
                hideController()
            }

            if (eventType == 1) {
                if (!mBinding.gestureLightness.isShowing()) {
                    mBinding.gestureLightness.show()
                }
            }
            if (eventType == 3) {
                // Without a callback the progress overlay never opens, so onStopTouch sends no
                // seek for this gesture.
                if (!mBinding.gestureVideoProgress.isShowing() && mCallback != null) {
                    // 刚开始进行调整进度时，需要初始化一次进度数据
                    mBinding.gestureVideoProgress.show(
                        mCallback?.player()?.playStatus()?.progress() ?: 0L,
                        mCallback?.player()?.playStatus()?.duration() ?: 0L
                    )
                }
            }
            if (eventType == 5) {
                if (!mBinding.gestureVolume.isShowing()) {
                    mBinding.gestureVolume.show()
                }
            }
        }

        override fun onStopTouch(eventType: Int) {
            // Each overlay is closed whenever it is showing, whatever eventType ends the touch, so
            // nothing is left on screen after an unexpected sequence.
            if (mBinding.gestureLightness.isShowing()) {
                mBinding.gestureLightness.dismiss()
            }
            if (mBinding.gestureVideoProgress.isShowing()) {
                // The overlay is hidden first, and then its final progress is sent as the seek
                // target.
                mBinding.gestureVideoProgress.hide()

                mCallback?.onCallSeekTo(mBinding.gestureVideoProgress.progress)
            }
            if (mBinding.gestureVolume.isShowing()) {
                mBinding.gestureVolume.dismiss()
            }

            if (eventType == 4) {
                mBinding.layoutMore.onStopDrag()
            }

            if (eventType == 5) {
                // Puts back the speed saved in onLongPress and removes the speed overlay.
                mCallback?.onCallSpeed(originalSpeed)
                if (mBinding.gestureSpeed.isShow()) {
                    mBinding.gestureSpeed.dismiss()
                }
            }
        }
    }

    init {
        // Both buttons start disabled. Callers reach them through playPreviousBtn and playNextBtn
        // to enable them.
        mBinding.btnPlayPrevious.isEnabled = false
        mBinding.btnPlayNext.isEnabled = false

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // onPlaybackStateChanged sets the seek bar's max to the player duration, so progress
            // is in the same unit the formatter receives. This runs for user drags and for
            // setProgress alike, keeping the current-time label in step.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mCallback?.onCallSeekProgressChanged(seekBar, progress, fromUser)
                mBinding.tvCurrentTime.text = DurationFormatter.format(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stopping the timer while the thumb is held keeps the controller from fading
                // mid-drag. The play button is hidden until the touch ends, and then the timer
                // starts again.
                mCallback?.onCallSeekStartTouch(seekBar)

                autoHideDisposable?.dispose()

                mBinding.btnPlay.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mCallback?.onCallSeekStopTouch(seekBar)

                mBinding.btnPlay.visibility = VISIBLE

                autoHideController()
            }
        })

        mBinding.switchAutoPlay.setOnCheckedChangeListener { _, _ ->
            autoHideController()
        }

        // Gesture setup: gestures, side detection and long press are on, and multi-point touch is
        // off.
        setEnableGesture(true)
        setEnableSides(true)
        setEnableLongPress(true)
        setEnableMultiplePoints(false)
        addGestureCallback(gestureCallback)

        // One listener serves the buttons below and dispatches on view id. The like, keep and
        // follow views get their listeners in setViewModel instead.
        val clickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                when (v.id) {
                    R.id.btn_back -> {
                        mCallback?.onCallBack()
                    }

                    R.id.btn_play -> {
                        if (mCallback?.isPlaying() == true) {
                            mCallback?.onCallPause()
                        } else {
                            mCallback?.onCallPlay()
                        }
                    }

                    R.id.btn_lock -> {
                        // Posts the opposite of the button's current selected state. The button's
                        // selection itself changes only when setLock runs.
                        playerViewModel?.lockScreen?.postValue(!v.isSelected)
                    }

                    R.id.btn_share -> {
                        showShare()
                    }

                    R.id.btn_more -> {
                        showMore()
                    }

                    R.id.btn_speed -> {
                        showSpeed()
                    }

                    R.id.btn_subtitle -> {
                        showSubtitlePop()
                    }

                    R.id.btn_clarity -> {
                        showClarityPop()
                    }

                    R.id.btn_play_previous -> {
                        videoViewModel?.playPrevious()
                    }

                    R.id.btn_play_next -> {
                        videoViewModel?.playNext()
                    }

                    R.id.btn_more_video -> {
                        hideController()
                        mBinding.layoutMore.open()
                    }

                    R.id.btn_restore_size -> {
                        // The resize event is posted first, and then the button hides itself.
                        playerViewModel?.resizeMode?.postValue(ResizeModeEvent(1, true))

                        v.visibility = GONE
                    }

                    R.id.btnOpenVip -> {
                        // The landscape screen is left through onCallBack before the VIP flow
                        // opens, the same order unCacheableAction uses.
                        mCallback?.onCallBack()

                        mTryConfig.openVipClick(context)
                    }
                }
            }
        }

        // Sets the clock at construction; showController refreshes it each time the controller
        // appears.
        mBinding.tvTime.text = DurationFormatter.formatDate(System.currentTimeMillis(), "HH:mm")
        mBinding.tvTitle.let {
            // A marquee scrolls only when the TextView is single-line, focusable and selected, so
            // all of these are set together.
            it.ellipsize = TextUtils.TruncateAt.MARQUEE
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.setSingleLine(true)
            it.isSelected = true
        }
        mBinding.btnBack.setOnClickListener(clickListener)
        mBinding.btnPlay.setOnClickListener(clickListener)
        mBinding.btnLock.setOnClickListener(clickListener)
        mBinding.btnShare.setOnClickListener(clickListener)
        mBinding.btnMore.setOnClickListener(clickListener)
        mBinding.btnRestoreSize.setOnClickListener(clickListener)
        mBinding.btnSubtitle.setOnClickListener(clickListener)
        mBinding.btnSpeed.setOnClickListener(clickListener)
        mBinding.btnClarity.setOnClickListener(clickListener)
        mBinding.btnPlayPrevious.setOnClickListener(clickListener)
        mBinding.btnPlayNext.setOnClickListener(clickListener)
        mBinding.btnMoreVideo.setOnClickListener(clickListener)
        mBinding.btnOpenVip.setOnClickListener(clickListener)
    }

    private fun displayCutoutWidth(insets: WindowInsets?): Int {
        // From API 30 up, returns the width of the first cutout bounding rect; for example, left 0
        // and right 90 give 90. Older APIs, null insets or no cutout give 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insets?.displayCutout?.boundingRects?.firstOrNull()?.let {
                it.right - it.left
            } ?: 0
        }
        return 0
    }

    /**
     * The host fetches this through getStateListener and feeds it player events; each handler
     * updates only views in this widget, apart from the speed and lock side effects.
     */
    private val mListener: OnPlayStateListener = object : OnPlayStateListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            // The play button stays invisible while the screen is locked, even after loading ends,
            // so the locked layout is kept.
            mBinding.btnPlay.visibility = if (isLoading || isLock()) INVISIBLE else VISIBLE
        }

        override fun onPlayEnd() {
            mBinding.btnPlay.isSelected = false

            // Pinning the seek bar at max and copying the total time makes the UI read as
            // finished.
            mBinding.seekBar.progress = mBinding.seekBar.max
            mBinding.tvCurrentTime.text = mBinding.tvTotalTime.text

            if (mBinding.gestureSpeed.isShow()) {
                mBinding.gestureSpeed.dismiss()
            }

            // If locked, the lock button's click handler is triggered, so the unlock goes through
            // the same lock-screen post as a user tap.
            if (mBinding.btnLock.isSelected) {
                mBinding.btnLock.callOnClick()
            }

            // Shown without auto-hide, so the controls stay up after the end.
            showController(false)
        }

        override fun onPlayError(e: PlaybackException?) {
            mBinding.btnPlay.isSelected = false
        }

        override fun onPlayPause() {
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
        }

        override fun onPlayStart() {
            mBinding.btnPlay.isSelected = true
            mBinding.btnPlay.onPlayWhenReadyChanged(true)

            // If the provider says yes, the controller is shown and still hides after three
            // seconds. Otherwise only the timer restarts, which hides a controller that is already
            // visible.
            if (playProvider.autoShowController()) {
                showController(true)
            } else {
                autoHideController()
            }

            setSpeedText(mCallback?.player()?.playStatus()?.speed() ?: 1f)
        }

        /**
         * [com.google.android.exoplayer2.Player.STATE_IDLE]
         * [com.google.android.exoplayer2.Player.STATE_BUFFERING]
         * [com.google.android.exoplayer2.Player.STATE_READY]
         * [com.google.android.exoplayer2.Player.STATE_ENDED]
         */
        override fun onPlaybackStateChanged(state: Int) {
            mBinding.btnPlay.setPlaybackState(state)

            // The duration is read only in the READY state. A negative value returns before the
            // play button is selected. For example, a duration of 125000 sets the seek bar's max
            // to 125000 and formats the same number as the total time.
            if (state == Player.STATE_READY) {
                val duration = mCallback?.player()?.playStatus()?.duration() ?: 0L
                if (duration < 0) return

                mBinding.btnPlay.isSelected = true

                mBinding.seekBar.max = duration.toInt()
                mBinding.tvTotalTime.text =
                    DurationFormatter.format(duration)
            }
        }

        override fun onRecycle(isSame: Boolean) {
            // Whatever the value of isSame, the speed label goes back to its default text and the
            // play button is reset.
            mBinding.btnSpeed.text = "倍速"
            mBinding.btnPlay.reset()
        }
    }

    override fun getStateListener(): OnPlayStateListener {
        return mListener
    }

    override fun keepObserver(): Observer<ContentStatus> {
        // Each call builds a new Observer, so removing one from LiveData needs the exact instance
        // that was registered.
        return Observer {
            mBinding.btnKeep.isSelected = it.isCollect
        }
    }

    override fun likeObserver(): Observer<LikeEvent> {
        return Observer {
            mBinding.btnLike.isSelected = it.isLiked
            // A positive count is shown formatted; a count of zero or less shows the default label
            // text.
            mBinding.btnLike.text = if (it.count > 0) CountFormatter.format(it.count) else "点赞"
        }
    }

    override fun followObserver(): Observer<FollowChangedEvent>? {
        return mBinding.widgetUserInfo.followObserver()
    }

    override fun commentObserver(): Observer<CommentEvent>? {
        // Returning null means this widget does not react to comment or watch-later events.
        return null
    }

    override fun watchLaterObserver(): Observer<WatchLaterEvent>? {
        return null
    }

    private fun showMore() {
        // The ButtonClickProvider is looked up on every click rather than cached like the
        // providers above; when isAllowNone is set, the menu does not open.
        if (ARouter.getInstance().navigation(ButtonClickProvider::class.java).isAllowNone) {
            return
        }
        hideController()

        MorePopWidget(context).apply {
            mediaBean = mMedia
            setLightnessTool(lightnessTool)
            setVolumeTool(volumeTool)
            setInteractViewModel(interactViewModel)
            setCallback(object : MorePopWidget.Callback {
                override fun expose() {
                    ShareExposePop(context).run {
                        setMediaBean(this@PlayerControlLandscapeWidget.mMedia)
                        show(this@PlayerControlLandscapeWidget)
                    }
                }

                override fun dislike() {
                    ShareDislikePop(context).run {
                        setMediaBean(this@PlayerControlLandscapeWidget.mMedia)
                        show(this@PlayerControlLandscapeWidget)
                    }
                }

                override fun cache() {
                    // With a single source, index 0 goes straight through enableCached. With more
                    // than one, the clarity chooser opens with type 2, and save uses type 1; the
                    // popup reports the chosen action back to showSaveClarity.
                    val source = mMedia?.video?.sources ?: return

                    // 没有更多清晰度
                    if (source.size == 1) {
                        if (!mTryConfig.enableCached(mMedia, 0)) {
                            unCacheableAction(0)
                        } else {
                            CacheServer.addTask(context, 0, mMedia)
                        }
                    } else {
                        showSaveClarity(2)
                    }
                }

                override fun save() {
                    val source = mMedia?.video?.sources ?: return

                    // 没有更多清晰度
                    if (source.size == 1) {
                        if (!mTryConfig.enableCached(mMedia, 0)) {
                            unCacheableAction(0)
                        } else {
                            SaveToAlbumServer.addTask(context, 0, mMedia)
                        }
                    } else {
                        showSaveClarity(1)
                    }
                }

                override fun resizeMode() {
                    val pop = ResizeModePopWidget(context)
                    pop.setCallback {
                        playerViewModel?.resizeMode?.postValue(
                            ResizeModeEvent(
                                it, true
                            )
                        )
                    }
                    pop.show(this@PlayerControlLandscapeWidget)
                }
            })
        }.show(this)
    }

    private fun showSaveClarity(type: Int) {
        // The chooser reports an action, the chosen position and the matching source info. Null
        // info is ignored, permission is checked for the chosen position before anything is
        // queued, and an action code other than 1 or 2 does nothing.
        hideController()

        val pop = SaveClarityPopWidget(context)
        pop.setMediaBean(type, mMedia?.video)
        pop.setCallback { action, position, videoInfoBean ->
            videoInfoBean ?: return@setCallback
            if (!mTryConfig.enableCached(mMedia, position)) {
                unCacheableAction(position)
                return@setCallback
            }
            // 1：保存到相册，2：缓存
            when (action) {

                1 -> {
                    SaveToAlbumServer.addTask(
                        context,
                        position,
                        mMedia
                    )
                }

                2 -> {
                    CacheServer.addTask(context, position, mMedia)
                }
            }
        }
        pop.show(this)
    }

    private fun showSaveProgress(position: Int) {
        hideController()

        SaveToAlbumWidget(context).run {
            setMediaBean(position, mMedia?.info?.title, mMedia?.video)
            show(this@PlayerControlLandscapeWidget)
        }
    }

    private fun showShare() {
        // Same global gate as showMore, applied before the controller is hidden.
        if (ARouter.getInstance().navigation(ButtonClickProvider::class.java).isAllowNone) {
            return
        }
        hideController()

        SharePopWidget(context).run {
            mediaBean = mMedia
            show(this@PlayerControlLandscapeWidget)
        }
    }

    private fun showSpeed() {
        // The controller is hidden even when the method then returns for lack of a callback.
        hideController()
        if (mCallback == null) return

        SpeedPopWidget(context).let {
            it.setNowSpeed(mCallback?.player()?.playStatus()?.speed() ?: 1f)
            it.setCallback { speed ->
                mCallback?.onCallSpeed(speed)
                // The confirmation shows the speed with two decimals; for example, 1.5 is shown as
                // 1.50.
                mBinding.tvMsgBottom.show(String.format(Locale.CHINA, "已为您切到%.2f倍速播放", speed))
            }
            it.show(this)
        }
    }

    private fun showSubtitlePop() {
        hideController()

        SubtitlePopWidget(context).run {
            setMediaBean(mMedia?.video)
            setCallback {
                mCallback?.onCallSubtitle(it)
            }
            show(this@PlayerControlLandscapeWidget)
        }
    }

    override fun setControlCallback(callback: ControlCallback?) {
        // The trial-tips widget is bound only to a non-null callback. Passing null clears
        // mCallback but leaves that widget bound to the earlier one.
        mCallback = callback
        callback?.let {
            mBinding.tryTipsWidget.onCreate(it, null)
        }
    }

    override fun setMedia(media: ContentMediaVideoBean?, isSeries: Boolean) {
        mMedia = media

        mBinding.tvTitle.text = media?.info?.title

        mBinding.widgetUserInfo.setMedia(media)
        mBinding.btnClarity.text = VideoUtils.getDefaultSource(media?.video)?.clarity
        mBinding.btnShare.visibility = if (mConfig.enableShare(media)) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.btnLike.visibility = if (mConfig.enableLike(media)) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.btnKeep.visibility = if (mConfig.enableCollect(media)) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.btnSubtitle.visibility = if (mConfig.enableSubtitle(media)) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.btnClarity.visibility = if (mConfig.enableClarity(media)) {
            VISIBLE
        } else {
            GONE
        }

        mBinding.layoutMore.setMedia(media, isSeries)

        mBinding.btnOpenVip.visibility = if (mTryConfig.enableOpenVip(media)) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.tryTipsWidget.onBindData(0, media, null, null)

        // The label text depends on isSeries.
        mBinding.btnMoreVideo.text = if (isSeries) "合集" else "更多视频"
    }

    fun setMoreMedia(start: Int, count: Int, media: List<ContentMediaVideoBean>) {
        // An empty list hides the more-videos button and turns off both the drawer and the drag
        // gesture.
        mBinding.layoutMore.setMedias(start, count, media)
        mBinding.btnMoreVideo.visibility = if (media.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        mBinding.layoutMore.isEnabled = media.isNotEmpty()
        setEnableDrag(media.isNotEmpty())
        val layoutParams = mBinding.btnSpeed.layoutParams as ConstraintLayout.LayoutParams
        // goneRightMargin takes effect when the speed button's right-side target is gone. It is
        // 40dp if the more-videos or clarity button is visible, otherwise 0. It reads btnClarity's
        // visibility, which setMedia sets, so the result depends on calling setMedia first.
        layoutParams.goneRightMargin = when {
            mBinding.btnMoreVideo.visibility == VISIBLE -> {
                DensityUtil.dp2px(context, 40).toInt()
            }

            mBinding.btnClarity.visibility == VISIBLE -> {
                DensityUtil.dp2px(context, 40).toInt()
            }

            else -> {
                0
            }
        }
        mBinding.btnSpeed.layoutParams = layoutParams
    }

    fun setViewModel(videoViewModel: VideoViewModel, interactViewModel: InteractViewModel, playerViewModel: PlayerViewModel) {
        // The like, keep and follow listeners come straight from the view model's action(). Until
        // this runs, the lock, resize, previous and next actions have no view model to post to.
        mBinding.btnLike.setOnClickListener(interactViewModel.likeData.action())
        mBinding.btnKeep.setOnClickListener(interactViewModel.keepData.action())
        mBinding.widgetUserInfo.setOnClick(interactViewModel.followData.action())
        mBinding.layoutMore.setOnFollowClick(interactViewModel.followData.action())
        this.interactViewModel = interactViewModel
        this.videoViewModel = videoViewModel
        this.playerViewModel = playerViewModel
        mBinding.layoutMore.setViewModel(videoViewModel)
    }

    fun showClarityPop() {
        hideController()

        ClarityPopWidget(context).run {
            setMediaBean(mMedia?.video, mCallback)
            setCallback { index, info ->
                mCallback?.onCallChangeSource(index)
                mBinding.btnClarity.text = info?.clarity
                mBinding.tvMsgBottom.show(String.format(Locale.CHINA, "已切换%s", info?.clarity))
            }
            show(this@PlayerControlLandscapeWidget)
        }
    }

    override fun setLightnessTool(lightnessTool: LightnessTool?) {
        this.lightnessTool = lightnessTool
    }

    override fun setVolumeTool(volumeTool: VolumeTool?) {
        this.volumeTool = volumeTool
    }

    fun setProgress(progress: Int) {
        // SeekBar calls its change listener when the value changes, so this also forwards the
        // value with fromUser false and updates the current-time text.
        mBinding.seekBar.progress = progress
    }

    fun showRestorePlaySize(model: Int?) {}

    fun setSpeedText(speed: Float) {
        // Exactly 1 shows the default label. Other speeds are printed with %s; for example, 1.5f
        // gives "1.5x" and 2f gives "2.0x".
        mBinding.btnSpeed.text = if (speed == 1F) "倍速" else String.format(Locale.CHINA, "%sx", speed)
    }

    private fun autoHideController() {
        // Disposing first keeps only one pending timer. The timer fires off the main thread, so
        // the hide is moved to the main thread before it touches views.
        autoHideDisposable?.dispose()
        autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideController()
            }
    }

    fun showController(autoHide: Boolean) {
        // The timer is cancelled first, so a show always replaces any pending hide.
        autoHideDisposable?.dispose()

        mBinding.widgetBattery.refresh()
        mBinding.tvTime.text = DurationFormatter.formatDate(System.currentTimeMillis(), "HH:mm")

        // The animation runs only when the controller is not fully shown. Calling this again on a
        // visible controller only refreshes the battery, the clock and the timer.
        if (mBinding.layoutControllerMain.visibility != VISIBLE ||
            mBinding.layoutControllerMain.alpha != 1F
        ) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(mBinding.layoutControllerMain, ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(mBinding.layoutTop, TRANSLATION_Y, -animTranslation, 0f),
                    ObjectAnimator.ofFloat(
                        mBinding.layoutBottom,
                        TRANSLATION_Y,
                        animTranslation,
                        0f
                    ),
                    ObjectAnimator.ofFloat(mBinding.msgLayout, TRANSLATION_Y, 0f, -animTranslation)
                )
                duration = 300L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // For VR video, gestures are on only while the controller is shown.
                        // hideController turns them off again at the end of its animation.
                        if (VideoUtils.isVrType(mMedia?.video)) {
                            setEnableGesture(true)
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Making the view visible at the start lets the fade from alpha 0 be seen.
                        mBinding.layoutControllerMain.visibility = VISIBLE
                    }
                })
                start()
            }
        }
        if (autoHide) {
            autoHideController()
        }
    }

    fun hideController() {
        autoHideDisposable?.dispose()

        // An already invisible controller returns here, after its timer has been cancelled.
        if (mBinding.layoutControllerMain.visibility != VISIBLE) return

        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mBinding.layoutControllerMain, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(mBinding.layoutTop, TRANSLATION_Y, 0f, -animTranslation),
                ObjectAnimator.ofFloat(mBinding.layoutBottom, TRANSLATION_Y, 0f, animTranslation),
                ObjectAnimator.ofFloat(mBinding.msgLayout, TRANSLATION_Y, -animTranslation, 0f)
            )
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE rather than GONE keeps the layout's size, so the bars keep their
                    // positions for the next show.
                    mBinding.layoutControllerMain.visibility = INVISIBLE

                    if (VideoUtils.isVrType(mMedia?.video)) {
                        setEnableGesture(false)
                    }
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing here keeps the timer from calling hideController after the view has left the
        // window.
        autoHideDisposable?.dispose()

        super.onDetachedFromWindow()
    }

    fun setLock(lock: Boolean, isResumed: Boolean) {
        // Locking hides the top bar, the actions, play, previous, next, lightness and volume,
        // disables the seek bar and gives it a transparent thumb, and drops the lock button's
        // bottom margin to 0.
        if (lock) {
            mBinding.layoutTop.visibility = INVISIBLE
            mBinding.layoutAction.visibility = INVISIBLE
            mBinding.btnPlay.visibility = INVISIBLE
            mBinding.btnPlayNext.visibility = INVISIBLE
            mBinding.btnPlayPrevious.visibility = INVISIBLE
            mBinding.btnLightness.visibility = INVISIBLE
            mBinding.btnVolume.visibility = INVISIBLE

            mBinding.seekBar.isEnabled = false
            mBinding.seekBar.thumb = resources.getDrawable(R.color.transparent, null)

            ConstraintSet().apply {
                clone(mBinding.layoutControllerMain)
                setMargin(
                    R.id.btn_lock,
                    ConstraintSet.BOTTOM,
                    0,
                )
                applyTo(mBinding.layoutControllerMain)
            }
        } else {
            // Unlocking shows the same views again and zeroes their translations, which a hide
            // animation may have left offset. It restores the thumb and sets the lock button's
            // margin back to 50dp.
            mBinding.layoutTop.visibility = VISIBLE
            mBinding.layoutAction.visibility = VISIBLE
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.btnPlayNext.visibility = VISIBLE
            mBinding.btnPlayPrevious.visibility = VISIBLE
            mBinding.layoutTop.translationY = 0f
            mBinding.layoutAction.translationY = 0f
            mBinding.msgLayout.translationY = 0f
            mBinding.btnLightness.visibility = VISIBLE
            mBinding.btnVolume.visibility = VISIBLE

            mBinding.seekBar.isEnabled = true
            mBinding.seekBar.thumb =
                resources.getDrawable(R.drawable.shape_play_circle_white, null)

            ConstraintSet().apply {
                clone(mBinding.layoutControllerMain)
                setMargin(
                    R.id.btn_lock,
                    ConstraintSet.BOTTOM,
                    DensityUtil.dp2px(context, 50).toInt()
                )
                applyTo(mBinding.layoutControllerMain)
            }
        }
        // The button's selected state mirrors the lock, and the lock click handler posts its
        // opposite.
        mBinding.btnLock.isSelected = lock

        // Passes the lock state on to VideoGestureLayout.
        super.setLock(lock)

        // The controller reappears after unlocking only if the screen is resumed and playback is
        // running.
        if (!lock && isResumed) {
            if (mCallback?.isPlaying() == true) {
                showController(true)
            }
        }
    }

    /**
     * Expose the drawer and the previous and next buttons, so the host can fill and enable them.
     */
    fun moreLayout() = mBinding.layoutMore

    fun playNextBtn() = mBinding.btnPlayNext

    fun playPreviousBtn() = mBinding.btnPlayPrevious

    fun showToast(msg: CharSequence?) {
        // Uses the same bottom message bar as the speed and clarity confirmations.
        mBinding.tvMsgBottom.show(msg)
    }

    private fun unCacheableAction(position: Int) {
        // A source whose allowDown is 3 only gets a toast. Any other value, or a null source,
        // leaves the landscape screen through onCallBack and opens the VIP flow.
        val source = mMedia?.video?.sources?.get(position)

        if (source?.allowDown == 3) {
            ToastUtil.showText(context, "此视频不允许下载")
            return
        }

        mCallback?.onCallBack()

        mTryConfig.openVipClick(context)
    }
}
