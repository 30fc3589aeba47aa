/*
 * A final RxJava consumer using the same callback order as ResponseCompletionDelegate:
 * onWillComplete, then onSuccess for code 1 or onFailure otherwise, and onComplete in a finally
 * block. Null data skips both outcome callbacks but still reaches onComplete. A null listener
 * makes it do nothing.
 */
package com.ixrorel.basic.http.internal;

import io.reactivex.rxjava3.functions.Consumer;
import app.net.RequestData;
import app.net.ResponseCallback;
import response.ApiResponse;

public class ResponseConsumer<T> implements Consumer<RequestData<ApiResponse<T>>> {

    public ResponseCallback<T> listener;

    public ResponseConsumer(ResponseCallback<T> listener) {
        this.listener = listener;
    }

    @Override
    public void accept(RequestData<ApiResponse<T>> response) throws Throwable {
        if (null == listener) {
            return;
        }
        try {
            listener.onWillComplete(response.type());
            if (null == response.data()) {
                return;
            }
            if (1 == response.data().getCode()) {
                listener.onSuccess(response.data().getData());
            } else {
                listener.onFailure(response.data().getCode(), response.data().getMsg());
            }
        } finally {
            listener.onComplete(response.type());
        }
    }
}
