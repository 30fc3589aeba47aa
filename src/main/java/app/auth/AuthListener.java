package app.auth;

/**
 * Callers of onGetToken leave token empty for types 1 and 3, accessToken and openID empty for -1
 * and 2.
 */
public interface AuthListener {

    /**
     * 获取到token
     *
     * @param token 一键登录获取的token
     * @param type  -1一键登录
     *              1微博
     *              2微信
     *              3三方授权
     * @param accessToken 第三方登录的token
     */
    void onGetToken(String token, String type, String accessToken, String openID);

    void onOneKeyShow();

    void onOneKeyShowFailed(String msg);

    void onPrivacyChecked(boolean isChecked);
}
