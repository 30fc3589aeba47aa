/*
 * Gives a DiscussViewModel two paged comment-list sources, one for top-level comments and one for
 * replies, and both decode into ApiResponse of PagedResult of CommentBean. Each createRequest
 * builds a new ApiRequest per call, where only the path differs. It copies the item's parameters
 * onto the request when the item is not empty. The sources share no state, and cancel stops the
 * comment list first, then the reply list.
 */
package com.yixia.youguo.page.video.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.module.intercation.core.bean.CommentBean;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import request.FileItem;

/**
 *  文件名 DiscussViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class DiscussViewModel_Auto {

    @Keep
    public void bind(DiscussViewModel discussViewModel) {
        // RequestParams parameters come only from the item; an empty item requests the bare path.
        discussViewModel.setDiscussList(new NetworkListSource<Object, PagedResult<CommentBean>>() {
            // Builds a new ApiRequest on every call, so no request state carries over between
            // calls.
            @Override
            public RequestParams<PagedResult<CommentBean>> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<PagedResult<CommentBean>> requestParams = new ApiRequest<PagedResult<CommentBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/comment/list";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        // The TypeToken keeps the nested generics, so Gson builds CommentBean
                        // items inside the page instead of maps.
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<PagedResult<CommentBean>>>() {
                        }.getType());
                    }
                };
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
        // Shares the comment list's response type and parsing, and only the path differs, so a
        // change to one parse must be mirrored in the other.
        discussViewModel.setReplyList(new NetworkListSource<Object, PagedResult<CommentBean>>() {
            @Override
            public RequestParams<PagedResult<CommentBean>> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<PagedResult<CommentBean>> requestParams = new ApiRequest<PagedResult<CommentBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/comment/replyList";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<PagedResult<CommentBean>>>() {
                        }.getType());
                    }
                };
                // The item parameters are the only input this code adds, so an empty item leaves
                // the reply request without any.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(DiscussViewModel discussViewModel) {
        discussViewModel.getDiscussList().cancel();
        discussViewModel.getReplyList().cancel();
    }
}
