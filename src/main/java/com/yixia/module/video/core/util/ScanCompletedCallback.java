package com.yixia.module.video.core.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Prints every media scanner completion, as AlbumUtil's scan callback does. It keeps no state, so
 * any instance behaves the same.
 */
public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedCallback() {
    }

    // 参数未使用
    public ScanCompletedCallback(int ignored) {
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        System.out.println("testerLog onScanCompleted : " + path);
    }
}
