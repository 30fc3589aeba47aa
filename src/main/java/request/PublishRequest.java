/*
 * Names the publish path and parses the answer into an ApiResponse with an untyped payload.
 */
package request;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Publishes a created work once its video is uploaded.
 */
public class PublishRequest extends ApiRequest<Object> {

    public PublishRequest() {
    }

    @Override
    public String getPath() {
        return "/media/media/publish";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken subclass keeps the generic type for Gson.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
