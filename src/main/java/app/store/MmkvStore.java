package app.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

/**
 * Hands keys to MMKV.z() unchanged. Subclasses add their prefix before calling up.
 */
public class MmkvStore {

    public boolean contains2(@NonNull String key) {
        return MMKV.z().contains(key);
    }

    public int getInt2(@NonNull String key, int defaultValue) {
        return MMKV.z().getInt(key, defaultValue);
    }

    public long getLong2(@NonNull String key, long defaultValue) {
        return MMKV.z().getLong(key, defaultValue);
    }

    public String getString2(@NonNull String key, @Nullable String defaultValue) {
        return MMKV.z().getString(key, defaultValue);
    }

    public boolean getBoolean2(@NonNull String key, boolean defaultValue) {
        return MMKV.z().getBoolean(key, defaultValue);
    }

    public void remove2(@NonNull String key) {
        MMKV.z().remove(key);
    }

    /**
     * Does nothing here. AppStore and UserStore override it to remove only keys under their own
     * prefix.
     */
    public void clear() {}

    public void putInt2(@NonNull String key, int value) {
        // Each write calls apply() on its own, so a put needs no separate commit.
        MMKV.z().putInt(key, value).apply();
    }

    public void putLong2(@NonNull String key, long value) {
        MMKV.z().putLong(key, value).apply();
    }

    public void putString2(@NonNull String key, String value) {
        MMKV.z().putString(key, value).apply();
    }

    public void putBoolean2(@NonNull String key, boolean value) {
        MMKV.z().putBoolean(key, value).apply();
    }
}
