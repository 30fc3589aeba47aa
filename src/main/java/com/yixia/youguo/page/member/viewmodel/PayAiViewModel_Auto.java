/*
 * Installs two request sources on PayAiViewModel: one loads the aigc payment method list and one
 * fetches order payment parameters. Each builds a fresh ApiRequest, copies any FileItem parameters
 * onto it, and parses the reply with Gson into a typed ApiResponse; cancel stops both.
 */
package com.yixia.youguo.page.member.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.member.bean.ParamResult;
import com.yixia.youguo.page.member.bean.PayListResult;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

@Keep
public class PayAiViewModel_Auto {
    @Keep
    public void bind(PayAiViewModel object) {
        // Typed on Object, so callers pass parameters only through the FileItem; the param source
        // below is typed on the view model's nested ParamRequest class instead.
        object.setGetPayList(new RequestSource<Object, List<PayListResult>>(0) {

   @Override
   public RequestParams<List<PayListResult>> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<List<PayListResult>> requestParams = new ApiRequest<List<PayListResult>>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/paymentList";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      // The TypeToken keeps the PayListResult element type, so Gson does not fall back to untyped
      // maps for the list entries.
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<PayListResult>>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        object.setGetParam(new RequestSource<PayAiViewModel.ParamRequest, ParamResult>(0) {

   @Override
   public RequestParams<ParamResult> createRequest(@NonNull FileItem<PayAiViewModel.ParamRequest> fileItem) {
      RequestParams<ParamResult> requestParams = new ApiRequest<ParamResult>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/orderPayParam";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<ParamResult>>(){}.getType());
         }
      };
      // Whatever the FileItem holds for a ParamRequest is added as plain parameters; nothing here
      // reads ParamRequest fields directly.
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
          }
    @Keep
    public void cancel(PayAiViewModel object) {
                object.getGetPayList().cancel();
                object.getGetParam().cancel();
          }
}
