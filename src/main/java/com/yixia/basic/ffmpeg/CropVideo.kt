/*
 * Trims a video to the range from start to end through CropVideoFFmpeg. It returns -1 without
 * starting when either path is null, and otherwise returns the native crop's code.
 */
package com.yixia.basic.ffmpeg

class CropVideo {

    private val ffmpeg = CropVideoFFmpeg()

    /**
     * 设置进度监听
     */
    fun setProgressListener(listener: (progress: Int) -> Unit) {
        // The listener receives whole percentages, ending with 100 once the crop returns.
        ffmpeg.listener = listener
    }

    /**
     * 开始裁剪
     * @param start 开始时间
     * @param end 结束时间
     */
    fun start(input: String?, output: String?, start: Long, end: Long): Int {
        if (input == null || output == null)
            return -1

        return ffmpeg.start(input, output, start, end)
    }

    /**
     * 停止裁剪
     */
    fun stop() {
        ffmpeg.stop()
    }
}
