/*
 * An RxJava mapping step that reports a result to a ResponseCallback and then passes the same
 * object on unchanged. A code of 1 calls onSuccess with the payload, and any other code calls
 * onFailure with the code and message. onWillComplete and onComplete wrap this, and onComplete
 * runs even when data is null or a callback throws.
 */
package com.ixrorel.basic.http.internal;

import io.reactivex.rxjava3.functions.Function;
import app.net.RequestData;
import app.net.ResponseCallback;
import response.ApiResponse;

public class ResponseCompletionDelegate<T> implements Function<RequestData<ApiResponse<T>>, RequestData<ApiResponse<T>>> {

    public ResponseCallback<T> listener;

    public ResponseCompletionDelegate(ResponseCallback<T> listener) {
        this.listener = listener;
    }

    @Override
    public RequestData<ApiResponse<T>> apply(RequestData<ApiResponse<T>> response) throws Throwable {
        // With no listener, the result passes through and no callbacks fire.
        if (null == listener) {
            return response;
        }
        try {
            listener.onWillComplete(response.type());
            if (null == response.data()) {
                return response;
            }
            if (1 == response.data().getCode()) {
                listener.onSuccess(response.data().getData());
            } else {
                listener.onFailure(response.data().getCode(), response.data().getMsg());
            }
        } finally {
            listener.onComplete(response.type());
        }
        return response;
    }
}
