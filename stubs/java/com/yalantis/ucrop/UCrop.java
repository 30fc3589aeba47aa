package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for uCrop, the image cropper (com.yalantis.ucrop, not served): of(source, output)
 * with an aspect ratio, a maximum size and options starts UCropActivity, which crops the image's
 * centre to the ratio and hands back the output URI (getOutput).
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_QUALITY = "com.yalantis.ucrop.CompressionQuality";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Activity activity) {
        return new Intent(activity, UCropActivity.class).putExtras(extras);
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** The cropper's options: the JPEG quality, 0 to 100 (another value keeps the default, 90). */
    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        /**
         * uCrop's own Options has no setQuality; it writes this same CompressionQuality extra
         * through setCompressionQuality.
         */
        public void setQuality(int quality) {
            optionBundle.putInt(EXTRA_QUALITY, quality);
        }
    }
}
