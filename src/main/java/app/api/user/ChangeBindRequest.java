/*
 * Sends a change-bind call to the passport endpoint and parses the reply into a response whose
 * data is typed as Object. Gson therefore maps any data part to its default JSON structures, such
 * as maps, lists, strings and numbers.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

public class ChangeBindRequest extends ApiRequest<Object> {

    public ChangeBindRequest() {
        super(0);
    }

    public ChangeBindRequest(int i) {
        super(0);
    }

    @Override
    public String getPath() {
        return "/user/passport/changeBind";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        Type type = new TypeToken<ApiResponse<Object>>() {
        }.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
