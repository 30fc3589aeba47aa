package com.yixia.module.common.core.controller;

import android.content.Context;

import app.store.AppStore;
import log.Logger;

/**
 * Sets how much the app logs: the level a build starts with, unless the log settings page stored
 * another ("log_level").
 */
public final class LogController {

    private static volatile LogController instance;

    private LogController() {
    }

    public static LogController getInstance(Context context) {
        if (instance == null) {
            synchronized (LogController.class) {
                if (instance == null) {
                    instance = new LogController();
                }
            }
        }
        return instance;
    }

    public LogController setLevel(int level) {
        Logger.level = AppStore.getInstance().getInt2("log_level", level);
        return this;
    }
}
