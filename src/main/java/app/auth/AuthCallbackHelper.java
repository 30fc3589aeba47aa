/*
 * Static hooks that accept an AuthListener and return at once, calling nothing on it.
 */
package app.auth;

/**
 * 认证回调接口方法的空实现
 */
public final class AuthCallbackHelper {

    public static void notifyReady(AuthListener listener) {
    }

    public static void notifyError(AuthListener listener, String errorMessage) {
    }

    public static void setListenerEnabled(AuthListener listener, boolean enabled) {
    }
}
