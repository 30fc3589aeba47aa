/*
 * Issues a request to a caller-supplied full URL, copying every entry of RequestConfig's parameter
 * map into the request parameters. The response body is stored as the data of an ApiResponse
 * instead of being parsed.
 */
package app.request2;

import java.io.Reader;
import java.util.Map;

import app.network.ApiRequest;
import response.ApiResponse;

public class ParamsRequest extends ApiRequest<String> {

    public final RequestConfig config;

    public ParamsRequest(RequestConfig config) {
        super(0);
        this.config = config;
        // config and its parameter map must both be non-null, or construction throws
        // NullPointerException here.
        for (Map.Entry<String,String> entry : config.getParameters().entrySet()) {
            addParams(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void onRequestResult(Reader stream) throws Exception {
        // The code is set to 1 and the raw text from print becomes the data.
        responseBean = new ApiResponse<>(0);
        responseBean.setCode(1);
        responseBean.setData(print(stream));
    }

    @Override
    public String getUrl() {
        return config.getUrl();
    }

    @Override
    public String getPath() {
        // getUrl supplies the whole address, so getPath returns null.
        return null;
    }
}
