/*
 * Request to /interaction/report/create. Its answer is read into responseBean as an ApiResponse
 * whose data is untyped.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Reports a content or a user, with the reason picked.
 */
public class ReportRequest extends ApiRequest<Object> {

    public ReportRequest() {
    }

    /** 参数未使用 */
    public ReportRequest(int ignored) {
    }

    @Override
    public String getPath() {
        return "/interaction/report/create";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // With data typed as Object, Gson gives maps, lists or primitives for whatever data holds.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
