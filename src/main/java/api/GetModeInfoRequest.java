/*
 * Sends the kids mode password to /user/teenager/info. The answer is parsed as an ApiResponse of
 * ModeInfoBean into responseBean.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import java.io.Reader;
import response.ApiResponse;

/**
 * Kids mode state and time limits, asked with its password.
 */
public class GetModeInfoRequest extends ApiRequest<com.yixia.module.teenager.core.bean.ModeInfoBean> {

    /**
     * The password is fixed at construction, so each instance asks with one password.
     */
    public GetModeInfoRequest(String password) {
        addParams("password", password);
    }

    @Override
    public String getPath() {
        return "/user/teenager/info";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // TypeToken keeps the generic type, so the data comes out as a ModeInfoBean.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<com.yixia.module.teenager.core.bean.ModeInfoBean>>() {
        }.getType());
    }
}
