package app.net;

import com.ixrorel.basic.http.internal.HeaderedRequestActuator;
import com.ixrorel.basic.http.internal.HttpRequestActuator;
import com.ixrorel.basic.http.internal.RequestParams;
import com.ixrorel.basic.http.internal.ResponseConsumer;
import com.ixrorel.basic.http.internal.UploadActuator;
import com.ixrorel.basic.http.internal.UploadApplyRequest;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import log.Logger;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import response.ApiResponse;
import threads.ThreadPools;

/**
 * Sends the app's requests over OkHttp. The static methods run a request off the main thread and
 * hand its parsed answer to a callback (or an Observable); an instance is the OkHttp client the
 * request actuators send with.
 */
public class HttpClient {

    public static final String TAG = "HttpTool";

    private final OkHttpClient client;

    public HttpClient() {
        client = new OkHttpClient();
    }

    /**
     * Timeouts in seconds.
     */
    public HttpClient(int connect, int read, int write) {
        client = new OkHttpClient.Builder()
                .connectTimeout(connect, TimeUnit.SECONDS)
                .readTimeout(read, TimeUnit.SECONDS)
                .writeTimeout(write, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A form POST of params, or a GET when there are none; headers may be null.
     */
    public Response request(String url, List<HttpHeader> headers, List<HttpHeader> params) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (HttpHeader header : headers) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        if (params != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (HttpHeader param : params) {
                form.add(param.getName(), param.getValue());
            }
            builder.post(form.build());
        }
        return client.newCall(builder.build()).execute();
    }

    /**
     * Sends the signed request on the shared executor and tells the callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> Disposable execute(RequestParams<T> request, ResponseCallback<? super T> callback) {
        return Observable.just(request)
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new HeaderedRequestActuator<ApiResponse<T>, RequestParams<T>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<>((ResponseCallback<T>) callback), e -> Logger.error(TAG, e));
    }

    /**
     * Asks for an upload grant and uploads the request's file with it, on the given scheduler; the
     * answer's data is the upload's result. The listener (may be null) hears the progress.
     */
    public static Observable<RequestData<ApiResponse<String>>> upload(Scheduler scheduler, UploadApplyRequest request, DownloadProgressListener listener) {
        return Observable.just(request)
                .observeOn(scheduler)
                .map(new HeaderedRequestActuator<ApiResponse<upload.OssBean>, UploadApplyRequest>())
                .map(new UploadActuator(request.getFile(), listener));
    }

    /**
     * Downloads on the given scheduler; the listener (may be null) hears the progress.
     */
    public static <T> Observable<RequestData<ApiResponse<T>>> download(Scheduler scheduler, DownloadRequest<ApiResponse<T>> request, DownloadProgressListener listener) {
        DownloadRequest<?> any = request;
        if (any instanceof FileDownloadRequest) {
            ((FileDownloadRequest) any).setListener(listener);
        }
        return Observable.just(request)
                .observeOn(scheduler)
                .map(new HttpRequestActuator<ApiResponse<T>, DownloadRequest<ApiResponse<T>>>());
    }
}
