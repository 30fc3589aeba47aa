/*
 * Asks the passport endpoint for the list of linked accounts and parses the reply into a response
 * whose data is a PassportList. No parameters are added in this class.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;
import account.PassportList;

/**
 * @Discribe: passportList接口(获取绑定账户)
 */
public class PassportListRequest extends ApiRequest<PassportList> {

    public PassportListRequest() {
        super(0);
    }

    public PassportListRequest(int i) {
        super(0);
    }

    @Override
    public String getPath() {
        return "/user/passport/passportList";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // Without the TypeToken, erasure would leave Gson unable to build the data part as a
        // PassportList.
        Type type = new TypeToken<ApiResponse<PassportList>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }


}
