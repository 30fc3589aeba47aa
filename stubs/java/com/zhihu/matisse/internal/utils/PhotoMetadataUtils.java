package com.zhihu.matisse.internal.utils;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: a size in
 * megabytes.
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** The size in MB, to one decimal place, e.g. 1572864 bytes gives 1.5. */
    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10f) / 10f;
    }
}
