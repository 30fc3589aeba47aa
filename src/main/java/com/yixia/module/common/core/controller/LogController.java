package com.yixia.module.common.core.controller;

import android.app.Activity;
import android.content.Context;

import com.ixrorel.basic.view.ToastUtil;
import com.ixrorel.statistics.log.FileLog;
import com.yixia.module.common.bean.LocalConfigBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import account.UserManager;
import app.store.AppStore;
import log.Logger;
import remotelog.LogServerClient;
import threads.ThreadPools;

/**
 * Sets how much the app logs: the level a build starts with, unless the log settings page stored
 * another ("log_level"). The lines also go to the app's log file (FileLog, in files/log), which
 * uploadLogs sends to the log server of the local config.
 */
public final class LogController {

    private static volatile LogController instance;

    private final FileLog fileLog = new FileLog();
    private final File logDir;

    private LogController(Context context) {
        logDir = new File(context.getFilesDir(), "log");
    }

    public static LogController getInstance(Context context) {
        if (instance == null) {
            synchronized (LogController.class) {
                if (instance == null) {
                    instance = new LogController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LogController setLevel(int level) {
        Logger.level = AppStore.getInstance().getInt("log_level", level);
        // Logger filters by its level, so the file takes every line it is handed.
        fileLog.open(FileLog.LogLevel.VERBOSE, FileLog.AppenderMode.ASYNC, logDir.getPath(), "app", "", "");
        Logger.printer = fileLog;
        return this;
    }

    /**
     * Sends the log files, oldest first, over a connection of LogServerClient to the log server the
     * local config names: a line naming the kind, then the files' bytes. A toast tells how it went.
     */
    public void uploadLogs(Activity activity, String kind) {
        ThreadPools.getInstance().executor.execute(() -> {
            boolean sent = false;
            LocalConfigBean config = UserManager.getInstance().getLocalConfig();
            fileLog.flush();
            try (Socket socket = LogServerClient.getInstance().connect(config.getLogAddress(), config.getLogPort());
                 OutputStream out = socket.getOutputStream()) {
                File[] files = logDir.listFiles();
                if (files == null) {
                    throw new FileNotFoundException(logDir.getPath());
                }
                Arrays.sort(files);
                out.write((kind + "\n").getBytes(StandardCharsets.UTF_8));
                byte[] buffer = new byte[8192];
                for (File file : files) {
                    try (InputStream in = new FileInputStream(file)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                sent = true;
            } catch (IOException e) {
                Logger.error("LogController", e);
            }
            boolean result = sent;
            activity.runOnUiThread(() -> ToastUtil.showText(activity, result ? "上传成功" : "上传失败"));
        });
    }
}
