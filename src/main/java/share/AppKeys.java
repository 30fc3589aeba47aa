package share;

/**
 * The app's keys at the share, sign-in and pay SDKs. Those services can't be had here, so the
 * values are placeholders.
 */
public final class AppKeys {

    public static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    public static final String WECHAT_STATE = "WECHAT_STATE";
    public static final String WEIBO_APP_KEY = "WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "WEIBO_REDIRECT_URL";
    public static final String QQ_APP_ID = "QQ_APP_ID";
    public static final String OPEN_APP_ID = "OPEN_APP_ID";
    public static final String DINGTALK_APP_ID = "DINGTALK_APP_ID";
    public static final String AUTH_SDK_INFO = "AUTH_SDK_INFO";

    private AppKeys() {
    }
}
