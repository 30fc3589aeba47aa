/*
 * Filter test for upload responses. It passes only those whose wrapped ApiResponse reports success
 * and drops the others from the stream.
 */
package com.yixia.youguo.page.mine

import app.net.RequestData
import io.reactivex.rxjava3.functions.Predicate
import response.ApiResponse

internal object UpCoverPredicate : Predicate<RequestData<ApiResponse<String>>> {
    override fun test(it: RequestData<ApiResponse<String>>): Boolean {
        val response = it.data()
        return response.isSuccess()
    }
}
