package com.tencent.connect.auth;

/**
 * Stands in for the QQ Open SDK (com.tencent.tauth/connect/open, not served): QQ is not installed
 * here, so login, share and the QQ graph requests all end in onError. The user's QQ
 * token, never made.
 */
public class QQToken {
}
