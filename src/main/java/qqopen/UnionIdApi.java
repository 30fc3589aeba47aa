package qqopen;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;

public class UnionIdApi extends BaseApi {
	public static final String GRAPH_ME_URL = "https://graph.qq.com/oauth2.0/me";

   /**
    * The context is not kept, and null is passed up as the QQAuth.
    */
   public UnionIdApi(Context context, QQToken token) {
      super(null, token);
   }

   public void fetchUnionId(IUiListener listener) {
      Bundle params = composeCGIParams();
      // Sets unionid to "1" on top of the parameters from composeCGIParams().
      params.putString("unionid", "1");
      HttpUtils.requestAsync(mToken, Global.getContext(), 
         GRAPH_ME_URL, params, "GET", new TempRequestListener(listener));
   }
}
