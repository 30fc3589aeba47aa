/*
 * Wraps one ExoPlayer behind the CorePlayer interface for the creation preview. The player is
 * built lazily with a small-buffer load control and is created in init, which also attaches one
 * Player.Listener that turns ExoPlayer events into OnPlayStateListener calls through
 * mPlayStateCallback. That callback passes each event to a snapshot of the registered listeners
 * and toggles keepScreenOn on the attached TextureView. When registered as a lifecycle observer,
 * it pauses on stop (or pause) and resumes on start (or resume) only if it was the one that
 * paused, and it releases the player on destroy. setUrl and setMediaItems only load media, so
 * prepare() and play() must follow.
 */
package com.yixia.youguo.page.creation.widget

import android.content.Context
import android.net.Uri
import android.view.TextureView
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.video.core.media.CorePlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.util.VideoUtils

class PreviewPlayer(context: Context): CorePlayer, LifecycleObserver {
    private val listeners = ArrayList<OnPlayStateListener>()
    /**
     * The one PlayStatus handed out by playStatus(). It reads the player on each call instead of
     * caching values.
     */
    private val playStatus = PlayStatus()
    /**
     * Set only by attend() when it is given a TextureView. It is kept so that play start and pause
     * can toggle keepScreenOn on it.
     */
    private var texture: TextureView? = null
    /**
     * When false, automatic pause and resume follow ON_STOP and ON_START. When true, they follow
     * ON_PAUSE and ON_RESUME. Changed through setLittleLifecycle.
     */
    private var littleLifecycle: Boolean = false

    /**
     * Built on first access, which is the first line of init, so the player exists once
     * construction finishes.
     */
    private val mPlayer : ExoPlayer by lazy {
        // The allocator trims its memory on reset and hands out 64 KiB blocks (64 * 1024 = 65,536
        // bytes), with none preallocated. Buffering keeps at least 500 ms and at most 2000 ms
        // ahead. The two zeros let playback start, and resume after a rebuffer, without any
        // minimum buffered amount. The 524,288,000-byte target (500 * 1024 * 1024) ranks below
        // these time limits.
        DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024, 0))
            .setBufferDurationsMs(500, 2000, 0, 0)
            .setTargetBufferBytes(500 * 1024 * 1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .let {
                ExoPlayer
                    .Builder(context)
                    //加载控制器
                    .setLoadControl(it.build())
                    .setTrackSelector(DefaultTrackSelector(context))
                    .build()
            }
    }

    /**
     * Internal dispatcher. The Player.Listener in init calls into this object and does not reach
     * the registered listeners directly.
     */
    private val mPlayStateCallback = object  : OnPlayStateListener {
        override fun onRecycle(isSameItem: Boolean) {
            // Each method iterates over a copy of listeners. A listener that adds or removes
            // listeners while handling an event therefore cannot cause a
            // ConcurrentModificationException or change the current dispatch.
            ArrayList(listeners).forEach { it.onRecycle(isSameItem) }
        }

        override fun onPlayStart() {
            ArrayList(listeners).forEach { it.onPlayStart() }
            // The screen is kept awake only while playback is requested. Nothing happens until
            // attend() has stored a TextureView.
            texture?.keepScreenOn = true
        }

        override fun onPlayPause() {
            ArrayList(listeners).forEach { it.onPlayPause() }
            texture?.keepScreenOn = false
        }

        override fun onPlayEnd() {
            ArrayList(listeners).forEach { it.onPlayEnd() }
        }

        override fun onPlayError(error: PlaybackException?) {
            ArrayList(listeners).forEach { it.onPlayError(error) }
        }


        override fun onLoadingChanged(isLoading: Boolean) {
            ArrayList(listeners).forEach { it.onLoadingChanged(isLoading) }
        }

        override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {
            ArrayList(listeners).forEach { it.onVideoSizeChanged(width, height, ratio) }
        }


        override fun onPlaybackStateChanged(status: Int) {
            ArrayList(listeners).forEach { it.onPlaybackStateChanged(status) }
        }
    }

    init {
        // A prepared player waits here until play() is called, either directly or through
        // autoStart.
        mPlayer.playWhenReady = false
        // Of the overrides below, only the loading, play-when-ready, playback state, error and
        // video size events are forwarded. All the others are empty.
        mPlayer.addListener(object : Player.Listener{
            override fun onAvailableCommandsChanged(commands: Player.Commands) {

            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {

            }

            override fun onAudioSessionIdChanged(value: Int) {

            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

            }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onIsPlayingChanged(enabled: Boolean) {

            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            }

            override fun onMaxSeekToPreviousPositionChanged(valueMs: Long) {
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {

            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {

            }

            override fun onPlaybackSuppressionReasonChanged(reason: Int) {
            }

            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onEvents(player: Player, events: Player.Events) {
            }

            override fun onShuffleModeEnabledChanged(enabled: Boolean) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
            }

            override fun onSeekBackIncrementChanged(valueMs: Long) {
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

            }

            override fun onMetadata(metadata: Metadata) {
            }

            override fun onCues(textCues: MutableList<com.google.android.exoplayer2.text.Cue>) {
            }

            override fun onSeekForwardIncrementChanged(valueMs: Long) {
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onSkipSilenceEnabledChanged(enabled: Boolean) {

            }

            override fun onCues(cues: CueGroup) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                mPlayStateCallback.onLoadingChanged(isLoading)
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            // Start and pause follow the requested state, not actual playback. Calling play()
            // reports onPlayStart at once, even while still buffering, and pause() reports
            // onPlayPause.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) {
                    mPlayStateCallback.onPlayStart()
                } else {
                    mPlayStateCallback.onPlayPause()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // onPlayEnd fires before the generic state callback.
                if (playbackState == Player.STATE_ENDED) mPlayStateCallback.onPlayEnd()
                mPlayStateCallback.onPlaybackStateChanged(playbackState)

            }

            override fun onPlayerError(e: PlaybackException) {
                // fell behind the live window: prepare again instead of reporting an error
                if (e.cause is BehindLiveWindowException) {
                    // Moves to the default position (the live edge for a live stream) before
                    // preparing again, so loading does not resume at the position that fell out of
                    // the window.
                    mPlayer.seekToDefaultPosition()
                    mPlayer.prepare()
                } else {
                    mPlayStateCallback.onPlayError(e)
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // The pixel aspect ratio is passed as the third argument so listeners can compute
                // the display ratio as width * ratio / height.
                mPlayStateCallback.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio)
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            }

            override fun onPositionDiscontinuity(value: Int) {
            }

        })

    }

    override fun setMediaItems(id: String, vararg mediaItems: MediaItem) {
        // Replaces the whole playlist. The player is not prepared here.
        mPlayer.setMediaItems(mediaItems.toList())
    }

    override fun addTextOutput(output: TextOutput?) {
    }

    override fun removeTextOutput(output: TextOutput?) {
    }

    override fun attend(view: View?) {
        (view as? TextureView)?.let {
            texture = it
            mPlayer.setVideoTextureView(it)
        }
    }

    override fun playStatus(): com.yixia.module.video.core.media.PlayStatus {
        return playStatus
    }

    override fun addOnPlayStateListener(listener: OnPlayStateListener?) {
        // A listener that is already registered is not added again, so each one is notified once
        // per event.
        if (!listeners.contains(listener))
            listeners.add(listener!!)
    }

    override fun removeOnPlayStateListener(listener: OnPlayStateListener?) {
        listener?.let { listeners.remove(listener) }
    }

    override fun play() {
        mPlayer.play()
    }

    override fun pause() {
        mPlayer.pause()
    }

    override fun prepare() {
        // ExoPlayer's prepare only acts when the player is idle: at first, after a stop or after
        // an error. Otherwise it returns without effect.
        mPlayer.prepare()
    }

    override fun seekTo(positionMs: Long) {
        mPlayer.seekTo(positionMs)
    }

    override fun retry() {
        // Retrying is just prepare. After an error the player is idle, so this loads the current
        // media again.
        mPlayer.prepare()
    }

    override fun loop(isLoop: Boolean) {
    }

    override fun setSpeed(speed: Float) {
    }

    override fun setSubtitle(subtitle: String?) {
    }

    override fun setVolume(volume: Float) {
        mPlayer.setVolume(volume)
    }

    /**
     * Runs on ON_DESTROY when the class is registered as an observer. Afterwards the listeners are
     * gone and the released player must not be used again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun release() {
        listeners.clear()
        mPlayer.release()
    }

    /**
     * Set by autoPause only when it paused active playback. Read by autoStart and exposed through
     * PlayStatus.isAutoPause.
     */
    private var isAutoPause = false

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Example: with littleLifecycle false, ON_PAUSE and ON_RESUME do nothing and only ON_STOP
        // and ON_START act; with it true, the reverse holds. ON_DESTROY reaches both this method
        // and release.
        if (event == Lifecycle.Event.ON_START && !littleLifecycle || event == Lifecycle.Event.ON_RESUME && littleLifecycle) {
            autoStart()
        } else if (event == Lifecycle.Event.ON_STOP && !littleLifecycle || event == Lifecycle.Event.ON_PAUSE && littleLifecycle) {
            autoPause()
        }
    }

    private fun autoPause() {
        // Playback counts as active only if play was requested and the player is ready or
        // buffering. A user pause, an ended clip or an idle player clears the flag, so autoStart
        // will not restart it.
        if (mPlayer.playWhenReady && (mPlayer.playbackState == Player.STATE_READY || mPlayer.playbackState == Player.STATE_BUFFERING)) {
            isAutoPause = true
            pause()
        } else {
            isAutoPause = false
        }
    }

    private fun autoStart() {
        // The flag is not cleared here, so it stays true until the next autoPause evaluates it
        // again.
        if (isAutoPause) {
            // prepare runs first so that a player that went idle in the background loads again.
            // For a ready player it does nothing.
            prepare()
            play()
        }
    }

    inner class PlayStatus : com.yixia.module.video.core.media.PlayStatus {
        /**
         * isMe is always false and speed is fixed at 1.0, whatever the player is doing.
         */
        override fun isMe(): Boolean = false

        override fun status(): Int = mPlayer.playbackState

        override fun isPlaying(): Boolean = mPlayer.isPlaying

        override fun isAutoPause(): Boolean = isAutoPause

        override fun speed(): Float = 1.0F

        /**
         * ExoPlayer reports C.TIME_UNSET here while the duration is unknown.
         */
        override fun duration(): Long = mPlayer.duration

        override fun progress(): Long = mPlayer.currentPosition
    }

    val player: ExoPlayer
        get() = mPlayer

    /**
     * Returns the live list, not a copy. Changes made through it decide who receives later events.
     */
    fun playStateListener(): java.util.ArrayList<OnPlayStateListener> = listeners

    fun setLittleLifecycle(little: Boolean) {
        littleLifecycle = little
    }


    /**
     * Returns without touching the player if id, media or the default source's play URL is null.
     * Otherwise it replaces the current item.
     */
    fun setUrl(id: String?,media:MediaVideoBean?) {
        id ?: return
        media ?: return
        val videoItem = VideoUtils.getDefaultSource(media)
        val url = videoItem?.playUrl ?: return
        val subtitles = ArrayList<MediaItem.SubtitleConfiguration>().apply {
            // Each subtitle becomes a SubRip track in its own language, marked as a default
            // selection. None are added when media.subtitles is null.
            media.subtitles?.forEach {
                this.add( MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).apply {
                    setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    setLanguage(it.language)
                    setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                }.build())
            }
        }
        // Replaces any current item but does not prepare it. prepare() and play() are needed to
        // start the new video.
        mPlayer.setMediaItem(MediaItem.Builder().apply {
            setMediaId(id)
            setUri(Uri.parse(url))
            setSubtitleConfigurations(ImmutableList.copyOf(subtitles))

        }.build())
    }

}
