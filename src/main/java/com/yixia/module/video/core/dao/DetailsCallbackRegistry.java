package com.yixia.module.video.core.dao;

import com.yixia.module.video.core.callback.DetailsCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The list pages register themselves under their page key while they live; a detail or full-screen
 * page opened from one finds it by the "page_key" extra to load more items and to hand back its
 * state on return.
 */
public final class DetailsCallbackRegistry {

    private static final DetailsCallbackRegistry INSTANCE = new DetailsCallbackRegistry();

    private final Map<String, DetailsCallback> callbacks = new HashMap<>();

    private DetailsCallbackRegistry() {
    }

    public static DetailsCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void addCallback(String key, DetailsCallback callback) {
        callbacks.put(key, callback);
    }

    /**
     * @return the callback registered under key, or null (also for a null key).
     */
    public synchronized DetailsCallback getCallback(String key) {
        return key == null ? null : callbacks.get(key);
    }

    public synchronized void removeCallback(String key) {
        callbacks.remove(key);
    }
}
