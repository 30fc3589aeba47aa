/*
 * Requests the user config endpoint and parses the body with Gson into an ApiResponse of
 * UserConfig, kept in responseBean.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;

import app.config.UserConfig;
import response.ApiResponse;

public class UserConfigRequest extends ApiRequest<UserConfig> {
    public UserConfigRequest() {
        super(0);
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous subclass keeps the generic type so Gson can build the nested UserConfig.
        Type type = new TypeToken<ApiResponse<UserConfig>>() {
        }.getType();
        responseBean = gson.fromJson(reader, type);
    }

    @Override
    public String getPath() {
        return "/app/config/getUserConfig";
    }

    @Override
    public String getHost() {
        return null;
    }
}
