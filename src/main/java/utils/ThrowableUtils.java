package utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text of a throwable with its stack trace, for the logs.
 */
public class ThrowableUtils {

    /** 参数未使用 */
    public ThrowableUtils(int ignored) {
    }

    public static String throwableToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
