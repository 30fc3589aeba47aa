package qqopen;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import mg.e;

public class UnionIdApi extends gg.b_2 {
	public static final String GRAPH_ME_URL = "https://graph.qq.com/oauth2.0/me";

   /**
    * The context is not kept, and null is passed up as the token.
    */
   public UnionIdApi(Context context, fg.b_2 requestConfig) {
      super(null, requestConfig);
   }

   public void fetchUnionId(og.b_2 listener) {
      Bundle params = b();
      // Sets unionid to "1" on top of the parameters from b().
      params.putString("unionid", "1");
      HttpUtils.l(b, e.a, 
         GRAPH_ME_URL, params, "GET", new a_2(listener));
   }
}
