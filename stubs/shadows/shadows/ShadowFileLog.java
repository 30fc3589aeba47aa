package shadows;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for libmarsxlog behind com.ixrorel.statistics.log.FileLog, which can't be had. Like
 * the native appender it is one per process: appenderOpen opens (appending) the file
 * "<namePrefix>_<yyyyMMdd>.xlog" in the log dir, as plain text; logWrite writes one line
 * "yyyy-MM-dd HH:mm:ss.SSS L/tag: msg" for a level at or above the set one and answers 1 (0 when
 * nothing is written); the console switch also sends the lines to android.util.Log; flush and
 * close act on the file.
 */
@Implements(className = "com.ixrorel.statistics.log.FileLog", isInAndroidSdk = false)
public class ShadowFileLog {

    private static final String LEVELS = "VDIWEF";
    private static Writer writer;
    private static int level;
    private static boolean console;

    @Implementation
    protected void setLogLevel(int logLevel) {
        synchronized (ShadowFileLog.class) {
            level = logLevel;
        }
    }

    @Implementation
    protected void setConsoleLogOpen(boolean isOpen) {
        synchronized (ShadowFileLog.class) {
            console = isOpen;
        }
    }

    @Implementation
    protected void appenderOpen(int level, int mode, String cacheDir, String nameprefix, String pubKey,
                                int compressmode, String cacheLogDir) {
        synchronized (ShadowFileLog.class) {
            close();
            ShadowFileLog.level = level;
            File dir = new File(cacheDir);
            if (!dir.isDirectory() && !dir.mkdirs()) return;
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            try {
                writer = new OutputStreamWriter(
                        new FileOutputStream(new File(dir, nameprefix + "_" + day + ".xlog"), true),
                        StandardCharsets.UTF_8);
            } catch (IOException e) {
                writer = null;
            }
        }
    }

    @Implementation
    protected void appenderFlush(boolean isSync) {
        synchronized (ShadowFileLog.class) {
            if (writer == null) return;
            try {
                writer.flush();
            } catch (IOException ignored) {
                // a line that can't be flushed is lost, as with the native appender
            }
        }
    }

    @Implementation
    protected void appenderClose() {
        synchronized (ShadowFileLog.class) {
            close();
        }
    }

    @Implementation
    protected int logWrite(int logLevel, String tag, String msg) {
        synchronized (ShadowFileLog.class) {
            if (logLevel < level || logLevel >= LEVELS.length()) return 0;
            if (console) Log.println(Log.VERBOSE + logLevel, tag, String.valueOf(msg));
            if (writer == null) return 0;
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            try {
                writer.write(time + " " + LEVELS.charAt(logLevel) + "/" + tag + ": " + msg + "\n");
                return 1;
            } catch (IOException e) {
                return 0;
            }
        }
    }

    private static void close() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException ignored) {
            // closing a broken file leaves nothing to keep
        }
        writer = null;
    }
}
