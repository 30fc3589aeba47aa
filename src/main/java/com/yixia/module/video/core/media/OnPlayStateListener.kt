/*
 * Declares the player events a listener can receive, each with an empty default so listeners
 * override only the events they need.
 */
package com.yixia.module.video.core.media

import com.google.android.exoplayer2.PlaybackException

interface OnPlayStateListener {

    fun onRecycle(isSame: Boolean) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    fun onPlaybackStateChanged(state: Int) {}

    fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {}

    fun onPlayStart() {}
    fun onPlayPause() {}
    fun onPlayError(e: PlaybackException?) {}
    fun onPlayEnd() {}
}
