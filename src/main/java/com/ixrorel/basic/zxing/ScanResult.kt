/*
 * Wraps a possibly null decoded barcode so it can travel as one value.
 */
package com.ixrorel.basic.zxing

import com.journeyapps.barcodescanner.BarcodeResult

data class ScanResult(val rawResult: BarcodeResult?)
