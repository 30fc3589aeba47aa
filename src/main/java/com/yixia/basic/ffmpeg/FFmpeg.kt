/*
 * Exposes the native enableEdit call for a video path and loads the same two native libraries when
 * the class is first used.
 */
package com.yixia.basic.ffmpeg

class FFmpeg {

    /**
     * @param path 视频地址。
     */
    external fun enableEdit(path: String?): Int

    companion object {
        init {
            System.loadLibrary("c++_shared")
            System.loadLibrary("ffmpeg")
        }
    }
}
