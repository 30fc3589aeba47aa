/*
 * Holds the latest scan result as LiveData that observers can watch.
 */
package com.ixrorel.basic.zxing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScanViewModel : ViewModel() {

    val scanResult = MutableLiveData<ScanResult>()
}
