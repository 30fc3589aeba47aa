/*
 * Binds one RequestSource to a VideoDetailsViewModel that loads a ContentMediaVideoBean from the
 * media-info path. createRequest builds a new ApiRequest per call and copies the item's parameters
 * onto it when the item is not empty. Gson parses the reply into ApiResponse of
 * ContentMediaVideoBean, and cancel stops the source through the view model's getter.
 */
package com.yixia.youguo.page.video.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.module.common.bean.ContentMediaVideoBean;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

/**
 *  文件名 VideoDetailsViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class VideoDetailsViewModel_Auto {

    @Keep
    public void bind(VideoDetailsViewModel videoDetailsViewModel) {
        videoDetailsViewModel.setIdSource(new RequestSource<Object, ContentMediaVideoBean>(0) {
            @Override
            public RequestParams<ContentMediaVideoBean> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<ContentMediaVideoBean> requestParams = new ApiRequest<ContentMediaVideoBean>(0) {
                    @Override
                    public String getPath() {
                        return "/media/media/info";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        // The TypeToken captures the wrapped generic type, which a plain Class
                        // argument can't express, so Gson builds a ContentMediaVideoBean.
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<ContentMediaVideoBean>>() {
                        }.getType());
                    }
                };
                // An empty item adds no parameters, so the request then carries nothing from the
                // item.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(VideoDetailsViewModel videoDetailsViewModel) {
        videoDetailsViewModel.getIdSource().cancel();
    }
}
