/*
 * Holds a result code and six strings, and is the return type of the native method e.g. @Keep on
 * the class and on each setter keeps these members from being removed or renamed by code
 * shrinking.
 */
package com.ixrorel.basic.bean;

import androidx.annotation.Keep;

@Keep
public class HttpEncryptionBean {

    /**
     * Plain int with no meaning defined here; it stays 0 unless set.
     */
    private int code;
    private String p;
    private String s;
    private String signature;
    private String key;
    private String trace;
    private String session;

    public int getCode() {
        return code;
    }

    @Keep
    public void setCode(int code) {
        this.code = code;
    }

    public String getP() {
        return p;
    }

    @Keep
    public void setP(String p) {
        this.p = p;
    }

    public String getS() {
        return s;
    }

    @Keep
    public void setS(String s) {
        this.s = s;
    }

    public String getSignature() {
        return signature;
    }

    @Keep
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getKey() {
        return key;
    }

    @Keep
    public void setKey(String key) {
        this.key = key;
    }

    public String getTrace() {
        return trace;
    }

    @Keep
    public void setTrace(String traceid) {
        // The parameter is named traceid, but the value is stored as trace and is read back
        // through getTrace.
        this.trace = traceid;
    }

    public String getSession() {
        return session;
    }

    @Keep
    public void setSession(String session) {
        this.session = session;
    }
}
