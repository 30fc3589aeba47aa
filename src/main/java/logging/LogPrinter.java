package logging;

/**
 * Writes log lines at each level (verbose to fatal).
 */
public interface LogPrinter {

    int v(String tag, String message);

    int d(String tag, String message);

    int i(String tag, String message);

    int w(String tag, String message);

    int e(String tag, String message);

    int fatal(String tag, String message);
}
