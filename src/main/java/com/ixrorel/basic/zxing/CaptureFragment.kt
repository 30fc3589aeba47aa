package com.ixrorel.basic.zxing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ixrorel.basic.ui.BasicFragment
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * File-private, so other files in this package cannot use it.
 */
private const val TAG="CaptureFragment"

/**
 * A scanner page: the layout's DecoratedBarcodeView (id zxing_barcode_scanner) runs the camera
 * while the page is resumed and decodes one code at a time; each result goes to the activity's
 * ScanViewModel. restart() decodes the next one.
 */
abstract class CaptureFragment : BasicFragment(), BarcodeCallback {

    private var capture: CaptureManager? = null

    private val scanViewModel: ScanViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        capture = CaptureManager(view.findViewById<DecoratedBarcodeView>(com.yixia.youguo.R.id.zxing_barcode_scanner))
        super.onViewCreated(view, savedInstanceState)
        capture?.decode(this)
    }

    override fun onRequestData() {
    }

    override fun barcodeResult(result: BarcodeResult?) {
        scanViewModel.scanResult.value = ScanResult(result)
    }

    /**
     * Decode the next code.
     */
    fun restart() {
        capture?.decode(this)
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        capture?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        capture?.onDestroy()
        super.onDestroy()
    }
}
