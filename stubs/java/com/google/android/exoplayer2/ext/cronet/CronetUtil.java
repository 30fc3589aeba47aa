package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import org.chromium.net.CronetEngine;

/**
 * Stands in for ExoPlayer's Cronet extension (extension-cronet, not served): there is no Cronet
 * here, so no engine is built (null, as when no Cronet provider is installed).
 */
public final class CronetUtil {

    private CronetUtil() {
    }

    public static CronetEngine buildCronetEngine(Context context, String userAgent, boolean preferGooglePlayServices) {
        return null;
    }
}
