package request;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;
import upload.UploadInfo;

/**
 * Creates a work and answers where its video (and cover) are to be uploaded.
 */
public class CreateRequest extends ApiRequest<UploadInfo> {

    public CreateRequest() {
    }

    @Override
    public String getPath() {
        return "/media/media/create";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<UploadInfo>>() {
        }.getType());
    }
}
