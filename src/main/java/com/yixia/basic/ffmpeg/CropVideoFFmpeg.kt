/*
 * Runs the native crop and turns its progress into integer percentages. start resets the stop
 * flag, the progress and the total, then blocks in crop. The kept onProgressChanged and isStop
 * methods let the crop report progress and check for a stop request.
 */
package com.yixia.basic.ffmpeg

import androidx.annotation.Keep

@Keep
class CropVideoFFmpeg {

    /**
     * 是否停止
     */
    private var isStop = false

    private var total = 0L

    /**
     * 上次进度
     */
    private var progress = 0.0

    internal var listener: ((progress: Int) -> Unit)? = null

    @Keep
    private external fun crop(input: String, output: String, start: Long, end: Long): Int

    @Keep
    fun onStart() {

    }

    @Keep
    fun isStop(): Boolean {
        return isStop
    }

    /**
     * 进度变化。
     */
    @Keep
    fun onProgressChanged(progress: Double) {
        // Smaller values are ignored, so the reported percentage never goes backwards.
        if (progress < this.progress) return
        this.progress = progress

        val listener = listener ?: return
        // For example, with total 10000 (end minus start) and progress 5.0, the result is 5000 /
        // 10000 * 100 = 50. Values outside the range 0 up to but not including 100 are dropped, so
        // only start sends 100.
        val percent = progress * 1000 / total * 100
        if (percent < 0 || percent >= 100) {
            return
        }
        listener.invoke(percent.toInt())
    }

    fun start(input: String, output: String, start: Long, end: Long): Int {
        total = end - start
        progress = 0.0
        isStop = false
        val code = crop(input, output, start, end)
        // 100 is sent after crop returns, whatever the code is and even after stop.
        listener?.invoke(100)
        return code
    }

    fun stop() {
        isStop = true
    }

    companion object {
        init {
            System.loadLibrary("c++_shared")
            System.loadLibrary("ffmpeg")
        }
    }
}
