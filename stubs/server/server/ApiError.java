package server;

/** A failed call: its code and message go into the answer's envelope (part of the backend stand-in). */
public class ApiError extends Exception {

    /**
     * The codes the app acts on: 4031 (a token that is no session, e.g. after logout) makes it drop
     * the account and restart logged out; 4004 is an empty result. A call without any token that
     * needs one gets LOGIN_REQUIRED, which the app only shows.
     */
    public static final int NOT_LOGGED_IN = 4031;
    public static final int LOGIN_REQUIRED = 4010;
    public static final int EMPTY = 4004;
    public static final int BAD_PARAM = 4001;
    public static final int NOT_FOUND = 4040;
    public static final int DENIED = 4030;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
