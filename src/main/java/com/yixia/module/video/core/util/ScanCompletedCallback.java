package com.yixia.module.video.core.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Forwards every media scanner completion to AlbumUtil unchanged. It keeps no state, so any
 * instance behaves the same.
 */
public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedCallback() {
    }

    // 参数未使用
    public ScanCompletedCallback(int ignored) {
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        AlbumUtil.onScanCompleted(path, uri);
    }
}
