/*
 * Singleton store over the default MMKV instance that passes every key through DebugLog.concat
 * with APP_PREFIX before handing it to MmkvStore. Reads, writes and remove go through the parent,
 * while clear scans all default-MMKV keys and removes only those starting with APP_PREFIX.
 */
package app.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DebugLog;

import com.tencent.mmkv.MMKV;

public class AppStore extends MmkvStore {

    /**
     * Keys of this store are prefixed with "app/".
     */
    public static final String APP_PREFIX = "app/";

    public volatile static AppStore instance;

    /**
     * Double-checked locking: the volatile field lets the lock-free first check see a fully built
     * store, and the second check inside the lock stops two threads from each creating one.
     */
    public static AppStore getInstance()
    {
        if (instance == null) {
            synchronized (AppStore.class) {
                if (instance == null) {
                    instance = new AppStore();
                }
            }
        }

        return instance;
    }

    public AppStore() {
        super();
    }

    @Override
    public boolean contains(@NonNull String key) {
        // Each override below builds its key the same way, so values are stored under the combined
        // key, not the bare one.
        return super.contains(DebugLog.concat(APP_PREFIX, key));
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return super.getInt(DebugLog.concat(APP_PREFIX, key), defaultValue);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return super.getLong(DebugLog.concat(APP_PREFIX, key), defaultValue);
    }

    @Override
    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return super.getString(DebugLog.concat(APP_PREFIX, key), defaultValue);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return super.getBoolean(DebugLog.concat(APP_PREFIX, key), defaultValue);
    }

    @Override
    public void remove(@NonNull String key) {
        super.remove(DebugLog.concat(APP_PREFIX, key));
    }

    @Override
    public void clear() {
        // super.clear() is skipped because MmkvStore.clear does nothing; a null key list ends the
        // call with nothing removed.
        MMKV mmkv = MMKV.defaultMMKV();
        String[] keys = mmkv.allKeys();
        if (keys == null)
            return;
        for (String key : keys) {
            if (key.startsWith(APP_PREFIX))
                mmkv.remove(key);
        }
        mmkv.apply();
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        super.putInt(DebugLog.concat(APP_PREFIX, key), value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        super.putLong(DebugLog.concat(APP_PREFIX, key), value);
    }

    @Override
    public void putString(@NonNull String key, String value) {
        super.putString(DebugLog.concat(APP_PREFIX, key), value);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        super.putBoolean(DebugLog.concat(APP_PREFIX, key), value);
    }
}
