/*
 * Request to /user/teenager/status. It adds no params of its own, and its answer is parsed as an
 * ApiResponse of ModeInfoBean into responseBean.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import java.io.Reader;
import response.ApiResponse;

/**
 * Asks whether kids mode is on and its time limits.
 */
public class GetModeStatusRequest extends ApiRequest<com.yixia.module.teenager.core.bean.ModeInfoBean> {

    /** 参数未使用 */
    public GetModeStatusRequest(int ignored) {
    }

    @Override
    public String getPath() {
        return "/user/teenager/status";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken carries the generic type, so Gson builds data as a ModeInfoBean
        // and not a map.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<com.yixia.module.teenager.core.bean.ModeInfoBean>>() {
        }.getType());
    }
}
