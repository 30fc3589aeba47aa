package com.yixia.module.video.core.media

import android.view.View

import com.google.android.exoplayer2.MediaItem

import com.google.android.exoplayer2.text.TextOutput

/**
 * Player contract reached through ControlCallback.player(). Listener and subtitle-output methods
 * take nullable arguments, so implementations must accept null.
 */
interface CorePlayer {
    /**
     * play content
     */
    fun play()

    /**
     * pause player
     */
    fun pause()

    /**
     * retry playback
     */
    fun retry()

    /**
     * set playback speed
     */
    fun setSpeed(speed: Float)

    /**
     * The position is a Long, the same type that PlayStatus.progress() and duration() report.
     */
    fun seekTo(time: Long)

    /**
     * @return
     *
     * get playerStatus
     */
    fun playStatus(): PlayStatus

    /**
     * set the media items of a video
     *
     * @param id
     * @param mediaItems
     */
    fun setMediaItems(id: String, vararg mediaItems: MediaItem)


    fun loop(loop: Boolean)

    /**
     * @param listener
     *
     * add play listener
     */
    fun addOnPlayStateListener(listener: OnPlayStateListener?)

    /**
     * Counterpart of addOnPlayStateListener. It also accepts null.
     */
    fun removeOnPlayStateListener(listener: OnPlayStateListener?)

    /**
     * 设置字幕
     */
    fun setSubtitle(language: String?)


    /**
     * add player subtitle display
     */
    fun addTextOutput(view: TextOutput?)

    /**
     * remove player subtitle display
     */
    fun removeTextOutput(view: TextOutput?)

    /**
     * prepare player
     */
    fun prepare()

    /**
     * release player
     */
    fun release()

    /**
     * @param texture
     *
     * set display surface to player
     */
    fun attend(texture: View?)

    /**
     * 设置音量
     */
    fun setVolume(value: Float)
}
