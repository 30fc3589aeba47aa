/*
 * Turns a byte count into a short number string and a unit by dividing by 1024 while the value
 * exceeds 900, at most four times, which stops at T.
 */
package com.yixia.youguo.util;

public class FileSizeFormatter {

    public static FormattedSize format(long sourceSize) {
        // The sign is removed for scaling and put back when formatting. Example: 1,000,000 becomes
        // 976.56 K, then 0.95 MB, formatted with two decimals as "0.95".
        boolean minus = sourceSize < 0;

        float size = minus ? -sourceSize : sourceSize;
        String unit = "B";
        long kb = 1;
        if (size > 900) {
            size = size / 1024;
            unit = "K";
            kb = 1024;
        }
        if (size > 900) {
            size = size / 1024;
            unit = "MB";
            kb = kb * 1024;
        }
        if (size > 900) {
            size = size / 1024;
            unit = "G";
            kb = kb * 1024;
        }

        if (size > 900) {
            size = size / 1024;
            unit = "T";
            kb = kb * 1024;
        }
        String format;
        // Unscaled values and results of 100 or more get no decimals. Example: 500 becomes "500"
        // with unit "B".
        if (kb == 1 || size >= 100) {
            format = "%.0f";
        } else {
            format = "%.2f";
        }
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        return new FormattedSize(String.format(format, minus ? -size : size), unit);
    }

    public static class FormattedSize {
        public FormattedSize(String value, String units) {
            this.value = value;
            this.units = units;
        }

        public final String value;
        public final String units;
    }
}
