package com.mobile.auth.gatewayauth.model;

/**
 * Stands in for the Aliyun number-auth (one-click login) SDK (com.mobile.auth, not served), which is
 * unavailable here: the app falls back to its SMS login. The result
 * JSON that a token listener parses.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
