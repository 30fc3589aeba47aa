/*
 * Wraps a player obtained from SinglePlayer.getInstance and holds this instance's own media item,
 * subtitle language, text output and target view. Most controls run only when the player reports
 * isPlay for this view, so calls made while it serves another view are ignored. Player events come
 * in through mPlayStateCallback, which passes them to the registered listeners and switches
 * keep-screen-on on the view. As a lifecycle observer it pauses on stop and resumes on start, but
 * only if it did the pausing itself. Playback progress is saved in a local database and read back
 * from it, keyed by the MD5 of the play URL without its query string.
 */
package com.yixia.module.video.core.media

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ixrorel.basic.utils.MD5
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.video.core.dao.PlayRecord
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.module.video.core.util.VideoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultPlayer(context: Context?) : CorePlayer, LifecycleObserver{

    /**
     * Duplicates are rejected when adding. Each callback walks a copy of this list, so a listener
     * may remove itself during dispatch without breaking the loop.
     */
    private val listeners = ArrayList<OnPlayStateListener>()

    /**
     * Reports real values only while the player is serving this instance's view or media id, and
     * fallback values otherwise.
     */
    internal val playStatus = PlayStatus()

    // 播放器属性
    private var mediaItem: MediaItem? = null
    internal var mPlayUrl: String? = null
    private var subtitle: String? = null
    private var textOutput: TextOutput? = null
    private var texture: View? = null
    /**
     * Set to true only when autoPause really paused an active player. autoStart checks it, so a
     * video the user paused stays paused when the screen comes back.
     */
    private var isAutoPause: Boolean = false
    /**
     * False makes the lifecycle observer react to START/STOP, and true makes it react to
     * RESUME/PAUSE.
     */
    private var littleLifecycle: Boolean = false

    private val player: SinglePlayer = SinglePlayer.getInstance(context)

    private val mPlayStateCallback = object : OnPlayStateListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onLoadingChanged(isLoading)
            }
        }

        override fun onPlayEnd() {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onPlayEnd()
            }
        }

        override fun onPlayError(error: PlaybackException?) {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onPlayError(error)
            }
        }

        override fun onPlayPause() {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onPlayPause()
            }
            // 暂停状态取消保持屏幕常亮
            texture?.keepScreenOn = false
        }

        override fun onPlayStart() {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onPlayStart()
            }
            // 播放状态中保持屏幕常亮
            texture?.keepScreenOn = true
        }

        override fun onPlaybackStateChanged(state: Int) {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onPlaybackStateChanged(state)
            }

            // READY also turns keep-screen-on back on, for example when buffering ends without a
            // new onPlayStart.
            if (state == Player.STATE_READY)
                texture?.keepScreenOn = true

        }

        override fun onRecycle(isSame: Boolean) {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onRecycle(isSame)
            }
            // 清除字幕
            player.removeTextOutput(textOutput)
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            pixelWidthHeightRatio: Float
        ) {
            val list = ArrayList<OnPlayStateListener>(listeners)
            for (listener: OnPlayStateListener in list) {
                listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio)
            }
        }

    }

    /**
     * Pauses only when this view owns the player, playWhenReady is set, and the state is READY or
     * BUFFERING. In any other case, such as ENDED, IDLE or a user pause, the flag is cleared so
     * that the next start does not resume playback.
     */
    private fun autoPause() {
        if (player().isPlay(texture)
            && player().player().playWhenReady
            && (player().player().playbackState == Player.STATE_READY
                    || player().player().playbackState == Player.STATE_BUFFERING)
        ) {
            isAutoPause = true
            player.pause()
        } else {
            isAutoPause = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // With littleLifecycle false, ON_START resumes and ON_STOP pauses. With it true, ON_RESUME
        // resumes and ON_PAUSE pauses.
        if (event == Lifecycle.Event.ON_START && !littleLifecycle
            || event == Lifecycle.Event.ON_RESUME && littleLifecycle
        ) {
            autoStart()
        } else if (event == Lifecycle.Event.ON_STOP && !littleLifecycle
            || event == Lifecycle.Event.ON_PAUSE && littleLifecycle
        ) {
            autoPause()
        }
    }

    private fun autoStart() {
        if (isAutoPause && player().isPlay(texture)) {
            // Calls prepare before play so the media item, callback, view and subtitles are set on
            // the player again before playback restarts.
            prepare()
            player.play()
        }
    }


    override fun addOnPlayStateListener(listener: OnPlayStateListener?) {
        // A null listener passes the contains check and then throws at the !! operator.
        if (!listeners.contains(listener))
            listeners.add(listener!!)
    }

    override fun addTextOutput(view: TextOutput?) {
        // Passing the current output does nothing. A replaced output is detached from the player,
        // and the new one is attached only later, by prepare or setSubtitle.
        if (textOutput == view)
            return
        textOutput?.apply {
            player.removeTextOutput(textOutput)
        }
        textOutput = view
    }

    override fun attend(texture: View?) {
        this.texture = texture
    }

    override fun loop(loop: Boolean) {
        if (player.isPlay(texture))
            player.loop(loop)
    }

    override fun pause() {
        if (player.isPlay(texture))
            player.pause()
    }

    override fun play() {
        if (player.isPlay(texture))
            player.play()
    }

    /**
     * 获取播放位置
     */
    suspend fun playPosition(context: Context?): Long = withContext(Dispatchers.IO) {
        if (context == null)
            return@withContext 0L
        // Strips everything from the first '?', so "a.mp4?token=1" and "a.mp4?token=2" map to the
        // same record.
        val key = mPlayUrl?.replace("\\?.*".toRegex(), "")
        // use closes the database once the query returns.
        VideoDatabase.getDatabase(context).use {
            val playRecord = it.playDao().query(MD5.encode(key))
            if (playRecord == null)
                return@use 0L
            // A saved position is returned only if more than 1000 ms remain. For duration 60000
            // and progress 59500 only 500 ms are left, so 0 is returned and playback starts from
            // the beginning.
            if (playRecord.duration - playRecord.progress > 1000)
                return@use playRecord.progress
            else
                return@use 0L
        }
    }

    fun playStateListener(): OnPlayStateListener {
        return mPlayStateCallback
    }

    override fun playStatus(): com.yixia.module.video.core.media.PlayStatus {
        return playStatus
    }

    fun player(): SinglePlayer {
        return player
    }

    override fun prepare() {
        // The media item and callback are handed over before the view is attached. With a subtitle
        // language set, the output is attached, the language is selected, and the player's current
        // cues are pushed at once so text appears without waiting for the next cue. With no
        // language, an empty cue clears any old text.
        player.setUrl(mediaItem, mPlayStateCallback)
        player.attend(texture)
        if (!TextUtils.isEmpty(subtitle)) {
            player.addTextOutput(textOutput)
            player.setSubtitle(subtitle)
            textOutput?.onCues(player.player().currentCues)
        } else {
            // 清除字幕
            textOutput?.onCues(listOf(Cue.EMPTY))
        }
        player.prepare()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun release() {
        listeners.clear()
        // 停止播放
        if (player().isPlay(texture)) {
            player.detached(texture)
            player.pause()
        }
        player.removeOnPlayStateListener(mPlayStateCallback)
        player.removeTextOutput(textOutput)
        texture = null
        textOutput = null
    }

    override fun removeOnPlayStateListener(listener: OnPlayStateListener?) {
        listeners.remove(listener)
    }

    override fun removeTextOutput(view: TextOutput?) {
        player.removeTextOutput(view)
    }

    override fun retry() {
        if (player.isPlay(texture))
            player.retry()
    }

    override fun seekTo(time: Long) {
        if (player.isPlay(texture))
            player.seekTo(time)
    }

    fun setLittleLifecycle(littleLifecycle: Boolean) {
        this.littleLifecycle = littleLifecycle
    }

    override fun setSpeed(speed: Float) {
        if (player.isPlay(texture))
            player.setSpeed(speed)
    }

    override fun setSubtitle(language: String?) {
        // Ignored unless this view owns the player and a text output is set. The output is removed
        // first, and an empty language leaves it detached after clearing the cues on screen.
        if (!player.isPlay(texture) || textOutput == null)
            return
        // 刷新字幕
        player.removeTextOutput(textOutput)
        // Stored so that a later prepare selects this language again.
        subtitle = language
        if (TextUtils.isEmpty(language)) {
            // 清除字幕
            textOutput?.onCues(CueGroup.EMPTY_TIME_ZERO)
            return
        }
        player.addTextOutput(textOutput)
        player.setSubtitle(language)
    }

    fun setUrl(mediaId: String?, mediaBean: MediaVideoBean?) {
        if (mediaId == null || mediaBean == null)
            return
        // Returns early when there is no default source or play URL, which keeps the previous
        // media item and URL.
        val videoSource = VideoUtils.getDefaultSource(mediaBean) ?: return
        if (videoSource.playUrl == null)
            return
        val subtitles = ArrayList<MediaItem.SubtitleConfiguration>()
        // Each subtitle is added as a SubRip track flagged as default-selected, with its language
        // taken from the bean.
        mediaBean.subtitles?.forEach {
            val builder: MediaItem.SubtitleConfiguration.Builder? =
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).apply {
                    setLanguage(it.language)
                    setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                }
            subtitles.add(builder!!.build())
        }
        // The bean's pointer subtitle becomes the language that prepare selects.
        this.subtitle = mediaBean.pointer.subtitle
        this.mPlayUrl = videoSource.playUrl
        this.mediaItem = MediaItem.Builder().apply {
            setMediaId(mediaId)
            setUri(videoSource.playUrl)
            setSubtitleConfigurations(ImmutableList.copyOf(subtitles))
        }.build()
    }

    override fun setMediaItems(id: String, vararg mediaItems: MediaItem) {
        // 空方法
    }

    override fun setVolume(value: Float) {
        if (player.isPlay(texture))
            player.setVolume(value)
    }

    /**
     * Progress and duration are read on the main thread, and the database is written on the IO
     * dispatcher.
     */
    suspend fun updateProgress(context: Context?): Long = withContext(Dispatchers.Main) {
        if (context == null)
            return@withContext 0L
        val progress = playStatus.progress()
        val duration = playStatus.duration()
        val key = mPlayUrl?.replace("\\?.*".toRegex(), "")
        val model = PlayRecord(key, progress, duration)

        withContext(Dispatchers.IO) {
            VideoDatabase.getDatabase(context).use {
                // If less than 1 ms remains, the video is treated as finished and its record
                // deleted. For example, progress 60000 with duration 60000 deletes the record,
                // while progress 30000 stores it. The progress read here is returned either way.
                if (model.duration - model.progress < 1) {
                    it.playDao().delete(model.key)
                } else {
                    it.playDao().insert(model)
                }
            }
        }
        return@withContext progress
    }

    inner class PlayStatus : com.yixia.module.video.core.media.PlayStatus {
        override fun duration(): Long {
            // Duration, progress, speed and status come from the player when it serves this view
            // or this media id. Otherwise they fall back to 0, 0, 1f and 0.
            if (player.isPlay(texture) || player.isPlay(mediaItem?.mediaId))
                return player.duration()
            else
                return 0
        }

        override fun isAutoPause(): Boolean {
            return isAutoPause
        }

        override fun isMe(): Boolean {
            // Checks ownership by media id only, so it can be true before a view is attached.
            return player.isPlay(mediaItem?.mediaId)
        }

        override fun isPlaying(): Boolean {
            // Requires ownership of the view itself; a match on media id alone reports false.
            return player.isPlay(texture) && player.isPlaying()
        }

        override fun progress(): Long {
            if (player.isPlay(texture) || player.isPlay(mediaItem?.mediaId))
                return player.progress()
            else
                return 0
        }

        override fun speed(): Float {
            if (player.isPlay(texture) || player.isPlay(mediaItem?.mediaId))
                return player.speed()
            else
                return 1f
        }

        override fun status(): Int {
            if (player.isPlay(texture) || player.isPlay(mediaItem?.mediaId))
                return player.status()
            else
                return 0
        }

    }
}
