/*
 * Binds one RequestSource to a SeriesViewModel that takes a SeriesViewModel.SeriesStateRequest as
 * its item and answers with a Boolean. createRequest builds a new ApiRequest per call and adds the
 * item's parameters when they are present. Gson reads the reply as ApiResponse of Boolean, and
 * cancel stops the source.
 */
package com.yixia.youguo.page.video.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

/**
 *  文件名 SeriesViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class SeriesViewModel_Auto {

    @Keep
    public void bind(SeriesViewModel seriesViewModel) {
        seriesViewModel.setGetSeriesState(new RequestSource<SeriesViewModel.SeriesStateRequest, Boolean>(0) {
            @Override
            public RequestParams<Boolean> createRequest(@NonNull FileItem<SeriesViewModel.SeriesStateRequest> fileItem) {
                // The result is a boxed Boolean, which Gson leaves null if the reply carries no
                // value for it, so callers must not unbox it blindly.
                RequestParams<Boolean> requestParams = new ApiRequest<Boolean>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/collectionHasDig";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<Boolean>>() {
                        }.getType());
                    }
                };
                // Only the item's params reach the request, so an empty item sends none.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(SeriesViewModel seriesViewModel) {
        seriesViewModel.getGetSeriesState().cancel();
    }
}
