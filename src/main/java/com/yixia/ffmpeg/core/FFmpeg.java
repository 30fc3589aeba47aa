/*
 * Static native entry points implemented in the bundled ffmpeg library. The class initializer
 * loads the shared C++ runtime and then that library, so the first use of the class fails if
 * either cannot be loaded.
 */
package com.yixia.ffmpeg.core;

public class FFmpeg {
    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("ffmpeg");
    }

    public static native long duration(final String url);

    public static native String info(final String url);

    public static native int capture(final String url, final String dir, final int index, final int scalePixel);

    public static native int playTypeByFFmpeg(final String url);

    public static native int playTypeByServer(final String url, final String appName, final String appId, final String appVersion);

    public static native int playTypeByAi(final String url, final String token);
}
