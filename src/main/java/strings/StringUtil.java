package strings;

/**
 * Text checks: empty means null or of no characters.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
