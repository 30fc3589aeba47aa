/*
 * Read-only view of a player's state: playing flag, pause origin, timing, speed and status code.
 */
package com.yixia.module.video.core.media

interface PlayStatus {
    fun isPlaying(): Boolean
    fun isMe(): Boolean
    /**
     * 暂停是否由程序自动调用
     */
    fun isAutoPause(): Boolean

    fun duration(): Long

    fun progress(): Long

    fun speed(): Float

    fun status(): Int
}
