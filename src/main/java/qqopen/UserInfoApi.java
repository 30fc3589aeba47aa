package qqopen;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;

public class UserInfoApi extends BaseApi {
   public static final String ME_PATH = "oauth2.0/m_me";

   /**
    * qqAuth and token are passed up and the context is not kept.
    */
   public UserInfoApi(Context context, QQAuth qqAuth, QQToken token) {
      super(qqAuth, token);
   }

   public void fetchMe(IUiListener listener) {
      Bundle params = composeCGIParams();
      // Same path as ME_PATH, written out. Paths here are relative, unlike GRAPH_ME_URL.
      HttpUtils.requestAsync(mToken, Global.getContext(), "oauth2.0/m_me", params, "GET", new TempRequestListener(listener));
   }

   public void fetchSimpleUserInfo(IUiListener listener) {
      Bundle params = composeCGIParams();
      HttpUtils.requestAsync(mToken, Global.getContext(), "user/get_simple_userinfo", params, "GET", new TempRequestListener(listener));
   }

   /**
    * This variant has no QQAuth, so null goes to the superclass.
    */
   public UserInfoApi(Context context, QQToken token) {
      super(null, token);
   }
}
