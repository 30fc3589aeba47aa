/*
 * Scales a signed byte count into B, K, M, G or T by dividing by 1024 while the magnitude exceeds
 * 900. Scaled values below 100 keep two decimals; plain bytes and scaled values of 100 or more get
 * none.
 */
package com.yixia.module.video.core.widgets.landscape;

/**
 * 文件大小格式转换
 */
public class FileSizeFormatter {

    public static FormattedSize format(final long size) {
        final boolean negative = size < 0;
        // The sign is removed for scaling and put back when formatting, so -2048 prints as -2.00
        // with K.
        float value = negative ? -size : size;
        String unit = "B";
        long divider = 1;
        if (value > 900) {
            divider = 1024;
            value /= 1024;
            unit = "K";
        }
        if (value > 900) {
            divider *= 1024;
            value /= 1024;
            unit = "M";
        }
        if (value > 900) {
            divider *= 1024;
            value /= 1024;
            unit = "G";
        }
        if (value > 900) {
            divider *= 1024;
            value /= 1024;
            unit = "T";
        }

        // Example: 1500 gives 1.46 with K. 150000 gives 146.48 with K, which is at least 100, so
        // it prints 146. 950 bytes already passes 900 and becomes 0.93 with K.
        String format = (divider != 1 && !(value >= 100) ? "%.2f" : "%.0f");

        String s = String.format(format, negative ? -value : value);
        return new FormattedSize(s, unit);
    }

    public static class FormattedSize {
        public final String value;
        public final String units;

        public FormattedSize(final String value, final String units) {
            this.value = value;
            this.units = units;
        }
    }

}
