/*
 * Keeps each MMKV id's values in an in-memory map shared by every handle to the same file path.
 * After each change it writes the whole map with Java serialization, and it reads the map back on
 * first open, so the files are not in MMKV's own format. Handles are 1-based positions in the
 * store list rather than native pointers. The crypt key, mode and size arguments are ignored, so
 * nothing is encrypted, unlike MMKV with a crypt key.
 */
package shadows;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for MMKV's native store (libmmkv, com.tencent.mmkv 1.2.14), which can't load on the
 * JVM. MMKV's own Java code runs; its native methods come here. Each MMKV id (under the root dir
 * that MMKV.initialize gives) keeps its values in a map that is written to a file of that name in
 * the root dir after every change and read back when the id is first opened.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    private static final List<Store> stores = new ArrayList<>();
    private static final Map<String, Long> handles = new HashMap<>();
    private static String rootDir;

    @RealObject
    private MMKV realObject;

    /** One MMKV id: its values by key and the file that holds them. */
    private static final class Store {
        final File file;
        final String id;
        final LinkedHashMap<String, Serializable> values;

        @SuppressWarnings("unchecked")
        Store(File file, String id) {
            this.file = file;
            this.id = id;
            LinkedHashMap<String, Serializable> read = null;
            if (file.isFile()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    read = (LinkedHashMap<String, Serializable>) in.readObject();
                } catch (IOException | ClassNotFoundException | ClassCastException ignored) {
                    // an unreadable file is a lost store, as MMKV discards a broken one
                }
            }
            values = read != null ? read : new LinkedHashMap<>();
        }

        boolean put(String key, Serializable value) {
            if (key == null) return false;
            if (value == null) values.remove(key);
            else values.put(key, value);
            save();
            return true;
        }

        void save() {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return;
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(values);
            } catch (IOException ignored) {
                // the values stay in memory
            }
        }
    }

    private static synchronized Store store(long handle) {
        return handle > 0 && handle <= stores.size() ? stores.get((int) handle - 1) : null;
    }

    private static synchronized long open(String id, String root) {
        String dir = root != null ? root : rootDir;
        if (id == null || dir == null) return 0;
        File file = new File(dir, id);
        String path = file.getAbsolutePath();
        Long handle = handles.get(path);
        if (handle == null) {
            stores.add(new Store(file, id));
            handle = (long) stores.size();
            handles.put(path, handle);
        }
        return handle;
    }

    private long handle() {
        return ReflectionHelpers.getField(realObject, "nativeHandle");
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel) {
        synchronized (ShadowMMKV.class) {
            ShadowMMKV.rootDir = rootDir;
        }
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return open(mmapID, rootPath);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return open(mmapID, null);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return open("mmkv.default", null);
    }

    @Implementation
    protected static long getMMKVWithAshmemFD(String mmapID, int fd, int metaFD, String cryptKey) {
        return open(mmapID, null);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected String mmapID() {
        Store store = store(handle());
        return store != null ? store.id : null;
    }

    private static Serializable get(long handle, String key) {
        Store store = store(handle);
        return store != null && key != null ? store.values.get(key) : null;
    }

    private static boolean put(long handle, String key, Serializable value) {
        Store store = store(handle);
        return store != null && store.put(key, value);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = get(handle, key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object value = get(handle, key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object value = get(handle, key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        Object value = get(handle, key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        Object value = get(handle, key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = get(handle, key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Object value = get(handle, key);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        Object value = get(handle, key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return get(handle, key) != null;
    }

    @Implementation
    protected long count(long handle) {
        Store store = store(handle);
        return store != null ? store.values.size() : 0;
    }

    @Implementation
    protected long totalSize(long handle) {
        Store store = store(handle);
        // This is the length of the serialized file, not MMKV's mapped file size. actualSize gives
        // the same number, where MMKV reports only the used part of its file.
        return store != null ? store.file.length() : 0;
    }

    @Implementation
    protected long actualSize(long handle) {
        return totalSize(handle);
    }

    @Implementation
    protected int valueSize(long handle, String key, boolean actualSize) {
        // Sizes are rough, taken from the stored Java type (a string set counts its elements), not
        // the byte length of MMKV's encoding.
        Object value = get(handle, key);
        if (value instanceof String) return ((String) value).getBytes().length;
        if (value instanceof byte[]) return ((byte[]) value).length;
        if (value instanceof String[]) return ((String[]) value).length;
        if (value instanceof Long || value instanceof Double) return 8;
        if (value instanceof Boolean) return 1;
        return value != null ? 4 : 0;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        put(handle, key, null);
    }

    @Implementation
    protected String[] allKeys() {
        Store store = store(handle());
        return store == null || store.values.isEmpty() ? null : store.values.keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        Store store = store(handle());
        if (store == null || keys == null) return;
        for (String key : keys) store.values.remove(key);
        store.save();
    }

    @Implementation
    protected void clearAll() {
        Store store = store(handle());
        if (store == null) return;
        store.values.clear();
        store.save();
    }
}
