/*
 * Singleton store over the default MMKV instance for user values: each key is passed through
 * DebugLog.concat with USER_PREFIX before the MmkvStore call. clear removes only default-MMKV keys
 * that start with USER_PREFIX, so AppStore entries and keys without a prefix remain.
 */
package app.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DebugLog;

import com.tencent.mmkv.MMKV;

public class UserStore extends MmkvStore {

    /**
     * Keys of this store are prefixed with "user/".
     */
    public static final String USER_PREFIX = "user/";

    public volatile static UserStore instance;

    /**
     * The volatile field and the second null check inside the lock keep two threads from both
     * constructing a store, and let the lock-free first check see a fully built instance.
     */
    public static UserStore getInstance()
    {
        if (instance == null) {
            synchronized (UserStore.class) {
                if (instance == null) {
                    instance = new UserStore();
                }
            }
        }

        return instance;
    }

    public UserStore() {
        super();
    }

    @Override
    public boolean contains(@NonNull String key) {
        // All overrides use the same key construction, so a value put here is found only by
        // UserStore calls with the same short key.
        return super.contains(DebugLog.concat(USER_PREFIX, key));
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return super.getInt(DebugLog.concat(USER_PREFIX, key), defaultValue);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return super.getLong(DebugLog.concat(USER_PREFIX, key), defaultValue);
    }

    @Override
    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return super.getString(DebugLog.concat(USER_PREFIX, key), defaultValue);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return super.getBoolean(DebugLog.concat(USER_PREFIX, key), defaultValue);
    }

    @Override
    public void remove(@NonNull String key) {
        super.remove(DebugLog.concat(USER_PREFIX, key));
    }

    @Override
    public void clear() {
        MMKV mmkv = MMKV.defaultMMKV();
        String[] keys = mmkv.allKeys();
        if (keys == null)
            return;
        for (String key : keys) {
            if (key.startsWith(USER_PREFIX))
                mmkv.remove(key);
        }
        mmkv.apply();
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        super.putInt(DebugLog.concat(USER_PREFIX, key), value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        super.putLong(DebugLog.concat(USER_PREFIX, key), value);
    }

    @Override
    public void putString(@NonNull String key, String value) {
        super.putString(DebugLog.concat(USER_PREFIX, key), value);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        super.putBoolean(DebugLog.concat(USER_PREFIX, key), value);
    }
}
