/*
 * Wires MemberViewModel's eight network sources. bind gives each one a RequestSource whose
 * createRequest builds a fresh ApiRequest for a fixed server path and copies the caller's FileItem
 * parameters onto it when there are any. On reply, the request parses the body with the shared
 * Gson instance into a typed ApiResponse stored in responseBean. cancel reaches the same eight
 * sources through the view model's getters and cancels each.
 */
package com.yixia.youguo.page.member.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.member.bean.MemberPrice;
import com.yixia.youguo.page.member.bean.MemberPriceAi;
import com.yixia.youguo.page.member.bean.MemberRight;
import com.yixia.youguo.page.member.bean.ParamResult;
import com.yixia.youguo.page.member.bean.UserBusinessBean;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;
import java.util.List;

import feed.FeedItem;

import request.FileItem;

@Keep
public class MemberViewModel_Auto {
    /**
     * Replaces every source slot on the view model with a new RequestSource. bind itself cancels
     * nothing, so if sources are being swapped out, cancel has to run on the old ones first.
     */
    @Keep
    public void bind(MemberViewModel object) {
        // Typed on Object, so this source carries no typed request body, only whatever parameters
        // the FileItem holds; the result is a list of price entries from the order configuration
        // path.
        object.setGetMemInfo(new RequestSource<Object, List<MemberPrice>>(0) {

   @Override
   public RequestParams<List<MemberPrice>> createRequest(@NonNull FileItem<Object> fileItem) {
      // A new ApiRequest is built on every createRequest call, so parameters added below never
      // carry over into a later request.
      RequestParams<List<MemberPrice>> requestParams = new ApiRequest<List<MemberPrice>>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/getOrderConf";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      // The anonymous TypeToken subclass keeps the full type ApiResponse<List<MemberPrice>>, so
      // Gson builds MemberPrice elements instead of untyped maps, which a plain List.class would
      // give.
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<MemberPrice>>>(){}.getType());
         }
      };
      // Parameters are merged only when the item has some; an empty FileItem sends a request with
      // the bare path and no added parameters.
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // Same pattern, but with a MemberRight list from the privileges path; setVipPrivileges
        // below parses the same result type from the aigc privileges path.
        object.setGetRightsInfo(new RequestSource<Object, List<MemberRight>>(0) {

   @Override
   public RequestParams<List<MemberRight>> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<List<MemberRight>> requestParams = new ApiRequest<List<MemberRight>>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/membershipPrivileges";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<MemberRight>>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // The reply is a PagedResult<FeedItem>, yet this request adds no parameters of its own, so
        // anything selecting which page comes back has to arrive in the FileItem.
        object.setGetMemberVideos(new RequestSource<Object, PagedResult<FeedItem>>(0) {

   @Override
   public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/membershipPrivilegesVideos";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // Parses a single UserBusinessBean rather than a list, read from the aigc user business
        // data path.
        object.setUserBusinessData(new RequestSource<Object, UserBusinessBean>(0) {

   @Override
   public RequestParams<UserBusinessBean> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<UserBusinessBean> requestParams = new ApiRequest<UserBusinessBean>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/userBusinessData";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<UserBusinessBean>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // Parses into MemberPriceAi; setCoupon below builds an identical request to the same
        // vipPayTaskConfig path, so those two sources differ only in which view-model slot holds
        // them.
        object.setVipPayTaskConfig(new RequestSource<Object, MemberPriceAi>(0) {

   @Override
   public RequestParams<MemberPriceAi> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<MemberPriceAi> requestParams = new ApiRequest<MemberPriceAi>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/vipPayTaskConfig";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<MemberPriceAi>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        object.setVipPrivileges(new RequestSource<Object, List<MemberRight>>(0) {

   @Override
   public RequestParams<List<MemberRight>> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<List<MemberRight>> requestParams = new ApiRequest<List<MemberRight>>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/membershipPrivileges";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<MemberRight>>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        object.setCoupon(new RequestSource<Object, MemberPriceAi>(0) {

   @Override
   public RequestParams<MemberPriceAi> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<MemberPriceAi> requestParams = new ApiRequest<MemberPriceAi>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/vipPayTaskConfig";
         }

         @Override
         public void onRequestResult(Reader reader) throws Exception {
      responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<MemberPriceAi>>(){}.getType());
         }
      };
      if (!fileItem.isEmpty()) {
         requestParams.addParams(fileItem.getParams());
      }
      return requestParams;
   }
});
        // Sends to the free-order path and parses a ParamResult, the same result type the pay view
        // models use for their order payment parameters.
        object.setZeroPay(new RequestSource<Object, ParamResult>(0) {

   @Override
   public RequestParams<ParamResult> createRequest(@NonNull FileItem<Object> fileItem) {
      RequestParams<ParamResult> requestParams = new ApiRequest<ParamResult>(0) {
         @Override
         public String getPath() {
            return "/youguo/user/pay/aigc/submitFreeOrder";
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
     * Cancels the eight sources in the same order bind set them, calling cancel once on each.
     */
    @Keep
    public void cancel(MemberViewModel object) {
                object.getGetMemInfo().cancel();
                object.getGetRightsInfo().cancel();
                object.getGetMemberVideos().cancel();
                object.getUserBusinessData().cancel();
                object.getVipPayTaskConfig().cancel();
                object.getVipPrivileges().cancel();
                object.getCoupon().cancel();
                object.getZeroPay().cancel();
          }
}
