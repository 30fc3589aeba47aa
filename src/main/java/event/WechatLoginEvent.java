package event;

/**
 * WeChat's answer to a sign-in request: the code to log in with.
 */
public class WechatLoginEvent {

    private final String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
