package format;

import java.util.Locale;

/**
 * A count as people read it: up to 9999 as it is, then in 万 (10⁴) and 亿 (10⁸) with one decimal
 * (12345 gives "1.2万", 20000 gives "2万").
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return scaled(count / 10000.0) + "万";
        }
        return scaled(count / 100000000.0) + "亿";
    }

    public static String format(int count) {
        return format((long) count);
    }

    private static String scaled(double value) {
        String text = String.format(Locale.CHINA, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
