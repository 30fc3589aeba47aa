/*
 * Connects one optional DecoratedBarcodeView to the page lifecycle. onResume starts the camera,
 * onPause stops it, and decode asks for a single result. Every call does nothing when the view is
 * null.
 */
package com.ixrorel.basic.zxing

import android.annotation.TargetApi
import android.os.Build

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class CaptureManager(
    private val barcodeView: DecoratedBarcodeView?
) {

    /**
     * Open the camera.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun openCameraWithPermission() {
        barcodeView?.resume()
    }

    /**
     * Start decoding.
     */
    fun decode(callback: BarcodeCallback) {
        // decodeSingle stops after delivering one result to the callback, so decode must be called
        // again to read the next code.
        barcodeView?.decodeSingle(callback)
    }

    fun onPause() {
        barcodeView?.pause()
    }

    fun onResume() {
        openCameraWithPermission()
    }

    fun onDestroy() {

    }
}
