/*
 * Runs one request at a time and publishes each ApiResponse into the inherited LiveData.
 * createRequest, supplied by the subclass, runs on the shared thread pool; the result passes
 * through ObservableWrapper and is delivered on the main thread, while errors are only logged via
 * ErrorLogConsumer.
 */
package com.yixia.know.library.mvvm.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;



import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import log.Logger;

import app.net.ObservableWrapper;
import app.net.RequestData;

import request.FileItem;

import response.ApiResponse;

import threads.ThreadPools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * @className RequestSource
 * @description 数据源
 */
public abstract class RequestSource<RequestParams, ResponseDate> extends DataSource<RequestParams, ResponseDate> {

  public RequestSource() {
  }

  /** 参数未使用 */
  public RequestSource(int ignored) {
  }

  /**
   * 请求的订阅
   */
  protected Disposable disposable;

  /**
   * 请求
   */
  public void request(RequestParams requestParams) {
    // Passes a null bundle to the two-argument form, so an override of that form, as in
    // LogRequestModel, also serves this call.
    request(null, requestParams);
  }

  /**
   * 请求
   */
  @Override
  public void request(Bundle bundle, RequestParams requestParams) {
    // Disposing first keeps one active request; an earlier response not yet delivered never
    // reaches mResponse.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    disposable = ObservableWrapper
        .wrap(Observable
            .just(new FileItem<>(requestParams))
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map(this::createRequest))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (Consumer<RequestData>) RequestSource.this::setResponse,
            new ErrorLogConsumer(),
            Functions.EMPTY_ACTION
        );
  }

  /**
   * 取消请求
   */
  @Override
  public void cancel() {
    // Stops delivery but leaves mResponse's last value in place for its observers.
    if (disposable != null) {
      disposable.dispose();
    }
  }

  /**
   * 创建请求
   */
  public abstract com.ixrorel.basic.http.internal.RequestParams<ResponseDate> createRequest(@NonNull FileItem<RequestParams> requestParams);

  private void setResponse(RequestData requestData) throws Throwable {
    // Runs on the main thread, as LiveData.setValue requires.
    mResponse.setValue((ApiResponse) requestData.data());
  }

  /**
   * 记录日志
   */
  public static void logThrowable(Throwable throwable) throws Throwable {
    Logger.error("HttpTool", throwable);
  }
}
