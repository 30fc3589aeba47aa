package app.net;

import com.ixrorel.basic.http.internal.HeaderedRequestActuator;
import com.ixrorel.basic.http.internal.RequestParams;

import io.reactivex.rxjava3.core.Observable;
import response.ApiResponse;

/**
 * Turns a stream of requests into the stream of their parsed answers: each request is signed and
 * sent on the thread its stream runs on.
 */
public final class ObservableWrapper {

    private ObservableWrapper() {
    }

    public static <T, R extends RequestParams<T>> Observable<RequestData<ApiResponse<T>>> wrap(Observable<R> requests) {
        return requests.map(new HeaderedRequestActuator<ApiResponse<T>, R>());
    }
}
