/*
 * Sends the old kids mode password and the new one to /user/teenager/updatePassword. The answer is
 * parsed as an ApiResponse of ModeInfoBean into responseBean.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import java.io.Reader;
import response.ApiResponse;

/**
 * Changes the kids mode password.
 */
public class UpdatePasswordRequest extends ApiRequest<com.yixia.module.teenager.core.bean.ModeInfoBean> {

    /**
     * Both passwords are added at construction and travel in the same request.
     */
    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        addParams("oldPassword", oldPassword);
        addParams("newPassword", newPassword);
    }

    @Override
    public String getPath() {
        return "/user/teenager/updatePassword";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken keeps the generic type, so data is built as a ModeInfoBean.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<com.yixia.module.teenager.core.bean.ModeInfoBean>>() {
        }.getType());
    }
}
