/*
 * Logs in by phone. setPhoneLoginParams sends the phone and code both as plain parameters and
 * packed together into bd, along with the device type, and the reply is parsed into a MemberBean
 * response.
 */
package app.api.user;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.yixia.module.common.bean.MemberBean;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * @Discribe: 手机登录
 */
public class LoginByPhoneRequest extends ApiRequest<MemberBean> {

    public LoginByPhoneRequest() {
        super(0);
    }

    public void setPhoneLoginParams(String phone, String code, String deviceType) {
        // bd 为 phone 与 code 组成的 JSON 的 Base64 编码
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("code", code);
        // JsonObject keeps insertion order, so phone "1" and code "2" give
        // {"phone":"1","code":"2"} before encoding. Base64.DEFAULT wraps long output and ends it
        // with a newline, so bd carries that line break. getBytes uses the platform default
        // charset.
        String bd = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);

        addParams("phone", phone);
        addParams("code", code);
        addParams("bd", bd);
        addParams("deviceType", deviceType);
    }

    @Override
    public String getPath() {
        return "/user/passport/loginByPhone";
    }

    @Override
    public void onRequestResult(Reader reader) {
        Type type = new TypeToken<ApiResponse<MemberBean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
