package httpclient;

/**
 * Where the API server is. Scheme and host come from the system properties app.api.scheme and
 * app.api.host (read at each request, so a run or a test can point the app at its own server);
 * without them the app asks the backend replacement on this machine.
 */
public final class HttpConfig {

    /**
     * Version of the request format, sent as the "rv" header and signed with each request.
     */
    public static final String requestVersion = "1.0";

    private HttpConfig() {
    }

    /**
     * Ends with "://": RequestParams joins scheme, host and path as they are.
     */
    public static String scheme() {
        return System.getProperty("app.api.scheme", "http") + "://";
    }

    public static String host() {
        return System.getProperty("app.api.host", "127.0.0.1:18080");
    }
}
