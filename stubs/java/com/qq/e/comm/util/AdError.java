package com.qq.e.comm.util;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: an error
 * that the loaders hand their listeners with onNoAD.
 */
public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
