package jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: one message
 * between the page and the app, as JSON with the keys callbackId, responseId, responseData, data
 * and handlerName.
 */
public class ScriptEditBindingBase {

    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public ScriptEditBindingBase(int ignored) {
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getData() {
        return data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID, callbackId);
            json.put(RESPONSE_ID, responseId);
            json.put(RESPONSE_DATA, responseData);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** The messages of a JSON array; a missing key is null. */
    public static List<ScriptEditBindingBase> toMessageList(String jsonStr) throws JSONException {
        List<ScriptEditBindingBase> list = new ArrayList<>();
        if (jsonStr == null) return list;
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ScriptEditBindingBase m = new ScriptEditBindingBase(0);
            m.callbackId = json.has(CALLBACK_ID) ? json.optString(CALLBACK_ID) : null;
            m.responseId = json.has(RESPONSE_ID) ? json.optString(RESPONSE_ID) : null;
            m.responseData = json.has(RESPONSE_DATA) ? json.optString(RESPONSE_DATA) : null;
            m.data = json.has(DATA) ? json.optString(DATA) : null;
            m.handlerName = json.has(HANDLER_NAME) ? json.optString(HANDLER_NAME) : null;
            list.add(m);
        }
        return list;
    }
}
