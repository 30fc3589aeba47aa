/*
 * Exception for a cancelled task. Its message constructor adds the same "[ErrorMessage]: " prefix
 * through DebugLog.concat.
 */
package com.yixia.oss;

import util.DebugLog;

public class TaskCancelException extends Exception {
    public TaskCancelException() {
    }

    public TaskCancelException(String message) {
        super(DebugLog.concat("[ErrorMessage]: ", message));
    }

    public TaskCancelException(Throwable exception) {
        super(exception);
    }
}
