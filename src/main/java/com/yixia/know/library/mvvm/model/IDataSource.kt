/*
 * Contract for a cancellable request source whose results reach observers through a live data
 * holder.
 */
package com.yixia.know.library.mvvm.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import response.ApiResponse

interface IDataSource<RequestParams, ResponseDate> {
    fun data(): MutableLiveData<ApiResponse<ResponseDate>>?

    fun request(bundle: Bundle? = null,p: RequestParams? = null)
    fun cancel()
}
