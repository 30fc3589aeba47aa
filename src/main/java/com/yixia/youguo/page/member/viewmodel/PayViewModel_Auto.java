/*
 * Installs three request sources on PayViewModel: the payment method list, order creation and
 * order payment parameters. Each createRequest builds a fresh ApiRequest for a fixed path and adds
 * the FileItem's parameters when it is non-empty. The reply is parsed through Gson into the
 * matching ApiResponse type, and cancel stops all three sources.
 */
package com.yixia.youguo.page.member.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.member.bean.OrderResult;
import com.yixia.youguo.page.member.bean.ParamResult;
import com.yixia.youguo.page.member.bean.PayListResult;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

@Keep
public class PayViewModel_Auto {
    @Keep
    public void bind(PayViewModel object) {
        // Unlike the aigc list in PayAiViewModel, this source is typed on PayListRequest and uses
        // a path without the youguo prefix.
        object.setGetPayList(new RequestSource<PayViewModel.PayListRequest, List<PayListResult>>(0) {

   @Override
   public RequestParams<List<PayListResult>> createRequest(@NonNull FileItem<PayViewModel.PayListRequest> fileItem) {
      RequestParams<List<PayListResult>> requestParams = new ApiRequest<List<PayListResult>>(0) {
         @Override
         public String getPath() {
            return "/user/pay/getPaymentList";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<PayListResult>>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // Produces an OrderResult from the createOrder path; the OrderRequest contents reach the
        // server only through the FileItem parameters.
        object.setBuildOrder(new RequestSource<PayViewModel.OrderRequest, OrderResult>(0) {

   @Override
   public RequestParams<OrderResult> createRequest(@NonNull FileItem<PayViewModel.OrderRequest> fileItem) {
      RequestParams<OrderResult> requestParams = new ApiRequest<OrderResult>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/createOrder";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<OrderResult>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        object.setGetParam(new RequestSource<PayViewModel.ParamRequest, ParamResult>(0) {

   @Override
   public RequestParams<ParamResult> createRequest(@NonNull FileItem<PayViewModel.ParamRequest> fileItem) {
      RequestParams<ParamResult> requestParams = new ApiRequest<ParamResult>(0) {
         @Override
         public String getPath() {
            // Same ParamResult type as the aigc param source but on the /user/pay path, so the two
            // view models fetch payment parameters from different endpoints.
            return "/user/pay/getOrderPayParam";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<ParamResult>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
          }
    /**
     * Cancels the list, order and param sources that bind installed on the same view model.
     */
    @Keep
    public void cancel(PayViewModel object) {
                object.getGetPayList().cancel();
                object.getBuildOrder().cancel();
                object.getGetParam().cancel();
          }
}
