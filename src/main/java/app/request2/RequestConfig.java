/*
 * Holds a request URL and a string-to-string parameter map; the Gson keys "url" and "parameters"
 * let both be filled from JSON.
 */
package app.request2;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RequestConfig {

    @SerializedName("parameters")
    public Map<String,String> parameters;

    @SerializedName("url")
    public String url;

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getUrl() {
        return url;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
