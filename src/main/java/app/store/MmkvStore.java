/*
 * Each put calls apply() on what the MMKV put returns, and each get returns the given default when
 * the key is absent. clear is a no-op here; AppStore and UserStore override it to remove their own
 * keys.
 */
package app.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

/**
 * Hands keys to MMKV.defaultMMKV() unchanged. Subclasses add their prefix before calling up.
 */
public class MmkvStore {

    public boolean contains(@NonNull String key) {
        return MMKV.defaultMMKV().contains(key);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return MMKV.defaultMMKV().getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return MMKV.defaultMMKV().getLong(key, defaultValue);
    }

    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue);
    }

    public void remove(@NonNull String key) {
        MMKV.defaultMMKV().remove(key);
    }

    /**
     * Does nothing, so calling clear on a plain MmkvStore leaves every key in place.
     */
    public void clear() {}

    public void putInt(@NonNull String key, int value) {
        MMKV.defaultMMKV().putInt(key, value).apply();
    }

    public void putLong(@NonNull String key, long value) {
        MMKV.defaultMMKV().putLong(key, value).apply();
    }

    public void putString(@NonNull String key, String value) {
        MMKV.defaultMMKV().putString(key, value).apply();
    }

    public void putBoolean(@NonNull String key, boolean value) {
        MMKV.defaultMMKV().putBoolean(key, value).apply();
    }
}
