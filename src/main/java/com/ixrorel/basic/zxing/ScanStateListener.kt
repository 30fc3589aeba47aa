/*
 * Callbacks for camera state: closing, errors, preview size being set, and preview start and stop.
 */
package com.ixrorel.basic.zxing

interface ScanStateListener {

    /**
     * 相机关闭。
     */
    fun cameraClosed()

    /**
     * 相机错误。
     */
    fun cameraError(error: Exception?)

    /**
     * 预览图像大小已赋值。
     */
    fun previewSized()

    /**
     * 预览开始。
     */
    fun previewStarted()

    /**
     * 预览停止。
     */
    fun previewStopped()

}
