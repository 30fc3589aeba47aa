package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import okhttp3.Call;

/**
 * Stands in for ExoPlayer's OkHttp extension (extension-okhttp, not served): its factory hands on
 * to ExoPlayer's own DefaultHttpDataSource, with the user agent and request properties given.
 */
public final class OkHttpDataSource {

    private OkHttpDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {

        private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();

        public Factory(Call.Factory callFactory) {
        }

        public Factory setUserAgent(String userAgent) {
            delegate.setUserAgent(userAgent);
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            delegate.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return delegate.createDataSource();
        }
    }
}
