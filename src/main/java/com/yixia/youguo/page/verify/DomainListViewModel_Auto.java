/*
 * Binds a request source to a DomainListViewModel that fetches a list of DomainBean entries from
 * the domain-list path. createRequest builds a new ApiRequest per call and adds the item's
 * parameters when they are present. Gson parses the reply into ApiResponse of List of DomainBean,
 * and cancel stops that source through the view model's getter.
 */
package com.yixia.youguo.page.verify;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

/**
 *  文件名 DomainListViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class DomainListViewModel_Auto {

    @Keep
    public void bind(DomainListViewModel domainListViewModel) {
        // Each createRequest call yields a fresh request, so repeated loads never share response
        // state.
        domainListViewModel.setGetDomainList(new RequestSource<Object, List<DomainBean>>(0) {
            @Override
            public RequestParams<List<DomainBean>> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<List<DomainBean>> requestParams = new ApiRequest<List<DomainBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/user/domain/List";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        // Without the TypeToken, the list elements would come back as maps rather
                        // than DomainBean objects.
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<List<DomainBean>>>() {
                        }.getType());
                    }
                };
                // An empty item sends no item parameters.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(DomainListViewModel domainListViewModel) {
        domainListViewModel.getGetDomainList().cancel();
    }
}
