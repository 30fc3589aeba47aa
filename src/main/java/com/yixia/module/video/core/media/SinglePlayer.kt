/*
 * Shares one ExoPlayer among many on-screen items, handing it from one OnPlayStateListener and
 * display view to the next. getInstance builds the single instance on first use, using the
 * application context. setUrl binds a media item and its listener and tells the previous owner to
 * recycle, while attend and detached move the video output between TextureView and SurfaceView
 * targets. ExoPlayer callbacks become events on the current listener, and subtitle cues go to
 * every registered TextOutput. The fields listener, mMediaId and mPlayView record who owns
 * playback: release clears all three, and reset clears the id and listener.
 */
package com.yixia.module.video.core.media

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.video.VideoSize
import java.io.File

class SinglePlayer private constructor(context: Context) : CorePlayer, PlayStatus {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var player: SinglePlayer? = null

        /**
         * Synchronized so that concurrent first calls create only one instance. The first call
         * needs a non-null context or the !! throws, and later calls ignore the argument.
         */
        @Synchronized
        fun getInstance(context: Context?): SinglePlayer {
            var instance = player
            if (instance == null) {
                instance = SinglePlayer(context!!.applicationContext)
                player = instance
            }
            return instance
        }
    }

    private var listener: OnPlayStateListener? = null

    private val trackSelector: DefaultTrackSelector

    private var mMediaId: String? = null

    private val textOutput: MutableList<TextOutput> = ArrayList()

    private var mPlayView: View? = null

    private var mPlayer: ExoPlayer

    init {
        trackSelector = DefaultTrackSelector(context)
        val wrapper = PlayerWrapper()
        // The allocator does not trim on reset and starts with no preallocated segments. Turning
        // off time priority means the byte target can stop buffering even before the time minimum
        // is reached.
        val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(false, C.DEFAULT_BUFFER_SEGMENT_SIZE, 0))
                .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build()
        mPlayer = ExoPlayer.Builder(context.applicationContext)
                .setLoadControl(loadControl)
                .setMediaSourceFactory(wrapper.createMediaSourceFactory(context.applicationContext))
                .setRenderersFactory(wrapper.buildRenderersFactory(context.applicationContext, false))
                .setTrackSelector(trackSelector)
                .build()
        mPlayer.addListener(object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                // Iterate over a copy so outputs may unregister while being notified
                for (it in ArrayList(textOutput)) {
                    it.onCues(cueGroup)
                }
            }
            override fun onIsLoadingChanged(isLoading: Boolean) {}
            override fun onLoadingChanged(isLoading: Boolean) {}
            // This fires on every playWhenReady toggle, before media is ready, so onPlayStart can
            // come ahead of any buffering events.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) listener?.onPlayStart() else listener?.onPlayPause()
            }
            // STATE_IDLE has no event of its own, but every state still reaches
            // onPlaybackStateChanged after any specific callback.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> listener?.onPlayEnd()
                    Player.STATE_READY -> listener?.onLoadingChanged(false)
                    Player.STATE_BUFFERING -> listener?.onLoadingChanged(true)
                }
                listener?.onPlaybackStateChanged(state)
            }
            override fun onPlayerError(e: PlaybackException) {
                // A live stream that has fallen behind its window is moved back to its default
                // position and prepared again, and the listener is not told of the error.
                if (e.cause is BehindLiveWindowException) {
                    mPlayer.seekToDefaultPosition()
                    mPlayer.prepare()
                } else {
                    listener?.onPlayError(e)
                    e.printStackTrace()
                }
            }
            override fun onRepeatModeChanged(value: Int) {}
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                listener?.onVideoSizeChanged(
                    videoSize.width,
                    videoSize.height,
                    videoSize.pixelWidthHeightRatio
                )
            }
        })
    }

    fun player(): ExoPlayer = mPlayer

    fun isPlay(mediaId: String?): Boolean {
        // Two null ids count as not playing; only equal non-null ids match.
        return mediaId != null && this.mMediaId != null && mediaId == this.mMediaId
    }

    fun isPlay(view: View?): Boolean {
        // With nothing attached, a null view compares equal and returns true.
        return mPlayView == view
    }

    /**
     * Stops the player but keeps the ExoPlayer alive, so the singleton stays usable and setUrl
     * must bind new media.
     */
    override fun release()
    {
        listener = null
        mMediaId = null
        mPlayView = null
        mPlayer.stop()
        mPlayer.clearVideoSurface()
        mPlayer.setVideoTextureView(null)
    }

    fun detached(view: View?) {
        // A null view detaches whatever is attached. Speed also goes back to 1.
        if (mPlayView == view || view == null) {
            mPlayer.setPlaybackParameters(PlaybackParameters(1f, 1f))
            mPlayer.setVideoTextureView(null)
            mPlayView = null
        }
    }

    override fun speed(): Float = mPlayer.playbackParameters.speed

    override fun setSpeed(speed: Float) {
        mPlayer.setPlaybackParameters(PlaybackParameters(speed, 1f))
    }

    override fun status(): Int = mPlayer.playbackState
    override fun duration(): Long = mPlayer.duration
    override fun progress(): Long = mPlayer.currentPosition
    override fun seekTo(time: Long) {
        mPlayer.seekTo(time)
    }

    override fun pause() {
        mPlayer.playWhenReady = false
    }

    fun reset() {
        mMediaId = null
        mPlayer.stop()
        // onPlayEnd is sent before the listener is dropped, so the outgoing owner still hears that
        // playback ended.
        if (listener != null) {
            listener?.onPlayEnd()
            listener = null
        }
    }

    override fun retry() {
        mPlayer.prepare()
    }

    override fun play() {
        // After an error, prepare lets play recover. An ended item seeks to 0, so pressing play on
        // a finished video starts it over.
        if (mPlayer.playerError != null) {
            mPlayer.prepare()
        }
        mPlayer.playWhenReady = true
        if (mPlayer.playbackState == Player.STATE_ENDED) {
            mPlayer.seekTo(0)
        }
    }

    override fun setSubtitle(language: String?) {
        // A null language clears the text-language preference.
        trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredTextLanguage(language))
    }

    /**
     * For example, item A is playing for listener L1 and this is called with A and L2. samePlayer
     * is false and sameUri is true, so L1 gets onRecycle(true) and L2 takes over with no new
     * prepare. Because the player is playing, L2 then gets onPlayStart and the current state.
     */
    fun setUrl(mediaItem: MediaItem?, listener: OnPlayStateListener?) {
        // An item without localConfiguration has no URI. The caller's listener gets
        // onRecycle(false), and the previous listener stays bound.
        if (mediaItem == null || mediaItem.localConfiguration == null) {
            this.mMediaId = null
            listener?.onRecycle(false)
        } else {
            val samePlayer = this.listener != null && this.listener === listener
            val sameUri = this.mMediaId != null && this.mMediaId == mediaItem.mediaId
            if (this.listener != null && !samePlayer) {
                this.listener?.onRecycle(sameUri)
            }
            this.listener = listener
            // The player is prepared again when the id changes or the player is idle or ended;
            // each new prepare also resets speed to 1.
            if (!sameUri || mPlayer.playbackState == Player.STATE_IDLE || mPlayer.playbackState == Player.STATE_ENDED) {
                val uriString = mediaItem.localConfiguration?.uri.toString()
                // Any URI that starts with "http", including https, is used as is. Anything else
                // is read as a file path, so "/sdcard/a.mp4" becomes a file URI, and the rebuilt
                // item drops the original mediaId.
                if (uriString.startsWith("http")) {
                    mPlayer.setMediaItem(mediaItem)
                    mPlayer.prepare()
                } else {
                    val file = File(uriString)
                    val uri = Uri.fromFile(file)
                    mPlayer.setMediaItem(MediaItem.fromUri(uri))
                    mPlayer.prepare()
                }
                mPlayer.setPlaybackParameters(PlaybackParameters(1f, 1f))
            }
            // The same item with the same listener keeps its state and gets no repeated start
            // events.
            if (sameUri && samePlayer) return
            mMediaId = mediaItem.mediaId
            if (sameUri && listener != null && mPlayer.isPlaying) {
                listener.onPlayStart()
                listener.onPlaybackStateChanged(mPlayer.playbackState)
            }
        }
    }

    override fun setVolume(value: Float) {
        mPlayer.setVolume(value)
    }

    override fun attend(texture: View?) {
        // Both kinds of output are cleared before binding. A view that is neither a TextureView
        // nor a SurfaceView leaves no video output.
        if (mPlayView == texture) return
        mPlayer.setVideoTextureView(null)
        mPlayer.clearVideoSurface()
        mPlayView = texture
        if (mPlayView is TextureView) {
            mPlayer.setVideoTextureView(mPlayView as TextureView)
        } else if (mPlayView is SurfaceView) {
            mPlayer.setVideoSurfaceView(mPlayView as SurfaceView)
        }
    }

    override fun removeOnPlayStateListener(listener: OnPlayStateListener?) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun removeCallback(listener: OnPlayStateListener?) {
        // Unlike removeOnPlayStateListener, a null argument also clears the current listener.
        if (this.listener === listener || listener == null) {
            this.listener = null
        }
    }

    override fun addTextOutput(view: TextOutput?) {
        // Adding the same output twice has no effect, so each output gets a given cue group once.
        if (view != null && !textOutput.contains(view)) {
            textOutput.add(view)
        }
    }

    override fun removeTextOutput(view: TextOutput?) {
        if (view != null) textOutput.remove(view)
    }

    /**
     * These interface members return fixed values or do nothing; the listener is set only through
     * setUrl.
     */
    override fun addOnPlayStateListener(listener: OnPlayStateListener?) = Unit
    override fun playStatus(): SinglePlayer = this
    override fun isAutoPause(): Boolean = false
    /**
     * Counts buffering as playing as long as playWhenReady holds and nothing suppresses playback.
     */
    override fun isPlaying(): Boolean {
        return mPlayer.playWhenReady && mPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE &&
                (mPlayer.playbackState == Player.STATE_READY ||
                        mPlayer.playbackState == Player.STATE_BUFFERING)
    }
    override fun isMe(): Boolean = false
    override fun loop(loop: Boolean) = Unit
    override fun prepare() = Unit
    override fun setMediaItems(id: String, vararg mediaItems: MediaItem) = Unit
}
