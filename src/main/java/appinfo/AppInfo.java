package appinfo;

/**
 * What the app says of itself in request headers and device data.
 */
public final class AppInfo {

    public static final String versionName = "22.0.22";

    public static final int versionCode = 220022;

    /**
     * The key of this product, sent as the "pk" header.
     */
    public static final String productKey = "youguo";

    /**
     * Appended to the user agent of API requests.
     */
    public static final String userAgentExtra = "";

    public static final String channel = "official";

    private AppInfo() {
    }
}
