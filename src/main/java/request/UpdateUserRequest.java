package request;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.common.bean.UserBean;
import java.io.Reader;
import response.ApiResponse;

/**
 * Changes the user's profile (the fields added as params) and answers the user as now.
 */
public class UpdateUserRequest extends ApiRequest<UserBean> {

    /** 参数未使用 */
    public UpdateUserRequest(int ignored) {
    }

    @Override
    public String getPath() {
        return "/user/user/update";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<UserBean>>() {
        }.getType());
    }
}
