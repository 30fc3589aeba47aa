/*
 * Exception for client-side failures. It passes messages through DebugLog.concat with an
 * "[ErrorMessage]: " prefix and can carry a canceled flag.
 */
package com.yixia.oss;

import util.DebugLog;

public class ClientException extends Exception {
    /**
     * Boxed, and false by default; the three-argument constructor stores whatever value it is
     * given.
     */
    private Boolean canceled = false;

    public ClientException() {
    }

    public Boolean getCanceled() {
        return canceled;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // The cause's message is put on its own line first. For example, cause "timeout" and
        // message "[ErrorMessage]: upload" give "timeout\n[ErrorMessage]: upload".
        if (getCause() != null)
            message = getCause().getMessage() + "\n" + message;
        return message;
    }

    public ClientException(String message) {
        super(DebugLog.concat("[ErrorMessage]: ", message));
    }

    public ClientException(Throwable exception) {
        super(exception);
    }

    public ClientException(String detailMessage, Throwable exception) {
        this(detailMessage,exception,false);
    }

    public ClientException(String detailMessage, Throwable exception, Boolean canceled) {
        super(DebugLog.concat("[ErrorMessage]: ", detailMessage), exception);
        this.canceled = canceled;
    }
}
