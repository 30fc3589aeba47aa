package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for ExoPlayer's Cronet extension (extension-cronet, not served): its factory hands on
 * to ExoPlayer's own DefaultHttpDataSource.
 */
public final class CronetDataSource {

    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {

        private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();

        /**
         * Both arguments are ignored, so requests go through ExoPlayer's DefaultHttpDataSource and
         * not through Cronet as in the extension's factory.
         */
        public Factory(CronetEngine cronetEngine, Executor executor) {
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
