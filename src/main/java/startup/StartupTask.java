package startup;

import android.app.Activity;
import android.content.Context;

/**
 * One step the main screen runs when it opens: its background work, then its work on the screen.
 */
public interface StartupTask {

    StartupTask onBackstage(Context context) throws Exception;

    StartupTask onUi(Activity activity) throws Exception;

    /**
     * True when the startup chain ends after this task.
     */
    boolean isTermination();
}
