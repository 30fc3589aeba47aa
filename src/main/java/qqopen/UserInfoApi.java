package qqopen;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import app.request.e;

public class UserInfoApi extends gg.b_2 {
   public static final String ME_PATH = "oauth2.0/m_me";

   /**
    * The token is passed up and the context is not kept.
    */
   public UserInfoApi(Context context, e token, fg.b_2 requestConfig) {
      super(token, requestConfig);
   }

   public void fetchMe(og.b_2 listener) {
      Bundle params = b();
      // Same path as ME_PATH, written out. Paths here are relative, unlike GRAPH_ME_URL.
      HttpUtils.l(b, mg.e.a, "oauth2.0/m_me", params, "GET", new a_2(listener));
   }

   public void fetchSimpleUserInfo(og.b_2 listener) {
      Bundle params = b();
      HttpUtils.l(b, mg.e.a, "user/get_simple_userinfo", params, "GET", new a_2(listener));
   }

   /**
    * This variant has no token, so null goes to the superclass.
    */
   public UserInfoApi(Context context, fg.b_2 requestConfig) {
      super(null, requestConfig);
   }
}
