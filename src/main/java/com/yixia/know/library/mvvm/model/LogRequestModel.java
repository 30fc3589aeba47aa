/*
 * Runs a request like RequestSource, but before publishing it stamps the LogData found under the
 * source key onto each FeedItem of a successful paged response. createRequest runs on the shared
 * thread pool, and the result goes through ObservableWrapper and the tagging step, then reaches
 * mResponse on the main thread; errors are logged through LogErrorConsumer.
 */
package com.yixia.know.library.mvvm.model;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.LogData;

import io.reactivex.rxjava3.functions.Consumer;

import feed.FeedItem;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import log.Logger;

import app.net.ObservableWrapper;
import app.net.RequestData;

import request.FileItem;

import response.ApiResponse;
import response.PagedResult;

import threads.ThreadPools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * @className LogRequestModel
 * @description 带上日志的请求
 */
public abstract class LogRequestModel<RequestParams, ResponseDate extends PagedResult<FeedItem>> extends RequestSource<RequestParams, ResponseDate> {

  public LogRequestModel() {
  }

  /** 参数未使用 */
  public LogRequestModel(int ignored) {
  }

  /**
   * 日志来向key
   */
  public static final String sourceKey = "source";

  /**
   * 请求
   *
   * @param logBundle     日志的数据
   * @param requestParams 请求参数
   */
  @Override
  public void request(Bundle logBundle, RequestParams requestParams) {
    // Disposing a live subscription first lets only the newest request reach mResponse.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    disposable = ObservableWrapper.wrap(
        Observable.just(new FileItem<>(requestParams)).observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map(this::createRequest))
        .map(it -> attachLogData(logBundle, it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (Consumer<RequestData>) LogRequestModel.this::setResponse,
            new LogErrorConsumer(),
            Functions.EMPTY_ACTION
        );
  }

  /**
   * 设置 response的值
   */
  private void setResponse(RequestData requestData) throws Throwable {
    // LiveData.setValue needs the main thread, which the observeOn before subscribe provides.
    mResponse.setValue((ApiResponse) requestData.data());
  }

  /**
   * 附加日志数据
   */
  private static RequestData attachLogData(Bundle logBundle, RequestData requestData) throws Throwable {
    // Tagging needs a successful response, a non-null bundle and a parcelable under source;
    // otherwise the data passes through unchanged.
    if (((ApiResponse) requestData.data()).isSuccess() && logBundle != null && logBundle.getParcelable(sourceKey) != null) {
      final LogData logData = logBundle.getParcelable(sourceKey);
      if (logData != null) {
        // Every item gets the same LogData instance; an empty list changes nothing.
        for (FeedItem feedItem : (List<FeedItem>) ((PagedResult) ((ApiResponse) requestData.data()).getData()).getList()) {
          feedItem.setLogData(logData);
        }
      }
    }
    return requestData;
  }

  /**
   * Logs under the HttpTool tag on behalf of LogErrorConsumer.
   */
  public static void logThrowable2(Throwable throwable) throws Throwable {
    Logger.error("HttpTool", throwable);
  }
}
