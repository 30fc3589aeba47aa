/*
 * Writes log entries to files through native code loaded when the class is initialized. open
 * starts the native appender with a level, write mode, directories, file prefix and public key.
 * The v/d/i/w/e/fatal methods each pass their level to the native logWrite and return its result.
 * flush forces a synchronous flush, and flushAndClose flushes before closing. The two annotation
 * types limit int arguments to the listed levels and modes at compile time only, because they are
 * kept in source only.
 */
package com.ixrorel.statistics.log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import logging.LogPrinter;

/**
 * 操作文件日志写入
 */
public class FileLog implements LogPrinter {

    // 日志级别
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Lint checks @LogLevel arguments against these constants; at run time the values are
            // plain ints.
            LogLevel.VERBOSE,
            LogLevel.DEBUG,
            LogLevel.INFO,
            LogLevel.WARN,
            LogLevel.ERROR,
            LogLevel.FATAL,
            LogLevel.NONE
    })
    public @interface LogLevel {
        // Levels rise with severity from 0 to 5, and NONE, at 6, sits above all of them.
        int VERBOSE = 0;
        int DEBUG = 1;
        int INFO = 2;
        int WARN = 3;
        int ERROR = 4;
        int FATAL = 5;
        int NONE = 6;
    }

    // 写入模式
    @IntDef({
            // Gives the write mode passed to open the same compile-time check.
            AppenderMode.ASYNC,
            AppenderMode.SYNC
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppenderMode {
        int ASYNC = 0;
        int SYNC = 1;
    }

    public FileLog() {
    }

    public FileLog(int i) {
    }

    // 详细
    @Override
    public int v(String tag, String message) {
        // v("Net", "timeout") becomes logWrite(0, "Net", "timeout"); the other level methods
        // differ only in the level number, 1 to 5.
        return logWrite(LogLevel.VERBOSE, tag, message);
    }

    // 调试
    @Override
    public int d(String tag, String message) {
        return logWrite(LogLevel.DEBUG, tag, message);
    }

    // 信息
    @Override
    public int i(String tag, String message) {
        return logWrite(LogLevel.INFO, tag, message);
    }

    // 警告
    @Override
    public int w(String tag, String message) {
        return logWrite(LogLevel.WARN, tag, message);
    }

    // 错误
    @Override
    public int e(String tag, String message) {
        return logWrite(LogLevel.ERROR, tag, message);
    }

    // 致命
    @Override
    public int fatal(String tag, String message) {
        return logWrite(LogLevel.FATAL, tag, message);
    }

    /**
     * 开始写入
     *
     * @param level       等级 {@link LogLevel}
     * @param mode        模式 {@link AppenderMode}
     * @param logDir      目录
     * @param namePrefix  文件前缀
     * @param pubKey      公钥
     * @param cacheLogDir 缓存目录
     */
    public void open(@LogLevel int level,
                     @AppenderMode int mode,
                     String logDir,
                     String namePrefix,
                     String pubKey,
                     String cacheLogDir) {
        // The compression mode is always passed as 0, and logDir goes to the native cacheDir
        // parameter; the other arguments keep their order.
        appenderOpen(level, mode, logDir, namePrefix, pubKey, 0, cacheLogDir);
    }

    // 手动刷新
    public void flush() {
        // Always flushes synchronously; no asynchronous flush is offered publicly.
        appenderFlush(true);
    }

    // 关闭并且刷新
    public void flushAndClose() {
        // Flushing first pushes any buffered entries out before the appender is closed.
        appenderFlush(true);
        appenderClose();
    }

    /**
     * 设置日志等级
     *
     * @param logLevel {@link LogLevel}
     */
    private native void setLogLevel(@LogLevel int logLevel);

    /**
     * 是否开启控制台输出
     *
     * @param isOpen 控制台输出
     */
    public native void setConsoleLogOpen(boolean isOpen);

    /**
     * 打开输出
     */
    private native void appenderOpen(@LogLevel int level,
                                     @AppenderMode int mode,
                                     String cacheDir,
                                     String nameprefix,
                                     String pubKey,
                                     int compressmode,
                                     String cacheLogDir);

    /**
     * 手动刷新
     *
     * @param isSync 是否同步刷新
     */
    private native void appenderFlush(boolean isSync);

    /**
     * 关闭
     */
    private native void appenderClose();

    /**
     * 写入日志
     *
     * @param logLevel 日志等级
     * @param tag      TAG
     * @param msg      输出内容
     */
    private native int logWrite(@LogLevel int logLevel, String tag, String msg);

    static {
        // The shared C++ runtime is loaded before marsxlog. Both load once, when the class is
        // first initialized, and a missing library fails that initialization with
        // UnsatisfiedLinkError.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }
}
