/*
 * Declares the requests a playback control surface sends to its host (play, pause, back, source
 * change, seeking, speed, full screen, volume, subtitles) plus queries for player state, each with
 * an empty or null default.
 */
package com.yixia.module.video.core.media

import android.widget.SeekBar

import com.yixia.module.common.bean.ContentMediaVideoBean

interface ControlCallback {
    fun onCallPlay() {}
    fun onCallPause() {}
    fun onCallBack() {}
    fun onCallChangeSource(position: Int) {}
    fun onCallSeekStartTouch(seekBar: SeekBar) {}
    fun onCallSeekProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    fun onCallSeekStopTouch(seekBar: SeekBar) {}
    fun onCallSeekTo(time: Long) {}
    fun onCallSpeed(speed: Float) {}
    fun onCallFullScreen(orientation: Int) {}
    fun onCallVolume(value: Float) {}
    fun onCallSubtitle(language: String?){}
    /**
     * Until overridden, the control sees no player, no media and a not-playing state.
     */
    fun isPlaying(): Boolean = false
    fun player(): CorePlayer? = null
    fun fromName(): String? = null

    fun playingMedia(): ContentMediaVideoBean? = null
}
