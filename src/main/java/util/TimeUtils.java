/*
 * Converts between "hh:mm:ss" strings and millisecond counts, and offers two null checks.
 */
package util;

import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {
    
    /**
     * A null string or one with fewer than three colon-separated fields gives 0. Fields after the
     * third are ignored, and a non-numeric field makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int parseDurationMillis(String timeString) {
        if (null == timeString) {
            return 0;
        }
        String[] array = timeString.split(":");
        if (array.length < 3) {
            return 0;
        }
        int times = 0;
        // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 seconds, so 3723000 milliseconds. The
        // int product wraps for totals above 2147483 seconds.
        times =  Integer.valueOf(array[0]) * 3600 +
                Integer.valueOf(array[1]) * 60 +
                Integer.valueOf(array[2]);


        return times * 1000;
    }

    /**
     * 将时间戳m转换为00:00:00格式
     */
    public static String formatDuration(int duration) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

        // Integer division drops the leftover milliseconds, so 3723999 still counts as 3723
        // seconds.
        int totalSeconds = duration / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not reduced by 24. Example: 3723000 gives 1, 2 and 3, formatted as "01:02:03",
        // and 90000000 ms gives "25:00:00".
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }


    public static boolean isNotNull(Object o) {
        return !isNull(o);
    }

    public static boolean isNull(Object o) {
        if (null == o) {
            return true;
        }
        return false;
    }

}
