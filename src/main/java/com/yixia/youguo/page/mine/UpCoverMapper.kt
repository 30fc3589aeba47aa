/*
 * Turns a cover upload response into a cover update request, emitted as a one-item Observable so
 * it fits flatMap. The response's data string becomes the backgroundPicture parameter.
 */
package com.yixia.youguo.page.mine

import app.net.RequestData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.yixia.youguo.page.mine.child.request.UpdateUserCoverRequest
import io.reactivex.rxjava3.functions.Function
import response.ApiResponse

internal object UpCoverMapper : Function<RequestData<ApiResponse<String>>, ObservableSource<out UpdateUserCoverRequest>> {
    override fun apply(data: RequestData<ApiResponse<String>>): ObservableSource<out UpdateUserCoverRequest> {
        val response = data.data()
        val updateUserCoverRequest = UpdateUserCoverRequest()
        updateUserCoverRequest.addParams("backgroundPicture", response.getData())
        // Emits exactly this one request, then completes.
        return Observable.just(updateUserCoverRequest)
    }
}
